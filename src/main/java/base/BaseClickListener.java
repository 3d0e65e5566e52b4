package base;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.CapsuleToysPurchaseSuccessDialog;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 4: the capsule toys
 * purchase result's confirm button dismisses CapsuleToysPurchaseSuccessDialog.
 */
public final class BaseClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public BaseClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            CapsuleToysPurchaseSuccessDialog dialog = (CapsuleToysPurchaseSuccessDialog) fragment;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        }
    }
}
