package com.cosmo.account.ui.account;

import app.base.BaseActivity;

import cn.hainanlexu.cjyy.databinding.ActivityLoginBinding;

import com.tencent.mmkv.MMKV;

import java.util.regex.Pattern;

import toast.ToastUtils;
import viewmodel.BaseViewModelType;

/**
 * The login screen: the phone number and the privacy agreement.
 */
public final class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModelType> {
   private static final Pattern PHONE = Pattern.compile("^[1]\\d{10}$");

   @Override
   public ActivityLoginBinding createBinding() {
      return ActivityLoginBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(ActivityLoginBinding binding) {
      binding.privacy.setChecked(MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false));
   }

   @Override
   public void bindListeners() {
      getBinding().login.setOnClickListener(v -> {
         String phone = getBinding().inputNumber.getText().toString();
         if (!getBinding().privacy.isChecked()) {
            ToastUtils.show("请先设置隐私协议！");
         } else if (!PHONE.matcher(phone).matches()) {
            ToastUtils.show("手机号码有误！");
         } else {
            MMKV.mmkvWithID("mmkv.config").encode("mmkv.privacy", true);
         }
      });
   }

   @Override
   public void observeData() {
   }
}
