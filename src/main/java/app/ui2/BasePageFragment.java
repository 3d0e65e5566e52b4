package app.ui2;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModelType;

/**
 * A binding page of a list: BaseBindingFragment with the hooks the list pages name (mBinding,
 * setupViews, requestData).
 */
public abstract class BasePageFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> {
   /** The binding under the name the list pages read; set with the view, cleared with it. */
   public VB mBinding;

   @Override
   public void initView(VB binding) {
      mBinding = binding;
      setupViews(binding);
   }

   /** The views' setup of the list pages. */
   public void setupViews(VB binding) {
   }

   @Override
   public void onLoadData() {
      requestData();
   }

   /** The first load of the list pages. */
   public void requestData() {
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      mBinding = null;
   }
}
