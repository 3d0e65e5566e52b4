/*
 * Checks the password field when it loses focus and shows or hides the shared error hint to match.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import databinding.SettingLoginPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final SettingLoginPasswordBinding binding;

    public PasswordFocusChangeListener(SettingLoginPasswordBinding settingLoginPasswordBinding) {
        this.binding = settingLoginPasswordBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int classInit = SettingLoginPasswordActivity.CLASS_INIT;
        SettingLoginPasswordBinding settingLoginPasswordBinding = this.binding;
        Intrinsics.checkNotNullParameter(settingLoginPasswordBinding, "$this_initView");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. The hint shows only when focus has left and
        // the text fails the password check. Gaining focus always hides it, while INVISIBLE keeps
        // its space in the layout.
        int visibility = !hasFocus && !ExtraFunctionKt.isValidPassword(String.valueOf(settingLoginPasswordBinding.passwordInput.getText())) ? 0 : 4;
        TextView errorHint = settingLoginPasswordBinding.errorHint;
        // The hint text is only set when it is shown
        if (visibility == 0) {
            errorHint.setText("请输入8~16位大小写字母+数字的密码");
        }
        errorHint.setVisibility(visibility);
    }
}
