/*
 * Starts loading the third-party config and waits on two LiveData of the view model: the config on
 * success, a message on failure. Both routes end in goOn, which picks the next screen by login
 * state and finishes the splash. The Hilt component manager and factory let this activity's view
 * model be built through Hilt.
 */
package com.star.cosmo.splash.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.main.ui.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import login.LoginManager;
import toast.ToastUtils;

/**
 * The launcher: loads the third-party config, then opens the main screen when somebody is logged
 * in, else the login screen.
 */
public final class SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   private ActivityComponentManager componentManager;
   public SplashViewModel viewModel;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash);
      viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
      viewModel.thirdPartyConfig.observe(this, config -> goOn());
      // A failed load does not stop the launch: the message is toasted and the app moves on
      // anyway.
      viewModel.message.observe(this, message -> {
         ToastUtils.show(message);
         goOn();
      });
      viewModel.loadThirdPartyConfig();
   }

   private void goOn() {
      boolean loggedIn = LoginManager.Companion.getInstance().isLoggedIn();
      startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
      // finish keeps the splash out of the back stack, so back from the next screen does not come
      // here.
      finish();
   }

   @Override
   public Object generatedComponent() {
      if (componentManager == null) {
         componentManager = new ActivityComponentManager(this);
      }
      return componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
