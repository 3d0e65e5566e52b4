package common;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.CapsuleToysPurchaseSuccessDialog;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 3: the capsule toys
 * purchase result's close button dismisses CapsuleToysPurchaseSuccessDialog. Kind 4: the loud
 * speaker's balance ("充值>") opens the wallet.
 */
public final class CommonClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public CommonClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            CapsuleToysPurchaseSuccessDialog dialog = (CapsuleToysPurchaseSuccessDialog) fragment;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        } else if (kind == 4) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
        }
    }
}
