package capsule;

import com.alibaba.android.arouter.launcher.ARouter;

import room.dialog.CounterFragment;

/**
 * Delayed step of the capsule toys purchase (CounterFragment); the kind picks it. Kind 1, posted
 * after a purchase the wallet could not pay: opens the wallet to recharge.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final CounterFragment dialog;
    public final int kind;

    public DelayedTaskRunnable(CounterFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && dialog.getContext() != null) {
            ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
        }
    }
}
