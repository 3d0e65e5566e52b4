package com.cosmo.account.ui.account;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.BaseResponse;

import repository.AccountRepository;
import viewmodel.BaseViewModel;

/**
 * The phone login: the number being logged in, and the outcome of sending its SMS code.
 */
public final class LoginViewModel extends BaseViewModel {
   public final AccountRepository repository;
   public String phone = "";
   public String smsCode = "";
   public final MutableLiveData<BaseResponse<String>> smsCodeResponse = new MutableLiveData<>();
   public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

   public LoginViewModel(AccountRepository repository) {
      this.repository = repository;
   }
}
