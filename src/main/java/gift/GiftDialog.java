package gift;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gift picker as guild.ClickDispatcher's default kind knows it: its send button hands the
 * selected gift to the listener.
 */
public class GiftDialog extends DialogFragment {
    public Function1<Object, Unit> listener;
    public Object selected;
}
