/*
 * Logs in with a phone number and the SMS code typed here. The number arrives as the "phone" extra
 * from LoginActivity, and the confirm button launches MobileLoginBlock in the view model's scope.
 * The reply on loginResult goes through LoginActivity.onLoginResult.
 */
package com.cosmo.account.ui.verify;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.HiltLoginBase;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cosmo.account.ui.account.LoginActivity;

import databinding.SmsVerificationBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import verify.MobileLoginBlock;

/**
 * The SMS code page of the phone login: the code sent to the phone (extra "phone") logs it in.
 */
@Route(path = "/module_account/SmsVerificationActivity")
public final class SmsVerificationActivity extends HiltLoginBase<SmsVerificationBinding, SmsViewModel> {
   /**
    * Set in initView; the click handler and observeData use it, so initView must run before them.
    */
   private SmsViewModel viewModel;
   private String phone;

   @Override
   public SmsVerificationBinding createBinding() {
      return SmsVerificationBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(SmsVerificationBinding binding) {
      viewModel = new ViewModelProvider(this).get(SmsViewModel.class);
      phone = getIntent().getStringExtra("phone");
      // A missing extra leaves phone null, and the text then ends in "null".
      binding.phoneText.setText(getString(R.string.login_code_sent) + phone);
   }

   @Override
   public void initListeners() {
      getBinding().confirmButton.setOnClickListener(v -> {
         getLoadingDialog().show();
         // Read at tap time and sent as typed, with no checks here.
         String code = getBinding().codeInput.getText().toString();
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileLoginBlock(viewModel, phone, code));
      });
   }

   @Override
   public void observeData() {
      viewModel.loginResult.observe(this, response -> {
         // Closes the dialog the click handler showed, whatever the reply.
         getLoadingDialog().dismiss();
         LoginActivity.onLoginResult(this, response);
      });
   }
}
