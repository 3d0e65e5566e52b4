/*
 * Click handler that dispatches on a kind number to one of seven actions on its stored target.
 * Kind 0 fills a BoxExchangeDialog's count field with the most exchanges the owned items allow,
 * and kind 1 acts as back on the general settings screen. Kinds 2 and 5 open the sender's home
 * page from a contribution or achievement entry. Kind 3 opens the all-records page from a
 * DDBoxDialog, and kind 4 and the default dismiss a ConfirmDialog or LuckyMoneyDialog. The target
 * must be the type its kind expects, or the cast throws on click.
 */
package app.box.dialog;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.view.View;

import achievement.AchievementList;

import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.ContributionBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

import app.config.H5UrlConfig;

import app.dialog.ConfirmDialog;
import room.dialog.DDBoxDialog;
import room.dialog.FaceVerifyDialog;

import minebinding.MineDialogBoxComposesBinding;

import toast.ToastUtils;

public final class BoxExchangeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BoxExchangeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BoxExchangeDialog exchangeDialog = (BoxExchangeDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exchangeDialog, "this$0");
                BoxItemBean.Item item = exchangeDialog.item;
                int item_num = item != null ? item.getItem_num() : 0;
                // Integer division drops the remainder, so 10 items at exchange_number 3 gives 3.
                // With no item or merge config, or an exchange_number of 0, the divisor is 1.
                BoxItemBean.Item item2 = exchangeDialog.item;
                // The most targets that the owned items can be exchanged for
                String valueOf = String.valueOf(item_num / (item2 != null && item2.getItem_merge_cfg() != null ? Math.max(1, item2.getItem_merge_cfg().getExchange_number()) : 1));
                MineDialogBoxComposesBinding mineDialogBoxComposesBinding = exchangeDialog.binding;
                if (mineDialogBoxComposesBinding != null) {
                    // Setting the text fires the dialog's text watcher, which then stores this
                    // value as the count and updates both totals.
                    mineDialogBoxComposesBinding.etInputNum.setText(valueOf);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                GeneralSettingActivity settingActivity = (GeneralSettingActivity) this.target;
                int settingState = GeneralSettingActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Runs the activity's normal back handling, the same as pressing the system back
                // button.
                settingActivity.onBackPressed();
                return;
            case 2:
                ContributionBean.ContributionBeanItem contributionItem = (ContributionBean.ContributionBeanItem) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contributionItem, "$item");
                // A sender user id of 0 marks an anonymous sender, so a toast is shown instead of
                // a profile.
                if (contributionItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    // Passes the sender's id under extraCommon to the personal home page route.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", contributionItem.getSender_user_info() != null ? contributionItem.getSender_user_info().getUser_id() : 0).navigation();
                    return;
                }
            case 3:
                DDBoxDialog boxDialog = (DDBoxDialog) this.target;
                int boxState = DDBoxDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDialog, "this$0");
                // Unlike the other page dialogs opened from a DDBoxDialog in these listeners, this
                // URL has the box dialog's act value appended to it.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.tonalityBoxAllRecordUrl + boxDialog.act);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                faceVerifyDialog.setArguments(bundle);
                faceVerifyDialog.show(boxDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            case 4:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.dismiss();
                return;
            case 5:
                AchievementBean.AchievementBeanItem achievementItem = (AchievementBean.AchievementBeanItem) this.target;
                int achievementValue = AchievementList.DEFAULT_VALUE;
                // Same anonymous-sender rule as kind 2, applied to an achievement entry.
                if (achievementItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", achievementItem.getSender_user_info().getUser_id()).navigation();
                    return;
                }
            default:
                ((LuckyMoneyDialog) this.target).dismiss();
                return;
        }
    }
}
