/*
 * Dispatches a click to one of six actions chosen by the type given at construction. The target is
 * typed as a LifecycleOwner and is cast in each case to the activity, fragment or dialog that
 * action needs. Types 0 to 4 have cases, and every other value reaches the default, which opens
 * the seat owner dialog for a room fragment. Type 0 is the positive side of RelationDialog, paired
 * with ConfirmClickListener type 0.
 */
package app.dialog;

import android.view.View;

import room.dialog.FaceVerifyDialog;
import room.dialog.SeatOwnerDialog;
import room.dialog.WalletFragment;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import app.room.actions.NoopStringLambda;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.gift.AppState;
import app.panda.PandaGameDialog;
import app.config.H5UrlConfig;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the type selects which action runs on the target.
public final class WalletClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Only lifecycle owners compile as targets here, unlike the Object targets of the sibling
     * listeners.
     */
    public final androidx.lifecycle.LifecycleOwner target;

    public WalletClickListener(androidx.lifecycle.LifecycleOwner target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RelationDialog relationDialog = (RelationDialog) this.target;
                int initMarker = RelationDialog.NO_TYPE;
                Intrinsics.checkNotNullParameter(relationDialog, "this$0");
                // Dismisses before calling positiveClick; with no callback, the click only
                // dismisses.
                relationDialog.dismiss();
                RelationDialog.Callback callback = relationDialog.callback;
                if (callback != null) {
                    callback.positiveClick();
                    return;
                }
                return;
            }
            case 1: {
                SetWalletPasswordActivity setWalletPasswordActivity = (SetWalletPasswordActivity) this.target;
                int initMarker = SetWalletPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(setWalletPasswordActivity, "this$0");
                setWalletPasswordActivity.onBackPressed();
                return;
            }
            case 2: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                int initMarker = WalletFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Opens the wallet route with the fragment's context and leaves the fragment in
                // place.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(walletFragment.getContext());
                return;
            }
            case 3:
                // Delegates to RoomSelectGiftDialog's other static handler;
                // PurchaseConfirmClickListener type 3 uses handleViewClick instead.
                RoomSelectGiftDialog.handleOtherViewClick((RoomSelectGiftDialog) this.target);
                return;
            case 4: {
                PandaGameDialog pandaGameDialog = (PandaGameDialog) this.target;
                int initMarker = PandaGameDialog.SCROLL_IDLE;
                Intrinsics.checkNotNullParameter(pandaGameDialog, "this$0");
                StringBuilder sb2;
                String str;
                // ruleId 15 selects the "low" suffix, and every other id selects "high".
                if (pandaGameDialog.ruleId == 15) {
                    sb2 = new StringBuilder(H5UrlConfig.gameRuleUrl);
                    str = "low";
                } else {
                    sb2 = new StringBuilder(H5UrlConfig.gameRuleUrl);
                    str = "high";
                }
                String sb3 = sb2.append(str).toString();
                String ruleParam = "rule_id=" + pandaGameDialog.ruleId;
                String roomParam = "room_number=" + pandaGameDialog.roomId;
                // Example: ruleId 15 and roomId 300 give gameRuleUrl +
                // "low&rule_id=15&room_number=300"; no "?" is added, so the parameters follow the
                // suffix directly.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(sb3 + "&" + ruleParam + "&" + roomParam);
                faceVerifyDialog.show(pandaGameDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            }
            default: {
                RoomBaseFragment roomFragment = (RoomBaseFragment) this.target;
                int initMarker = RoomBaseFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                RoomInfoBean roomInfoBean = roomFragment.getViewModel().getRoomInfo().getValue();
                // Room info is the LiveData's current value, and while none has been loaded the
                // click does nothing.
                if (roomInfoBean != null) {
                    // The dialog receives the room info, the current user id from AppState, 0 and
                    // a no-op string callback, and is shown on the parent fragment manager.
                    SeatOwnerDialog seatOwnerDialog = new SeatOwnerDialog(roomInfoBean, AppState.getUserId(), 0, NoopStringLambda.INSTANCE);
                    seatOwnerDialog.show(roomFragment.getParentFragmentManager(), seatOwnerDialog.getTag());
                }
                return;
            }
        }
    }
}
