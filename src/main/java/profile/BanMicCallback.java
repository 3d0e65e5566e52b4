package profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the ban-mic confirm sheet (room.dialog.BanMicDialog) calls back with when it is confirmed:
 * the text "enable".
 */
public interface BanMicCallback extends Function1<String, Unit> {
}
