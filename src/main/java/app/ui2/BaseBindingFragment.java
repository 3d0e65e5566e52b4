package app.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import viewmodel.BaseViewModelType;

/**
 * The binding page most fragments build on: app.base.BaseFragment's fixed setup order with the
 * hooks its subclasses override (inflateBinding or createBinding, initView, initListeners,
 * initData / onLoadData, observeData, onRelease), and the host activity's loading overlay.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseFragment<VB, VM> {
   private LoadingWeakReference loadingDialog;

   @Override
   public VB createBinding() {
      return inflateBinding();
   }

   public VB inflateBinding() {
      throw new IllegalStateException(getClass().getName() + " builds no binding");
   }

   public final VB getMBinding() {
      return binding;
   }

   public final VB getBinding() {
      return binding;
   }

   @Override
   public void initView(VB binding) {
      bindViews(binding);
   }

   /** The views' setup, for the pages that name it so (called from initView). */
   public void bindViews(VB binding) {
      bindBinding(binding);
   }

   /** The views' setup, for the pages that name it so (called from bindViews). */
   public void bindBinding(VB binding) {
   }

   @Override
   public void bindListeners() {
      initListeners();
      initData();
   }

   public void initListeners() {
   }

   public void initData() {
      onLoadData();
   }

   public void onLoadData() {
      refreshData();
   }

   /** The first load, for the pages that name it so (called from onLoadData). */
   public void refreshData() {
      showLoading();
   }

   /** The first load, for the pages that name it so (called from refreshData). */
   public void showLoading() {
   }

   @Override
   public void observeData() {
      observeViewModel();
      initObserver();
   }

   /** The observers, for the pages that name them so (called from observeData). */
   public void initObserver() {
   }

   /** The observers, for the pages that name them so (called from observeData). */
   public void observeViewModel() {
   }

   @Override
   public void onDestroyView() {
      onRelease();
      super.onDestroyView();
   }

   public void onRelease() {
   }

   public View getLoadingView() {
      return LoadingViewKt.loadingView(requireActivity());
   }

   public LoadingWeakReference getLoadingDialog() {
      if (loadingDialog == null) {
         loadingDialog = LoadingViewKt.loadingDialog(requireActivity(), "加载中...");
      }
      return loadingDialog;
   }
}
