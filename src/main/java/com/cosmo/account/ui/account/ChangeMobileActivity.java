/*
 * The activity runs the first step of a phone change: it shows the logged-in user's bound number
 * in a locked field and sends a code there. It then checks the typed code through the lazily
 * created SmsViewModel. A passing code opens NewMobileActivity and closes this screen, and
 * releasing the screen cancels the SMS countdown timer if one is set.
 */
package com.cosmo.account.ui.account;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.binding.MobileBinding;
import app.listeners.ChangeMobileCallback;
import app.listeners.HiltChangeMobileBase;
import app.listeners.SmsCountDownTimer;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cosmo.account.ui.verify.MobileRequestsKt;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mobile.MobileResult;

import kotlin.Lazy;
import kotlin.LazyKt;

import login.LoginManager;

/**
 * The phone change's first step: a code sent to the bound phone proves the owner, then the new
 * phone is asked for (NewMobileActivity).
 */
@Route(path = "/module_account/ChangeMobileActivity")
public class ChangeMobileActivity extends HiltChangeMobileBase<MobileBinding, SmsViewModel> {
   /**
    * The view model is created on first getValue and scoped to this activity, so every read
    * returns the same SmsViewModel.
    */
   public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SmsViewModel.class));
   /**
    * Cancelled in onRelease only when it is non-null.
    */
   public SmsCountDownTimer countDownTimer;

   @Override
   public MobileBinding createBinding() {
      return MobileBinding.inflate(getLayoutInflater());
   }

   public SmsViewModel getSmsViewModel() {
      return (SmsViewModel) viewModel.getValue();
   }

   @Override
   public void initView(MobileBinding binding) {
      binding.title.setText(R.string.mobile_verify_old);
      LoginUserInfoBean info = LoginManager.Companion.getInstance().getLoginUserInfo();
      // Shows an empty number when there is no login info or no user info, instead of throwing.
      binding.phoneInput.setText(info == null || info.getUserInfo() == null ? "" : info.getUserInfo().getMobile());
      // Disabled so the number shown cannot be edited, because the code goes to the bound phone.
      binding.phoneInput.setEnabled(false);
   }

   @Override
   public void initListeners() {
      getBinding().sendCodeButton.setOnClickListener(v -> {
         LoadingViewKt.toggleVisibility(getLoadingView(), true);
         MobileRequestsKt.sendCodeToUser(getSmsViewModel(), new ChangeMobileCallback(this));
      });
      getBinding().nextButton.setOnClickListener(v -> {
         LoadingViewKt.toggleVisibility(getLoadingView(), true);
         // The code is read from the input at click time, so an empty field is still sent as an
         // empty string.
         MobileRequestsKt.verifyMobileCode(getSmsViewModel(), getBinding().codeInput.getText().toString(), new LiveRequestCallback<MobileResult>(this) {
            @Override
            public void onSuccessful(BaseResponse<MobileResult> response) {
               LoadingViewKt.toggleVisibility(getLoadingView(), false);
               startActivity(new Intent(ChangeMobileActivity.this, NewMobileActivity.class));
               // Finishing here means Back from the next step does not return to the verification
               // screen.
               finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
               // The loading view is hidden before the inherited failure handling runs, so it
               // never stays on screen after an error.
               LoadingViewKt.toggleVisibility(getLoadingView(), false);
               super.onFailure(throwable);
            }
         });
      });
   }

   @Override
   public void onRelease() {
      // Stops the countdown so it stops ticking once the screen is released.
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }
   }
}
