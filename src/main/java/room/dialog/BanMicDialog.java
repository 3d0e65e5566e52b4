/*
 * Shows a bottom sheet inflated from the ban-mic layout and wires its two buttons. Confirm goes to
 * a SwitchClickListener and cancel to a BottomBarClickListener, each given this dialog and mode 0.
 * The binding is set in onCreateView and must exist before onViewCreated reads it.
 */
package room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.BanMicDialogBinding;
import app.ui.BindingInflater;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import profile.BanMicCallback;

import kotlin.Unit;

public final class BanMicDialog extends BottomSheetDialogFragment {
    /**
     * Held as a Function1 taking a String; the constructor accepts a BanMicCallback for it.
     */
    public final Function1<? super String, Unit> callback;

    public BanMicDialogBinding binding;

    public BanMicDialog(BanMicCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BanMicDialogBinding binding = (BanMicDialogBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_ban_mic, container, "inflate(inflater, R.layo…an_mic, container, false)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BanMicDialogBinding banMicBinding = binding;
        // A missing binding means the view was never inflated; this call throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (banMicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        banMicBinding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 0));
        BanMicDialogBinding banMicBinding2 = binding;
        if (banMicBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        banMicBinding2.btnCancel.setOnClickListener(new BottomBarClickListener(this, 0));
    }
}
