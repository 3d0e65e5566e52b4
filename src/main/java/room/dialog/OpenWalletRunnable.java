package room.dialog;

public final class OpenWalletRunnable implements Runnable {
    public final WishPurchaseCoinDialog dialog;

    public OpenWalletRunnable(WishPurchaseCoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Navigation starts from the dialog's context, so the wallet page opens from this dialog.
        androidx.room.e_2.b("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
    }
}
