/*
 * Handles a confirm click on the set-login-password screen. It reads both password fields, checks
 * the first against the password rule, and then checks that the two entries match before sending
 * the new password. A failed check writes its own message into the shared error hint, makes it
 * visible and sends nothing. Every read and write goes through the activity's binding, which must
 * be ready before this is invoked.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import databinding.SettingLoginPasswordBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import verify.SetPasswordBlock;

public final class PasswordConfirmFunction extends Lambda implements Function1 {
    public final SettingLoginPasswordActivity activity;

    public PasswordConfirmFunction(SettingLoginPasswordActivity settingLoginPasswordActivity) {
        super(1);
        this.activity = settingLoginPasswordActivity;
    }

    @Override
    public final Object invoke(java.lang.Object obj) {
        // The argument must be the clicked View; it is only null-checked and not otherwise used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int classInit = SettingLoginPasswordActivity.CLASS_INIT;
        SettingLoginPasswordActivity settingLoginPasswordActivity = this.activity;
        String password = String.valueOf(((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).passwordInput.getText());
        String confirmPassword = String.valueOf(((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).confirmPasswordInput.getText());
        // The format check runs first, so an invalid password shows the format hint even when the
        // two entries differ. That hint asks for 8 to 16 characters mixing upper and lower case
        // letters and digits.
        if (!ExtraFunctionKt.isValidPassword(password)) {
            ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorHint.setText("请输入8~16位大小写字母+数字的密码");
            ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorHint.setVisibility(0);
        } else if (Intrinsics.areEqual(password, confirmPassword)) {
            // This is reached only when both checks pass. The confirm field is used just for
            // comparison, and only the first password is passed to the request.
            settingLoginPasswordActivity.getLoadingDialog().show();
            SmsViewModel smsViewModel = (SmsViewModel) settingLoginPasswordActivity.smsViewModelLazy.getValue();
            smsViewModel.getClass();
            // The request runs in the view model's scope, which is cancelled when that view model
            // is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(smsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPasswordBlock(smsViewModel, password, null));
        } else {
            ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorHint.setText("两次密码不一致");
            ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorHint.setVisibility(0);
        }
        // Returns Unit as the function result; the click produces no other value.
        return Unit.INSTANCE;
    }
}
