package click;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.panda.PurchaseSuccessDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 2: the panda coin
 * purchase result's confirm button dismisses app.panda.PurchaseSuccessDialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            PurchaseSuccessDialog dialog = (PurchaseSuccessDialog) fragment;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        }
    }
}
