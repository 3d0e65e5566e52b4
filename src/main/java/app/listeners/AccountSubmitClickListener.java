/*
 * A click listener whose action is chosen by the integer type given at construction. Type 0
 * submits an account-and-password login from a login page holder. Any other type handles a title
 * bar back press. The context and target fields are cast to different classes depending on that
 * type, so the caller must pair them to match the type, or the cast fails with a
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import toast.ToastUtils;
import verify.AccountLoginBlock;

public final class AccountSubmitClickListener implements android.view.View.OnClickListener {
    public final Context context;
    public final Object target;
    public final int actionType;

    public AccountSubmitClickListener(Context hostContext, Object obj, int type) {
        this.actionType = type;
        this.context = hostContext;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 falls to the default branch, so the target must then be a
        // LiveTitleView.
        switch (this.actionType) {
            default:
                Context hostContext = this.context;
                LiveTitleView liveTitleView = (LiveTitleView) this.target;
                int titleViewInit = LiveTitleView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(hostContext, "$context");
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                // The context is finished only when it is an Activity; any other context goes
                // straight on to the listener callback.
                Activity hostActivity = hostContext instanceof Activity ? (Activity) hostContext : null;
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                // The back callback still runs after finish() and is skipped when no listener has
                // been set.
                LiveTitleView.TitleActionListener titleActionListener = liveTitleView.listener;
                if (titleActionListener != null) {
                    titleActionListener.onBackClick();
                    return;
                }
                return;
            // For type 0 the context must be the LoginActivity and the target its page holder.
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.context;
                LoginActivity.LoginPageHolder pageHolder = (LoginActivity.LoginPageHolder) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(pageHolder, "this$1");
                AppCompatEditText appCompatEditText = pageHolder.accountEditText;
                // Both text fields must be bound before a click; an unset field throws
                // UninitializedPropertyAccessException and nothing is submitted.
                if (appCompatEditText != null) {
                    String account = String.valueOf(appCompatEditText.getText());
                    AppCompatEditText passwordEditText = pageHolder.passwordEditText;
                    if (passwordEditText != null) {
                        String password = String.valueOf(passwordEditText.getText());
                        // Nothing is stored or sent until the privacy agreement is accepted; a
                        // toast asks the user to accept it first.
                        if (!loginActivity.privacyAgreed) {
                            ToastUtils.show("请先设置隐私协议！");
                            return;
                        }
                        // Records in the MMKV store named mmkv.config that privacy was accepted,
                        // so the flag outlives this screen.
                        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
                        Intrinsics.checkNotNull(mmkv);
                        mmkv.putBoolean("mmkv.privacy", true);
                        // The loading dialog is shown before the request starts, so it covers the
                        // whole login call.
                        loginActivity.getLoadingDialog().show();
                        SmsViewModel smsViewModel = (SmsViewModel) loginActivity.smsViewModelLazy.getValue();
                        smsViewModel.getClass();
                        // The login block gets the account and password text as read at click
                        // time, and runs in the view model's scope, which is cancelled when that
                        // view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(smsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLoginBlock(smsViewModel, account, password, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("accountEditText");
                throw null;
        }
    }
}
