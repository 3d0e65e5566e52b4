package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import roombinding.DialogQuantityBinding;

/**
 * A count picker that the shared dispatchers step (ActivityClickDispatcher 2 down to 1,
 * SettingsClickListener 4 up to 9999) and close (ActionClickListener 2); it starts at 1.
 */
public final class QuantityDialog extends DialogFragment {
    public static final int CLASS_INIT = 0;
    public DialogQuantityBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new DialogQuantityBinding(new TextView(requireContext()));
        binding.tvCount.setText("1");
        return binding.getRoot();
    }
}
