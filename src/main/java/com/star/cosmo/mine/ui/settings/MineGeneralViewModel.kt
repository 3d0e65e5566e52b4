package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * Profile edits: sends the fields of an UpdateUserInfoParam and hands on the reply.
 */
class MineGeneralViewModel(val api: UserApi) : BaseViewModel() {
    val updateUserInfoResult = MutableLiveData<BaseResponse<Empty>>()

    fun updateUserInfo(param: UpdateUserInfoParam) {
        viewModelScope.launch {
            updateUserInfoResult.postValue(executeRequest { api.updatePersonalInfo(param) })
        }
    }
}
