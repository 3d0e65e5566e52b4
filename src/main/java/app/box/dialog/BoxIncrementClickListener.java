/*
 * Click handler dispatching on a kind number to one of five actions on its stored target, which
 * must be the type that kind expects. Kind 0 raises a BoxExchangeDialog's count by one, up to the
 * number of items owned. Kind 1 opens the receiver's home page from a charm entry and the default
 * opens the sender's from an achievement entry, unless the id marks an anonymous user. Kind 2
 * opens the box record page from a DDBoxDialog, and kind 3 reports mic choice 3 and closes a
 * RoomMicSelectDialog.
 */
package app.box.dialog;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.view.View;

import achievement.AchievementList;

import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.CharmBean;

import app.config.H5UrlConfig;

import room.dialog.DDBoxDialog;
import room.dialog.FaceVerifyDialog;
import room.dialog.RoomMicSelectDialog;

import minebinding.MineDialogBoxComposesBinding;

import toast.ToastUtils;

public final class BoxIncrementClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BoxIncrementClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BoxExchangeDialog exchangeDialog = (BoxExchangeDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exchangeDialog, "this$0");
                MineDialogBoxComposesBinding mineDialogBoxComposesBinding = exchangeDialog.binding;
                if (mineDialogBoxComposesBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String inputText = mineDialogBoxComposesBinding.etInputNum.getText().toString();
                // An empty field counts as 0, so the first press gives 1.
                int current = inputText.isEmpty() ? 0 : Integer.parseInt(inputText);
                BoxItemBean.Item item = exchangeDialog.item;
                // The upper bound is the owned item count itself: with 10 owned the field can
                // reach 10. The text watcher then shows x0 on the right for any count that needs
                // more items than are owned.
                if (current < (item != null ? item.getItem_num() : 0)) {
                    int increased = current + 1;
                    MineDialogBoxComposesBinding mineDialogBoxComposesBinding2 = exchangeDialog.binding;
                    if (mineDialogBoxComposesBinding2 != null) {
                        // Setting the text fires the dialog's text watcher, which stores the new
                        // count and redraws both totals.
                        mineDialogBoxComposesBinding2.etInputNum.setText(String.valueOf(increased));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                CharmBean.CharmBeanItem charmItem = (CharmBean.CharmBeanItem) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charmItem, "$item");
                // A missing receiver or a user id of 0 shows a toast instead of opening a profile.
                if (charmItem.getReceiver_user_info() == null || charmItem.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", charmItem.getReceiver_user_info() != null ? charmItem.getReceiver_user_info().getUser_id() : 0).navigation();
                    return;
                }
            case 2:
                DDBoxDialog boxDialog = (DDBoxDialog) this.target;
                int boxState = DDBoxDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                // Uses the box record URL and otherwise matches the other page dialogs opened from
                // a DDBoxDialog, with showClose set to false.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.tonalityBoxRecordUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                faceVerifyDialog.setArguments(bundle);
                faceVerifyDialog.show(boxDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            case 3:
                RoomMicSelectDialog micSelectDialog = (RoomMicSelectDialog) this.target;
                int position = RoomMicSelectDialog.initialPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(micSelectDialog, "this$0");
                kotlin.jvm.functions.Function1 onMicSelected = micSelectDialog.onMicSelected;
                if (onMicSelected != null) {
                    // This button reports 3. The other mic buttons report 1 and 2 through the user
                    // and decrement listener classes.
                    onMicSelected.invoke(3);
                }
                micSelectDialog.dismiss();
                return;
            default:
                AchievementBean.AchievementBeanItem achievementItem = (AchievementBean.AchievementBeanItem) this.target;
                int achievementValue = AchievementList.DEFAULT_VALUE;
                // An achievement whose sender id is 0 shows a toast instead of navigating.
                if (achievementItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", achievementItem.getSender_user_info().getUser_id()).navigation();
                    return;
                }
        }
    }
}
