package room.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed step posted by the room dialogs; the kind picks it. Kind 0: the capsule toys purchase
 * result closes itself, unless its state is already saved.
 */
public final class DialogRunnable implements Runnable {
    public final Object dialog;
    public final int kind;

    public DialogRunnable(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            CapsuleToysPurchaseSuccessDialog success = (CapsuleToysPurchaseSuccessDialog) dialog;
            Intrinsics.checkNotNullParameter(success, "this$0");
            if (!success.isStateSaved()) {
                success.dismiss();
            }
        }
        if (kind == 1) {
            // Kind 1: a DD key purchase the wallet could not pay (BuyGoodsResultFunction) opens
            // the wallet to recharge.
            GameDDPurchaseCoinDialog purchase = (GameDDPurchaseCoinDialog) dialog;
            if (purchase.getContext() != null) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(purchase.getContext());
            }
        }
    }
}
