package app.message.ui;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The world chat's dialog (DialogClickListener kind 0), handing a text to its callback. */
public final class GlobalMessageDialog extends DialogFragment {
    public final Function1<String, Unit> callback;

    public GlobalMessageDialog(Function1<String, Unit> callback) {
        this.callback = callback;
    }
}
