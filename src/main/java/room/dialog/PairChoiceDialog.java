package room.dialog;

import androidx.fragment.app.DialogFragment;

import app.binding.AbstractPairBinding;

/**
 * A choice between two options (AbstractPairBinding's first and second frame): the chosen one is
 * marked, the listener told, and the dialog closed (Dialog/GenericClickListener kinds 4 and 5).
 */
public class PairChoiceDialog extends DialogFragment {
    public static final int $r8$clinit = 0;
    public OnChoiceListener listener;
    public AbstractPairBinding binding;

    public interface OnChoiceListener {
        void onFirstChosen();

        void onSecondChosen();
    }
}
