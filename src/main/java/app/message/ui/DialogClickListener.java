/*
 * One click listener serves several screens and dialogs: the code given at construction picks a
 * switch branch, and the target is cast to the type that branch expects. Depending on the code, a
 * click opens a global message dialog, steps an amount field down by one, opens a ranked user's
 * home page or shows a mystery-user toast, opens a box once, marks the first of two choices, or
 * forwards to a roll-back dialog's negative-button handler. Branches share no state, and a target
 * of the wrong type fails only when the view is clicked.
 */
package app.message.ui;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import room.dialog.DDBoxDialog;
import room.dialog.PairChoiceDialog;

import app.binding.AbstractPairBinding;
import app.box.dialog.ContributionClickListener;
import layoutbinding.InputNumDialogBinding;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.LoveRankBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The pairing of target and type is not checked here; a mismatch shows up as a
     * ClassCastException on the first click.
     */
    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int userId;
        int type = this.type;
        int isMystery = 1;
        Object target = this.target;
        switch (type) {
            case 0:
                GlobalMessageActivity activity = (GlobalMessageActivity) target;
                int activityInit = GlobalMessageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new dialog is built on each click and shown on the activity's fragment manager
                // under its own tag.
                GlobalMessageDialog messageDialog = new GlobalMessageDialog(EmptyStringCallback.INSTANCE);
                messageDialog.show(activity.getSupportFragmentManager(), messageDialog.getTag());
                return;
            case 1:
                ContributionClickListener numDialog = (ContributionClickListener) target;
                int numDialogInit = ContributionClickListener.$r8$clinit;
                Intrinsics.checkNotNullParameter(numDialog, "this$0");
                InputNumDialogBinding inputNumDialogBinding = numDialog.binding;
                // A binding that was never assigned makes this throw
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (inputNumDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int current;
                try {
                    current = Integer.parseInt(inputNumDialogBinding.etInputNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The decrement stops at 1: "5" becomes "4", while "1" or "0" stays as typed.
                if (current > 1) {
                    int decreased = current - 1;
                    InputNumDialogBinding inputNumDialogBinding2 = numDialog.binding;
                    if (inputNumDialogBinding2 != null) {
                        inputNumDialogBinding2.etInputNum.setText(String.valueOf(decreased));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A receiver id of 0 marks a hidden user, so a toast is shown instead of opening a
                // page.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.showMessage("神秘人");
                    return;
                } else {
                    // The receiver's id travels to the home page route under the "extraCommon"
                    // key.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
            case 3:
                DDBoxDialog ddBoxDialog = (DDBoxDialog) target;
                int ddBoxInit = DDBoxDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(ddBoxDialog, "this$0");
                // Opens a single box; SendAndQuantityClickListener code 2 calls the same method
                // with 10.
                ddBoxDialog.openBox(1);
                return;
            case 4:
                PairChoiceDialog choiceDialog = (PairChoiceDialog) target;
                int choiceInit = PairChoiceDialog.$r8$clinit;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                // The listener is told before the visuals change, and a null listener only skips
                // that notice.
                PairChoiceDialog.OnChoiceListener listener = choiceDialog.listener;
                if (listener != null) {
                    listener.onFirstChosen();
                }
                AbstractPairBinding abstractPairBinding = choiceDialog.binding;
                if (abstractPairBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first image gets the selected mark and the second the plain circle, so only
                // one looks chosen; GenericClickListener code 5 does the mirror image for the
                // second choice.
                abstractPairBinding.ivFirst.setBackgroundResource(R.mipmap.room_selected);
                AbstractPairBinding abstractPairBinding2 = choiceDialog.binding;
                if (abstractPairBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractPairBinding2.ivSecond.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                choiceDialog.dismiss();
                return;
            case 5:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) target;
                com.star.cosmo.room.bean.RankUserInfo receiverUserInfo;
                // isMystery starts at 1 and is cleared unless the item and its receiver are both
                // non-null and the id is 0, so a null item or receiver is not treated as hidden.
                if (charmBeanItem == null || (receiverUserInfo = charmBeanItem.getReceiver_user_info()) == null
                        || receiverUserInfo.getUser_id() != 0) {
                    isMystery = 0;
                }
                if (isMystery != 0) {
                    ToastUtils.showMessage("神秘人");
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                // When the item or receiver is null, id 0 is sent to the route.
                com.star.cosmo.room.bean.RankUserInfo receiver = charmBeanItem != null ? charmBeanItem.getReceiver_user_info() : null;
                if (receiver != null) {
                    userId = receiver.getUser_id();
                } else {
                    userId = 0;
                }
                postcard.withInt("extraCommon", userId).navigation();
                return;
            default:
                // Every code outside 0 to 5 ends here, so the target must then be a
                // RollBackDialog.
                RollBackDialog.onNegativeClick((RollBackDialog) target, view);
                return;
        }
    }
}
