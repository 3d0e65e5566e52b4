package room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What RoomMicSelectDialog reports when one of its three rows is picked: 1, 2 or 3.
 */
public interface MicSelectHandler extends Function1<Integer, Unit> {
}
