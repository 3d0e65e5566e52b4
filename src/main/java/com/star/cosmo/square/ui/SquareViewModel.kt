package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import app.entity.FunctionItem
import viewmodel.BaseViewModelType

/** The square page's own state: which bottom tab it is asked to open. */
class SquareViewModel : BaseViewModelType() {
    @JvmField
    val isOpenBottomTab = MutableLiveData<FunctionItem?>()
}
