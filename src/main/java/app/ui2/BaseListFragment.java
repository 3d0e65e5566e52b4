package app.ui2;

import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModelType;

/**
 * A binding page; the same as BaseBindingFragment.
 */
public abstract class BaseListFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends BaseBindingFragment<VB, VM> {
}
