package app.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import viewmodel.BaseViewModelType;

/**
 * The binding screen most activities build on: app.base.BaseActivity's fixed setup order with
 * the hooks its subclasses override (inflateBinding or createBinding, initView, initListeners,
 * initData / onLoadData, observeData, onRelease), a loading overlay and a loading dialog.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseActivity<VB, VM> {
   private View loadingView;
   private LoadingWeakReference loadingDialog;

   @Override
   public VB createBinding() {
      return inflateBinding();
   }

   /**
    * Builds the binding; subclasses override this or createBinding.
    */
   public VB inflateBinding() {
      throw new IllegalStateException(getClass().getName() + " builds no binding");
   }

   public final VB getMBinding() {
      return getBinding();
   }

   @Override
   public void initView(VB binding) {
      setupView(binding);
   }

   /**
    * The view setup of screens that use this spelling of initView.
    */
   public void setupView(VB binding) {
   }

   @Override
   public void bindListeners() {
      initListeners();
   }

   public void initListeners() {
      initListener();
   }

   /** The listeners of screens that use this spelling of initListeners. */
   public void initListener() {
   }

   @Override
   public void initData() {
      onLoadData();
   }

   public void onLoadData() {
      refreshData();
   }

   /**
    * The first load of screens that use this spelling of onLoadData.
    */
   public void refreshData() {
   }

   @Override
   public void observeData() {
      initObserver();
   }

   /** The observers of screens that use this spelling of observeData. */
   public void initObserver() {
   }

   @Override
   public void onDestroy() {
      onRelease();
      LoadingWeakReference dialog = loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
      super.onDestroy();
   }

   public void onRelease() {
   }

   /**
    * A full-screen loading overlay, hidden until shown with LoadingViewKt.toggleVisibility.
    */
   public View getLoadingView() {
      if (loadingView == null) {
         loadingView = LoadingViewKt.loadingView(this);
      }
      return loadingView;
   }

   public LoadingWeakReference getLoadingDialog() {
      if (loadingDialog == null) {
         loadingDialog = LoadingViewKt.loadingDialog(this, "加载中...");
      }
      return loadingDialog;
   }
}
