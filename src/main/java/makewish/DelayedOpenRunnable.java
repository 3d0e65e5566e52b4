package makewish;

import com.alibaba.android.arouter.launcher.ARouter;

import room.dialog.MakeWishPurchaseDialog;

/**
 * A delayed step of the make-a-wish key purchase; kind 1 (too few diamonds) opens the wallet to
 * recharge, from the purchase dialog.
 */
public final class DelayedOpenRunnable implements Runnable {
    public final MakeWishPurchaseDialog dialog;
    public final int kind;

    public DelayedOpenRunnable(MakeWishPurchaseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
        }
    }
}
