/*
 * Sets the login password. A focus listener watches the password field, and the confirm button
 * hands off to PasswordConfirmFunction. The reply arrives on SmsViewModel's setPasswordResult,
 * where success toasts and closes the screen.
 */
package com.cosmo.account.ui.account;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.HiltSetPasswordBase;
import app.listeners.PasswordConfirmFunction;
import app.listeners.PasswordFocusChangeListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cosmo.account.ui.verify.SmsViewModel;

import databinding.SettingLoginPasswordBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import toast.ToastUtils;

/**
 * Sets the login password: the password twice, checked, then sent.
 */
@Route(path = "/module_account/SettingLoginPasswordActivity")
public final class SettingLoginPasswordActivity extends HiltSetPasswordBase<SettingLoginPasswordBinding, SmsViewModel> {
   public static final int CLASS_INIT = 0;
   /**
    * Activity-scoped and built on first use, so every read returns the same SmsViewModel from this
    * activity's provider.
    */
   public final Lazy smsViewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(SmsViewModel.class));

   @Override
   public SettingLoginPasswordBinding createBinding() {
      return SettingLoginPasswordBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(SettingLoginPasswordBinding binding) {
      binding.passwordInput.setOnFocusChangeListener(new PasswordFocusChangeListener(binding));
   }

   @Override
   public void initListeners() {
      PasswordConfirmFunction confirm = new PasswordConfirmFunction(this);
      getBinding().confirmButton.setOnClickListener(confirm::invoke);
      getBinding().back.setOnClickListener(new app.listeners.SettingsClickListener(this, 0));
   }

   @Override
   public void observeData() {
      ((SmsViewModel) smsViewModelLazy.getValue()).setPasswordResult.observe(this, response -> {
         // Closed on every reply, success or not.
         getLoadingDialog().dismiss();
         if (response.getCode() == 200) {
            ToastUtils.show("设置成功");
            finish();
         } else {
            // Shows the server's message as is, and the screen stays open for another try.
            ToastUtils.show(response.getMsg());
         }
      });
   }
}
