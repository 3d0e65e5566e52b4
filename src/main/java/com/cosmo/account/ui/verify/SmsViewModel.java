package com.cosmo.account.ui.verify;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;

import repository.AccountRepository;
import viewmodel.BaseViewModel;

/**
 * The account requests proved by a code or a password: the logins, the login password.
 */
public final class SmsViewModel extends BaseViewModel {
   public final AccountRepository repository;
   public final MutableLiveData<BaseResponse<LoginUserInfoBean>> loginResult = new MutableLiveData<>();
   public final MutableLiveData<BaseResponse<String>> setPasswordResult = new MutableLiveData<>();

   public SmsViewModel(AccountRepository repository) {
      this.repository = repository;
   }
}
