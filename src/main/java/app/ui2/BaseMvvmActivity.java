package app.ui2;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModelType;

/**
 * The binding screen of the account pages; the same as BaseBindingActivity.
 */
public abstract class BaseMvvmActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> {
}
