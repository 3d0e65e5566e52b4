/*
 * Another kind-switched click listener. The constructor stores a target and an int kind, and
 * onClick casts the target to the type that kind needs. Branch 0 verifies a new phone number with
 * a code. Other branches go back, open a chat, open the wallet, toggle a stored animation flag,
 * or, as the fallback, finish the search screen.
 */
package app.listeners;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.MobileBinding;
import app.history.ChatRepository;
import app.sms.VerifyMobileJob;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.NewMobileActivity;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.search.ui.SearchActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;

import room.dialog.ExchangeDialog;
import room.dialog.WishDialog;

// Shared click listener; kind picks the action run on the target.
public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;


    public ToolbarClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        if(kind == 0) {
          // The entered code is read from the binding at click time.
          NewMobileActivity activity = (NewMobileActivity) target; String code = ((MobileBinding) activity.getBinding()).codeInput.getText().toString();
        // Only the length is checked here; a code of 6 or more characters goes on to the request.
        if (code.length() < 6) {
            toast.ToastUtils.showToast("验证码必须为6位");
        } else {
            String phone = ((MobileBinding) activity.getBinding()).phoneInput.getText().toString();
            SmsViewModel vm = (SmsViewModel) activity.viewModel.getValue();
            NewMobileVerifyCallback callback = new NewMobileVerifyCallback(activity);
            // Phone and code go to VerifyMobileJob in the view model's scope, and
            // NewMobileVerifyCallback receives the reply.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyMobileJob(vm, phone, code, callback, null));
        }
          } else if(kind == 1) {
         ((BlackListActivity) target).onBackPressed();
     } else if(kind == 2) {
        // A null entity gives the string "null", which fails the integer parse below, so no chat
        // is opened.
        MessageEntity info = (MessageEntity) target; String userId = String.valueOf(info != null ? info.userId : null);
        if (StringsKt.toIntOrNull(userId) != null) {
            List msgList = ChatRepository.getHistory(userId);
            app.chat.ChatMode mode = app.chat.ChatMode.DEFAULT;
            // The user's history is loaded from ChatRepository and passed with the DEFAULT mode
            // value; false is passed as is.
            ChatHelper.openChat(userId, mode.getValue(), msgList, false);
        }
     } else if(kind == 3) {
        // Opens the wallet route using the dialog's context.
        final ExchangeDialog ctx = (ExchangeDialog) target; ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(ctx.getContext());
     } else if(kind == 4) {
         // decodeBool returns false for a missing key, so the first click stores true.
         WishDialog dialog = (WishDialog) target; boolean enabled = MMKV.defaultMMKV().decodeBool("enable.game.box.animation");
         MMKV.defaultMMKV().encode("enable.game.box.animation", !enabled);
         // The dialog is refreshed after the write so its switch shows the new value.
         dialog.updateAnimSwitch();
     } else {
        // Fallback for every kind other than 0 to 4; the target must be a SearchActivity.
        SearchActivity activity = (SearchActivity) target; activity.finish();
    }
    }


}
