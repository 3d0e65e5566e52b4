package com.star.cosmo.main.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.init.ApiHolder
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.bean.CoupleList
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import viewmodel.BaseViewModelType

/**
 * The main module's view model: a user's relations and couple for the relation screen.
 */
class MainViewModel(private val repository: ApiHolder) : BaseViewModelType() {
    val coupleList = MutableLiveData<CoupleList?>()
    val checkCouple = MutableLiveData<CheckCouple?>()

    fun fetchCoupleList(userId: Int) {
        viewModelScope.launch {
            val response = executeRequest { repository.api.coupleList(repository.body(JSONObject().put("user_id", userId))) }
            if (response?.code == 200) {
                coupleList.value = response.data
            } else {
                ToastUtils.show(response?.msg ?: "网络错误")
            }
        }
    }

    /** A user without a couple gets no value: the screen keeps its right side empty. */
    fun fetchCheckCouple(userId: Int) {
        viewModelScope.launch {
            val response = executeRequest { repository.api.checkCouple(repository.body(JSONObject().put("user_id", userId))) }
            if (response?.code == 200) {
                checkCouple.value = response.data
            }
        }
    }
}
