/*
 * Two fire-and-forget requests, each launched in viewModelScope and posting the raw reply to its
 * own LiveData, so observers must check the code themselves. loadUserInfo sends an empty JSON
 * body; updateUserInfo passes the param object straight to the API.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserInfoBean
import app.repository.BaseRepository
import org.json.JSONObject
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * The own profile: loads it, sends the fields of an UpdateUserInfoParam and hands on the replies.
 */
class MineGeneralViewModel(val api: UserApi) : BaseViewModel() {
    private val requests = BaseRepository()
    val updateUserInfoResult = MutableLiveData<BaseResponse<Empty>>()
    val userInfo = MutableLiveData<BaseResponse<UserInfoBean>>()

    fun loadUserInfo() {
        viewModelScope.launch {
            // postValue keeps only the latest value if two replies land before the main thread
            // runs, so an observer may miss the first.
            userInfo.postValue(executeRequest { api.getUserInfo(requests.body(JSONObject())) })
        }
    }

    fun updateUserInfo(param: UpdateUserInfoParam) {
        viewModelScope.launch {
            updateUserInfoResult.postValue(executeRequest { api.updatePersonalInfo(param) })
        }
    }
}
