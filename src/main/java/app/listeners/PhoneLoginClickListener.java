/*
 * A click listener that either starts a phone-number login or passes a top boss record to a
 * callback, chosen by the type given at construction. For type 0 the target is the login activity
 * and the payload is its page holder. For any other type the target is a one-argument function and
 * the payload is the boss record. A pairing that does not match the type fails at the cast.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.account.LoginViewModel;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.blankj.utilcode.util.RegexUtils;
import toast.ToastUtils;

public final class PhoneLoginClickListener implements android.view.View.OnClickListener {
    public final Object payload;
    public final int actionType;
    public final Object target;

    public PhoneLoginClickListener(Object targetObject, int type, Object payloadObject) {
        this.actionType = type;
        this.target = targetObject;
        this.payload = payloadObject;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            default:
                Function1 function1 = (Function1) this.target;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) this.payload;
                int bossViewInit = PkBossView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(function1, "$function");
                Intrinsics.checkNotNullParameter(topBoss, "$topBoss");
                // The function receives the stored boss record, not the clicked view.
                function1.invoke(topBoss);
                return;
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                LoginActivity.LoginPageHolder pageHolder = (LoginActivity.LoginPageHolder) this.payload;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(pageHolder, "this$1");
                EditText editText = pageHolder.inputNumber;
                // The number field must be bound before a click; otherwise this throws
                // UninitializedPropertyAccessException.
                if (editText != null) {
                    String phone = editText.getText().toString();
                    // Privacy consent is checked before the number, so an unaccepted agreement
                    // shows its toast even when the number is also wrong.
                    if (!loginActivity.privacyAgreed) {
                        ToastUtils.show("请先设置隐私协议！");
                        return;
                    } else if (RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
                        // The privacy flag is saved only after the number passes, so a rejected
                        // number leaves it unsaved.
                        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
                        Intrinsics.checkNotNull(mmkv);
                        mmkv.putBoolean("mmkv.privacy", true);
                        loginActivity.getLoadingDialog().show();
                        LoginViewModel loginViewModel = loginActivity.getLoginViewModel();
                        loginViewModel.getClass();
                        Intrinsics.checkNotNullParameter(phone, "ph");
                        // The number is stored on the view model and also handed to the request
                        // block launched below.
                        loginViewModel.phone = phone;
                        // The request runs in the view model's scope after the loading dialog is
                        // shown, and is cancelled if that view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneLoginRequestBlock(loginViewModel, phone, null));
                        return;
                    } else {
                        ToastUtils.show("手机号码有误！");
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputNumber");
                    throw null;
                }
        }
    }
}
