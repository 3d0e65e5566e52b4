package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.IsSetPassword;

import databinding.MineSecureBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import settings.HiltComponentActivity;
import settings.LogoffAccountClick;
import settings.SecureSettingsClick;
import settings.WalletInfoRequestTask;
import toast.ToastUtils;

/**
 * The secure settings: the wallet password entry (opens the wallet password page once it is known
 * whether one is set) and the log-off entry.
 */
@Route(path = "/module_mine/SecureActivity")
public final class SecureActivity extends HiltComponentActivity<MineSecureBinding, SettingsViewModel> {
   public static final int CLASS_INIT = 0;
   public boolean hasPassword;
   public IsSetPassword walletInfo;
   public boolean pendingNavigation;
   private SettingsViewModel viewModel;

   public SettingsViewModel getViewModel() {
      if (viewModel == null) {
         viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
      }
      return viewModel;
   }

   @Override
   public MineSecureBinding createBinding() {
      return MineSecureBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initListeners() {
      SecureSettingsClick walletClick = new SecureSettingsClick(this);
      getBinding().walletPasswordItem.setOnClickListener(walletClick::invoke);
      LogoffAccountClick logoffClick = new LogoffAccountClick(this);
      getBinding().logoffItem.setOnClickListener(logoffClick::invoke);
      getBinding().back.setOnClickListener(new app.dialog.PurchaseClickListener(this, 3));
   }

   @Override
   public void observeData() {
      getViewModel().getWalletInfo().observe(this, response -> {
         // The loading view is up while a click waits for this reply.
         boolean waiting = getLoadingView().getVisibility() == View.VISIBLE;
         LoadingViewKt.toggleVisibility(getLoadingView(), false);
         if (response.getCode() != 200 || response.getData() == null) {
            ToastUtils.show(response.getMsg());
            return;
         }
         walletInfo = response.getData();
         hasPassword = walletInfo.is_set();
         if (waiting || pendingNavigation) {
            pendingNavigation = false;
            openSecurePage();
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      // The wallet password may have been set on its page meanwhile.
      SettingsViewModel model = getViewModel();
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletInfoRequestTask(model, null));
   }

   /**
    * Opens the wallet password page, telling it whether a password is already set.
    */
   public void openSecurePage() {
      ARouter.getInstance().build("/module_mine/SetWalletPasswordActivity").withBoolean("hasPassword", hasPassword).navigation(this);
   }
}
