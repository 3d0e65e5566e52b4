/*
 * Collects a six-digit password twice, sends it through SettingsViewModel.setWalletPassword and
 * waits on setPasswordResult. The hasPassword extra from SecureActivity only picks the title; the
 * request is the same either way. A loading dialog stays up from the send to the reply, whether it
 * succeeds or not.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.event.UpdateUserStatusEvent;

import databinding.MineSetWalletPasswordBinding;
import settings.HiltFragmentActivity;
import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the wallet password: six digits, twice, then sent.
 */
@Route(path = "/module_mine/SetWalletPasswordActivity")
public final class SetWalletPasswordActivity extends HiltFragmentActivity<MineSetWalletPasswordBinding, SettingsViewModel> {
   public static final int CLASS_INIT = 0;
   private SettingsViewModel viewModel;

   public SettingsViewModel getViewModel() {
      if (viewModel == null) {
         viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
      }
      return viewModel;
   }

   @Override
   public MineSetWalletPasswordBinding createBinding() {
      return MineSetWalletPasswordBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(MineSetWalletPasswordBinding binding) {
      // A missing extra reads as false, giving the set-password title.
      binding.title.setText(getIntent().getBooleanExtra("hasPassword", false) ? "修改钱包密码" : "设置钱包密码");
   }

   @Override
   public void initListeners() {
      getBinding().back.setOnClickListener(new app.dialog.WalletClickListener(this, 1));
      getBinding().confirmButton.setOnClickListener(v -> {
         // String.valueOf turns a null text into the word null, which then fails the six-digit
         // check.
         String password = String.valueOf(getBinding().passwordInput.getText());
         String confirm = String.valueOf(getBinding().confirmPasswordInput.getText());
         // matches needs the whole string: 123456 passes, while 12345 and 1234567 fail. The
         // confirm field is checked only for equality.
         if (!password.matches("\\d{6}")) {
            ToastUtils.show("请输入6位数字密码");
         } else if (!password.equals(confirm)) {
            ToastUtils.show("两次密码不一致");
         } else {
            getLoadingDialog().show();
            getViewModel().setWalletPassword(password);
         }
      });
   }

   @Override
   public void observeData() {
      getViewModel().getSetPasswordResult().observe(this, response -> {
         getLoadingDialog().dismiss();
         if (response.getCode() == 200) {
            ToastUtils.show("设置成功");
            // A transfer dialog waiting for the password checks again (LuckyMoneyDialog).
            EventBus.getDefault().post(new UpdateUserStatusEvent());
            // Only success closes the page; on failure the entries stay for another try.
            finish();
         } else {
            ToastUtils.show(response.getMsg());
         }
      });
   }
}
