package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModelType

/**
 * Joins the rank pages to the server's rank lists.
 */
class RankViewModel : BaseViewModelType() {
    /** The last list asked for: type, period, page. */
    val rankRequest = MutableLiveData<Triple<Int, Int, Int>>()

    /** Loads page of the global list of type (0 charm, 1 guard, 2 achievement) for period. */
    fun loadRankList(type: Int, period: Int, page: Int) {
        rankRequest.value = Triple(type, period, page)
    }
}
