package com.cosmo.account.ui.account;

import app.binding.MobileBinding;
import app.listeners.NewMobileCallback;
import app.listeners.ToolbarClickListener;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cosmo.account.ui.verify.MobileRequestsKt;
import com.star.cosmo.common.ktx.LoadingViewKt;

import login.LoginManager;

/**
 * The phone change's second step: the new phone gets a code, and the confirm button
 * (ToolbarClickListener kind 0) binds the account to it with that code.
 */
@Route(path = "/module_account/NewMobileActivity")
public final class NewMobileActivity extends ChangeMobileActivity {
   @Override
   public void initView(MobileBinding binding) {
      binding.title.setText(R.string.mobile_bind_new);
   }

   @Override
   public void initListeners() {
      getBinding().sendCodeButton.setOnClickListener(v -> {
         LoadingViewKt.toggleVisibility(getLoadingView(), true);
         MobileRequestsKt.sendSmsCode(getSmsViewModel(), getBinding().phoneInput.getText().toString(), new NewMobileCallback(this));
      });
      getBinding().nextButton.setOnClickListener(new ToolbarClickListener(this, 0));
   }

   /** The account is bound to the new phone: the stored login info takes it, and the phone change is done. */
   public void onVerifySuccess() {
      LoginManager.Companion.getInstance().updateMobile(getBinding().phoneInput.getText().toString());
      finish();
   }
}
