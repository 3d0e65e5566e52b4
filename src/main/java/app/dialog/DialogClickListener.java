/*
 * Routes one click to one of several screens by a fixed integer kind: a first-charge dialog, the
 * settings page, a purchase-success dialog, the seat manager or the panda game dialog. The
 * constructor stores the target and kind, and onClick casts the target to the type that kind
 * expects, so each caller must pair them correctly or the cast throws ClassCastException.
 */
package app.dialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import android.view.View;

import app.gift.AppState;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import room.dialog.RemoveFromSeatTask;
import room.dialog.GamePurchaseSuccessDialog;
import room.dialog.SeatManagerDialog;

import toast.ToastUtils;

import app.panda.GamePandaPurchaseCoinDialog;
import app.panda.PandaGameDialog;
import app.panda.StringEventLambda;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 are explicit cases and any other value falls to the
     * panda-dialog branch.
     */
    public final int kind;
    public final Object target;
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0 :{
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                dialog.dismiss();
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Opens the general settings route through ARouter, with the activity as the
                // navigation context.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/GeneralSettingActivity").navigation(activity);
                return;
            }
            case 2: {
                GamePurchaseSuccessDialog dialog = (GamePurchaseSuccessDialog)target;
                dialog.dismiss();
                return;
            }
            case 3: {
                SeatManagerDialog dialog = (SeatManagerDialog)target;
                AppState.UserSessionState session = AppState.Companion;
                // 房主不能被抱下麦
                if (session.getInstance().isRoomOwner(dialog.seatNo)) {
                    ToastUtils.show("无法抱下房主");
                } else {
                    // Computed only once the seat is known not to be the owner's; true when the
                    // current user is the owner or an admin, and passed to the removal task.
                    boolean isAdmin = session.getInstance().isOwner() || session.getInstance().isAdmin();

                    SeatManagerDialog.DismissOnSeatCallback callback = new SeatManagerDialog.DismissOnSeatCallback(dialog);
                    // The task runs as a coroutine in the dialog's lifecycle scope, so it is
                    // cancelled when that lifecycle is destroyed; a callback built from the dialog
                    // is handed in with it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveFromSeatTask(dialog, null, callback, isAdmin));
                }

                return;
            }
            default: {
                PandaGameDialog pandaDialog = (PandaGameDialog) target;
                // The purchase dialog gets the panda dialog's act value and a lambda bound to the
                // panda dialog, and is shown on the panda dialog's parent fragment manager.
                GamePandaPurchaseCoinDialog purchaseDialog = new GamePandaPurchaseCoinDialog(pandaDialog.act, new StringEventLambda(pandaDialog));
                purchaseDialog.show(pandaDialog.getParentFragmentManager(), purchaseDialog.getTag());
            }
        }
    }
}
