/*
 * One click listener class serves many screens: the int type fixed at construction picks the
 * branch that onClick runs, and target holds the object that branch casts and acts on. Types 0 to
 * 8 each have their own branch, and any other value passes the target and clicked view to
 * SelectTextHelper.b. The type and the target's class must agree, or the cast in that branch
 * throws ClassCastException.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.binding.CapsuleToysPurchaseCoinBinding;
import app.binding.InitViewBinding;
import app.history.ChatRepository;
import app.chat.ChatMode;
import toast.ToastUtils;
import views.ViewUtils;
import app.wallet.recharge.RechargeSheet;
import app.wallet.recharge.WalletActionListener;
import register.RegisterDialog;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.bean.WishsBean;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import room.dialog.CounterFragment;
import room.dialog.MakeWishDialog;
import room.dialog.WishDialog;
import app.room.giftdialog.WishGiftDialog;

public final class ClickListener implements View.OnClickListener {
    /**
     * Branch selector; 0 to 8 are explicit cases and every other value falls to the default.
     */
    public final int $type;
    /**
     * Must be an instance of the class that the chosen case casts to.
     */
    public final Object target;

    public ClickListener(Object obj, int type) {
        this.$type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The dialog is stored on the activity and gets its callback before show, so
                // callbacks during display find both.
                LoginRegisterCallback loginRegisterCallback = new LoginRegisterCallback(loginActivity);
                RegisterDialog registerDialog = new RegisterDialog();
                registerDialog.callback = loginRegisterCallback;
                loginActivity.registerDialog = registerDialog;
                registerDialog.show(loginActivity.getSupportFragmentManager(), "RegisterDialog");
                break;
            case 1:
                int adolescentMarker = AdolescentModelActivity.INIT_MARKER;
                AdolescentModelActivity adolescentActivity = (AdolescentModelActivity) target;
                Intrinsics.checkNotNullParameter(adolescentActivity, "this$0");
                // With teenager mode on, the toast says the app can't be used until the mode is
                // turned off, and the screen stays; otherwise it closes like a back press.
                if (adolescentActivity.isTeenagerModeOn()) {
                    ToastUtils.show("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。");
                    break;
                } else {
                    adolescentActivity.onBackPressed();
                    break;
                }
            case 2:
                MessageEntity entity = (MessageEntity) target;
                // String.valueOf turns a missing entity or userId into "null", which toIntOrNull
                // rejects, so nothing opens; only numeric ids such as "1024" open a chat.
                String userId = String.valueOf(entity != null ? entity.userId : null);
                if (StringsKt.toIntOrNull(userId) != null) {
                    // Stored history for that user is passed in, so the chat opens with earlier
                    // messages.
                    List messages = ChatRepository.getHistory(userId);
                    ChatHelper.openChat(userId, ChatMode.DEFAULT.getValue(), messages, false);
                    break;
                }
                break;
            case 3:
                CounterFragment counterFragment = (CounterFragment) target;
                Intrinsics.checkNotNullParameter(counterFragment, "this$0");
                CapsuleToysPurchaseCoinBinding binding2 = counterFragment.binding;
                if (binding2 == null) {
                    // binding must be set before any click; otherwise this throws instead of
                    // reading the count.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shown text must parse as an int, or parseInt throws NumberFormatException.
                int count = Integer.parseInt(binding2.tvCount.getText().toString());
                // The count caps at 9999: 9998 becomes 9999, and a click at 9999 leaves it
                // unchanged.
                if (count < 9999) {
                    int nextCount = count + 1;
                    CapsuleToysPurchaseCoinBinding binding3 = counterFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvCount.setText(String.valueOf(nextCount));
                }
                break;
            case 4:
                MakeWishDialog makeWishDialog = (MakeWishDialog) target;
                // The gift pick of the make-a-wish dialog, as the dialog's own pick button does it.
                WishGiftDialog wishGiftDialog = new WishGiftDialog(new MakeWishDialog.WishDialogListener(makeWishDialog));
                wishGiftDialog.show(makeWishDialog.getParentFragmentManager(), wishGiftDialog.getTag());
                break;
            case 5:
                WishDialog wishDialog = (WishDialog) target;
                int wishMarker = WishDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                // times of 0 means the configuration hasn't arrived yet, so a toast saying it's
                // being fetched is shown and no dialog opens.
                if (wishDialog.times == 0) {
                    ToastUtils.show("正在获取配置");
                } else {
                    MakeWishDialog makeWishDialog2 = new MakeWishDialog();
                    Bundle bundle2 = new Bundle();
                    // The dialog's times goes in as "act" and its own act as "root_act", together
                    // with the room id.
                    bundle2.putInt("act", wishDialog.times);
                    bundle2.putInt("root_act", wishDialog.act);
                    bundle2.putInt("room_id", wishDialog.roomId);
                    makeWishDialog2.setArguments(bundle2);
                    makeWishDialog2.show(wishDialog.getParentFragmentManager(), makeWishDialog2.getTag());
                }
                break;
            case 6:
                InitViewBinding this_initView = (InitViewBinding) target;
                Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
                // Both the root layout and the value layout are hidden, and neither is shown again
                // here.
                FrameLayout frameLayout = this_initView.rootLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flRoot");
                ViewUtils.setVisible(frameLayout, false);
                FrameLayout frameLayout2 = this_initView.valueLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "flValue");
                ViewUtils.setVisible(frameLayout2, false);
                break;
            case 7:
                int titleMarker = LiveTitleView.DEFAULT_VALUE;
                LiveTitleView liveTitleView = (LiveTitleView) target;
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                LiveTitleView.TitleActionListener titleActionListener = liveTitleView.listener;
                // With no listener set, a rank click does nothing.
                if (titleActionListener != null) {
                    titleActionListener.onRankClick();
                    break;
                } else {
                    break;
                }
            case 8:
                RechargeSheet rechargeSheet = (RechargeSheet) target;
                Intrinsics.checkNotNullParameter(rechargeSheet, "this$0");
                // Switches to tab 1, then requests the charge list with 1 and a listener bound to
                // the sheet.
                rechargeSheet.selectTab(1);
                WalletViewModel viewModel = rechargeSheet.getViewModel();
                WalletActionListener listener = new WalletActionListener(rechargeSheet);
                viewModel.chargeList(1, listener);
                break;
            default:
                // Every type outside 0 to 8 lands here, with the target cast to SelectTextHelper.
                SelectTextHelper.b((SelectTextHelper) target, view);
                break;
        }
    }
}
