package app.dialog;

import androidx.fragment.app.DialogFragment;

/** A question whose cancel closes it and tells listener (DialogActionClickDispatcher kind 0). */
public final class CancelConfirmDialog extends DialogFragment {
    public Listener listener;

    public interface Listener {
        void negativeClick();
    }
}
