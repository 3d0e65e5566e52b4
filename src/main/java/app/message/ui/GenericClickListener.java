/*
 * One click listener serves several screens and dialogs: the code given at construction picks a
 * switch branch, and the target is cast to the type that branch expects. The branches gate a
 * headline-grab dialog on activity state and user level, confirm a positive count, go back from a
 * search screen, open a sender's home page, toggle a persisted animation flag, mark the second of
 * two choices, validate and submit room info, open a receiver's home page, or forward to a
 * lucky-money dialog's open handler. Two branches start coroutines in view model or lifecycle
 * scopes and return without waiting for them to finish.
 */
package app.message.ui;
import androidx.lifecycle.LifecycleOwnerKt;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import room.dialog.DDBoxDialog;
import room.dialog.PairChoiceDialog;
import room.edit.RoomInfoEditDialog;

import app.binding.AbstractPairBinding;
import app.binding.EditInfoBinding;
import app.box.dialog.ContributionClickListener;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.message.data.bean.GrabHeadline;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.LoveRankBean;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import login.LoginManager;
import message.tasks.GrabHeadlineRefreshTask;
import util.StringFormatter;
import toast.ToastUtils;

public final class GenericClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GenericClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int userId;
        UserInfoBean userInfo;
        int userLevel;
        String message;
        int type = this.type;
        int isMystery = 1;
        int price = 0;
        Object target = this.target;
        switch (type) {
            case 0:
                GlobalMessageActivity activity = (GlobalMessageActivity) target;
                int activityInit = GlobalMessageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SystemMessageViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                // The refresh is only launched; the check below reads whatever grabHeadline holds
                // right now and does not wait for the new value.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GrabHeadlineRefreshTask(viewModel, null));
                GrabHeadline headline = activity.getViewModel().grabHeadline.getValue();
                // A null headline counts as inactive and leads to the time-window toast.
                boolean isActive = headline != null && headline.is_active();
                if (isActive) {
                    LoginUserInfoBean loginUserInfo = LoginManager.Companion.getInstance().getLoginUserInfo();
                    // With no logged-in user or no user info the level is 0, so any minimum above
                    // 0 blocks the grab.
                    if (loginUserInfo == null || (userInfo = loginUserInfo.getUserInfo()) == null) {
                        userLevel = 0;
                    } else {
                        userLevel = userInfo.getUser_level();
                    }
                    int limit_min_level = headline.getGrab_headlines_base_config().getLimit_min_level();
                    // For example, level 5 against a minimum of 5 passes, while level 4 gets a
                    // toast that names 5.
                    if (userLevel >= limit_min_level) {
                        int dialogInit = DanmuInputDialog.DEFAULT_ROUND;
                        // The price is read again from the live data, and a null value leaves it
                        // at 0.
                        GrabHeadline currentHeadline = activity.getViewModel().grabHeadline.getValue();
                        if (currentHeadline != null) {
                            price = currentHeadline.getGrab_headlines_price();
                        }
                        SystemMessageSender systemMessageSender = new SystemMessageSender(activity);
                        // The dialog receives the current price and a sender built on the
                        // activity.
                        DanmuInputDialog danmuInputDialog = new DanmuInputDialog(price, systemMessageSender);
                        danmuInputDialog.show(activity.getSupportFragmentManager(), danmuInputDialog.getTag());
                        return;
                    }
                    message = StringFormatter.concat("等级未达到 ", limit_min_level, " 级");
                } else {
                    message = "抢头条时间为15~20点前10分钟";
                }
                // Both refusal paths end in this single toast.
                ToastUtils.show(message);
                return;
            case 1:
                ContributionClickListener numDialog = (ContributionClickListener) target;
                int numDialogInit = ContributionClickListener.$r8$clinit;
                Intrinsics.checkNotNullParameter(numDialog, "this$0");
                int count = numDialog.count;
                // The stored count is checked, not the field text: 0 or a negative value is
                // refused, and any positive value goes to onConfirm.
                if (count <= 0) {
                    ToastUtils.showMessage("数量不能小于等于0");
                    return;
                } else {
                    numDialog.onConfirm.invoke(Integer.valueOf(count));
                    return;
                }
            case 2:
                GuildMemberSearchActivity searchActivity = (GuildMemberSearchActivity) target;
                List<GuildMemberInfo> list = GuildMemberSearchActivity.memberList;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.onBackPressed();
                return;
            case 3:
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Same rule as the receiver branch in DialogClickListener, but for the sender: id
                // 0 means hidden.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.showMessage("神秘人");
                    return;
                } else {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                    return;
                }
            case 4:
                DDBoxDialog ddBoxDialog = (DDBoxDialog) target;
                int ddBoxInit = DDBoxDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(ddBoxDialog, "this$0");
                // MMKV's decodeBool yields false for a missing key, so the first click stores
                // true.
                boolean decodeBool = MMKV.defaultMMKV().decodeBool("enable.dd.box.animation");
                MMKV.defaultMMKV().encode("enable.dd.box.animation", !decodeBool);
                // The dialog refreshes its switch after the new value has been written.
                ddBoxDialog.updateAnimSwitch();
                return;
            case 5:
                PairChoiceDialog choiceDialog = (PairChoiceDialog) target;
                int choiceInit = PairChoiceDialog.$r8$clinit;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                // Mirror of DialogClickListener code 4: the listener hears about the second
                // choice, and then the marks are swapped.
                PairChoiceDialog.OnChoiceListener listener = choiceDialog.listener;
                if (listener != null) {
                    listener.onSecondChosen();
                }
                AbstractPairBinding abstractPairBinding = choiceDialog.binding;
                if (abstractPairBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractPairBinding.ivSecond.setBackgroundResource(R.mipmap.room_selected);
                AbstractPairBinding abstractPairBinding2 = choiceDialog.binding;
                if (abstractPairBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractPairBinding2.ivFirst.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                choiceDialog.dismiss();
                return;
            case 6:
                RoomInfoEditDialog editDialog = (RoomInfoEditDialog) target;
                int editInit = RoomInfoEditDialog.$r8$clinit;
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                EditInfoBinding editInfoBinding = editDialog.binding;
                if (editInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = editInfoBinding.etNotice.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etNotice.text");
                // The notice is checked before the title, so when both are empty only the notice
                // message is shown.
                if (!(text.length() == 0)) {
                    EditInfoBinding editInfoBinding2 = editDialog.binding;
                    if (editInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text2 = editInfoBinding2.etTitle.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "binding.etTitle.text");
                    if (!(text2.length() == 0)) {
                        ((LoadingWeakReference) editDialog.loadingRef.getValue()).toggleVisibility(true);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomInfoEditDialog.SubmitTask(editDialog, null));
                        return;
                    }
                    message = "房间名字不可以删除";
                } else {
                    message = "房间公告不可以删除";
                }
                ToastUtils.showMessage(message);
                return;
            case 7:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) target;
                com.star.cosmo.room.bean.RankUserInfo receiverUserInfo;
                // isMystery is cleared unless the item and receiver are both non-null with id 0; a
                // null item still navigates, with id 0.
                if (charmBeanItem == null || (receiverUserInfo = charmBeanItem.getReceiver_user_info()) == null
                        || receiverUserInfo.getUser_id() != 0) {
                    isMystery = 0;
                }
                if (isMystery != 0) {
                    ToastUtils.showMessage("神秘人");
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                com.star.cosmo.room.bean.RankUserInfo receiver = charmBeanItem != null ? charmBeanItem.getReceiver_user_info() : null;
                if (receiver != null) {
                    userId = receiver.getUser_id();
                } else {
                    userId = 0;
                }
                postcard.withInt("extraCommon", userId).navigation();
                return;
            default:
                // Every code outside 0 to 7 ends here, so the target must then be an
                // OpenLuckyMoneyDialog.
                OpenLuckyMoneyDialog.onOpenClick((OpenLuckyMoneyDialog) target, view);
                return;
        }
    }
}
