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

    /** Its send button (room.dialog.SwitchClickListener3's default kind): the selected gift goes to the listener. */
    public static void b(GiftDialog dialog, android.view.View view) {
        if (dialog.listener != null) {
            dialog.listener.invoke(dialog.selected);
        }
    }
}
