/*
 * One click listener serves several screens and dialogs: the code given at construction picks a
 * switch branch, and the target is cast to the type that branch expects. The branches send a
 * global message, step an amount field up within the item's stock, open ten boxes, tell a
 * seat-owner callback to open the mic, open a ranked user's home page, or forward to a roll-back
 * dialog's positive-button handler. The send branch launches a coroutine in the view model's scope
 * and clears the input without waiting for the result.
 */
package app.message.ui;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import room.dialog.DDBoxDialog;
import room.dialog.SeatOwnerDialog;

import app.box.dialog.ContributionClickListener;
import layoutbinding.InputNumDialogBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.room.bean.CharmBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import login.LoginManager;
import message.tasks.SendMessageTask;
import messagebinding.ActivityGlobalMessageBinding;
import panel.InputPanelHelper;
import toast.ToastUtils;

public final class SendAndQuantityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SendAndQuantityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int userId;
        int type = this.type;
        int isMystery = 1;
        int zero = 0;
        Object target = this.target;
        switch (type) {
            case 0:
                GlobalMessageActivity activity = (GlobalMessageActivity) target;
                int activityInit = GlobalMessageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String content = String.valueOf(((ActivityGlobalMessageBinding) activity.getBinding()).etMessage.getText());
                // Empty text returns silently, with no toast.
                boolean isEmpty = !(content.length() != 0);
                if (isEmpty) {
                    return;
                }
                LoginManager.Companion.getInstance();
                // When sending is not allowed, a toast is shown and the typed text is kept.
                if (LoginManager.isSendAllowed()) {
                    SystemMessageViewModel viewModel = activity.getViewModel();
                    Integer num = 0;
                    viewModel.getClass();
                    // The content was already captured, so clearing the field on the next line
                    // cannot change what is sent.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendMessageTask(viewModel, 0, content, num, null));
                    ((ActivityGlobalMessageBinding) activity.getBinding()).etMessage.setText("");
                    InputPanelHelper panelHelper = activity.panelHelper;
                    // checkNotNull throws a NullPointerException if the panel helper was never
                    // set.
                    Intrinsics.checkNotNull(panelHelper);
                    panelHelper.panel.reset();
                    return;
                }
                ToastUtils.show("不要发送的太快哦");
                return;
            case 1:
                ContributionClickListener numDialog = (ContributionClickListener) target;
                int numDialogInit = ContributionClickListener.$r8$clinit;
                Intrinsics.checkNotNullParameter(numDialog, "this$0");
                InputNumDialogBinding inputNumDialogBinding = numDialog.binding;
                if (inputNumDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int current;
                try {
                    // Empty or non-numeric text leaves the field as it is.
                    current = Integer.parseInt(inputNumDialogBinding.etInputNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                BoxItemBean.Item item = numDialog.item;
                // The upper bound is item_num, or 0 when the item is null, which blocks any
                // increase; with item_num 3, "2" becomes "3" and "3" stays.
                if (current < (item != null ? item.getItem_num() : zero)) {
                    int increased = current + 1;
                    InputNumDialogBinding inputNumDialogBinding2 = numDialog.binding;
                    if (inputNumDialogBinding2 != null) {
                        inputNumDialogBinding2.etInputNum.setText(String.valueOf(increased));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                DDBoxDialog ddBoxDialog = (DDBoxDialog) target;
                int ddBoxInit = DDBoxDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(ddBoxDialog, "this$0");
                // Opens ten boxes, where DialogClickListener code 3 opens one.
                ddBoxDialog.openBox(10);
                return;
            case 3:
                SeatOwnerDialog seatOwnerDialog = (SeatOwnerDialog) target;
                int seatOwnerInit = SeatOwnerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatOwnerDialog, "this$0");
                // The callback receives "open_mic", and the dialog is dismissed even when no
                // callback is set.
                Function1<? super String, ? extends Unit> function1 = seatOwnerDialog.callback;
                if (function1 != null) {
                    function1.invoke("open_mic");
                }
                seatOwnerDialog.dismiss();
                return;
            case 4:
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
                    userId = zero;
                }
                postcard.withInt("extraCommon", userId).navigation();
                return;
            default:
                // Every code outside 0 to 4 ends here, so the target must then be a
                // RollBackDialog.
                RollBackDialog.onPositiveClick((RollBackDialog) target, view);
                return;
        }
    }
}
