/*
 * Click handler dispatching on a kind number to one of four actions on its stored target. Kind 0
 * confirms a BoxExchangeDialog by passing its count to the dialog's callback. Kind 1 opens an
 * online user's home page, kind 2 opens the box billboard page from a DDBoxDialog, and any other
 * kind reports mic choice 1 and closes a RoomMicSelectDialog.
 */
package app.box.dialog;

import android.os.Bundle;
import android.view.View;

import com.star.cosmo.room.bean.OnlineUserBean;

import app.config.H5UrlConfig;

import room.dialog.DDBoxDialog;
import room.dialog.FaceVerifyDialog;
import room.dialog.RoomMicSelectDialog;

import toast.ToastUtils;

public final class BoxUserClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BoxUserClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BoxExchangeDialog exchangeDialog = (BoxExchangeDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exchangeDialog, "this$0");
                int count = exchangeDialog.count;
                // count is kept up to date by the dialog's text watcher, and 0 or a negative value
                // shows a toast without calling the callback. This branch does not dismiss the
                // dialog itself.
                if (count <= 0) {
                    ToastUtils.show("数量不能小于等于0");
                    return;
                } else {
                    exchangeDialog.onCountChanged.invoke(Integer.valueOf(count));
                    return;
                }
            case 1:
                OnlineUserBean.User item = (OnlineUserBean.User) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Passes the user's id under extraCommon, the same key the other home page routes
                // in these listeners use.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getUser_id()).navigation();
                return;
            case 2:
                DDBoxDialog boxDialog = (DDBoxDialog) this.target;
                int boxState = DDBoxDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.tonalityBoxBillboardUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                faceVerifyDialog.setArguments(bundle);
                faceVerifyDialog.show(boxDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            default:
                RoomMicSelectDialog micSelectDialog = (RoomMicSelectDialog) this.target;
                int position = RoomMicSelectDialog.initialPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(micSelectDialog, "this$0");
                kotlin.jvm.functions.Function1 onMicSelected = micSelectDialog.onMicSelected;
                if (onMicSelected != null) {
                    // Any kind above 2 lands here and reports 1 before dismissing the dialog.
                    onMicSelected.invoke(1);
                }
                micSelectDialog.dismiss();
                return;
        }
    }
}
