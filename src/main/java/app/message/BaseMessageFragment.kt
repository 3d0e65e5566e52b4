package app.message

import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import viewmodel.BaseViewModelType

/**
 * The base of the message pages (RoomMessageFragment): app.base.BaseFragment's binding and setup
 * order, with the listeners set up in initListener.
 */
abstract class BaseMessageFragment<VB : ViewBinding> : BaseFragment<VB, BaseViewModelType>() {
    val mBinding: VB?
        get() = binding

    override fun bindListeners() {
        initListener()
    }

    open fun initListener() {
    }

    override fun observeData() {
    }
}
