package com.star.cosmo.splash.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModelType;

import com.star.cosmo.common.bean.ThirdPartyConfig;

import splash.SplashRepository;

/**
 * 启动页面的视图模型.
 */
public final class SplashViewModel extends BaseViewModelType {
    /**
     * Source of start-up data for the splash screen.
     */
    public final SplashRepository repository;

    /**
     * Both LiveData start empty. Observers see nothing until a value is posted.
     */
    public final MutableLiveData<ThirdPartyConfig> thirdPartyConfig;
    public final MutableLiveData<String> message;

    public SplashViewModel(SplashRepository repository) {
        this.repository = repository;
        this.thirdPartyConfig = new MutableLiveData<ThirdPartyConfig>();
        this.message = new MutableLiveData<String>();
    }

    /**
     * Loads the third-party config into ThirdPartyConfigHolder. thirdPartyConfig gets it on
     * success; message gets the reason on failure.
     */
    public void loadThirdPartyConfig() {
        SplashConfigLoadKt.launchConfigLoad(this);
    }
}
