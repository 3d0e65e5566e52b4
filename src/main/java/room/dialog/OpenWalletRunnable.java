/*
 * When run, navigates through ARouter to the wallet activity route, using the dialog's current
 * context.
 */
package room.dialog;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenWalletRunnable implements Runnable {
    public final WishPurchaseCoinDialog dialog;

    public OpenWalletRunnable(WishPurchaseCoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
    }
}
