package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.InputFormBinding;

/**
 * A bottom sheet with an input form (InputFormBinding): its field is focused on a tap
 * (NavigationClickListener2 kind 3) and the sheet closed (MultiActionClickListener's last kind).
 */
public class InputFormSheet extends BottomSheetDialogFragment {
    public static final int STABILITY = 0;
    public InputFormBinding binding;
}
