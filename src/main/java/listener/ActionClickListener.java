package listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.panda.PurchaseSuccessDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 3: the panda coin
 * purchase result's close button dismisses app.panda.PurchaseSuccessDialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ActionClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            PurchaseSuccessDialog dialog = (PurchaseSuccessDialog) fragment;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        }
    }
}
