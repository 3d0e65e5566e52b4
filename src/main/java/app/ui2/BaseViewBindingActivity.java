package app.ui2;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModelType;

/**
 * The binding screen of the settings pages; the same as BaseBindingActivity.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingActivity<VB, VM> {
}
