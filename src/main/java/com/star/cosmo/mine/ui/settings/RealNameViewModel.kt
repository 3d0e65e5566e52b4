/*
 * Three independent requests, each posting its raw reply to its own LiveData; the activity chains
 * them by starting the next from an observer. Bodies are JSON objects wrapped by
 * BaseRepository.body, with keys real_name and id_card for the order and order_no for the record.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.FaceAuthData
import com.star.cosmo.mine.bean.UserCertification
import kotlinx.coroutines.launch
import org.json.JSONObject
import viewmodel.BaseViewModel

/**
 * Real-name verification: whether the user is verified, the face-check order for a name and ID
 * number, and the server's record of a finished face check.
 */
class RealNameViewModel(val api: UserApi) : BaseViewModel() {
    private val requests = BaseRepository()
    val certification = MutableLiveData<BaseResponse<UserCertification>>()
    val faceAuth = MutableLiveData<BaseResponse<FaceAuthData>>()
    /**
     * The activity reads only this reply's code and message.
     */
    val faceRecord = MutableLiveData<BaseResponse<Empty>>()

    fun loadCertification() {
        viewModelScope.launch {
            certification.postValue(executeRequest { api.getUserCertification(requests.body(JSONObject())) })
        }
    }

    fun getAdvFaceId(realName: String, idCard: String) {
        viewModelScope.launch {
            faceAuth.postValue(executeRequest {
                // The activity sends a trimmed, non-empty name and ID; this method checks neither.
                api.getAdvFaceId(requests.body(JSONObject().put("real_name", realName).put("id_card", idCard)))
            })
        }
    }

    fun queryFaceRecord(orderNo: String) {
        viewModelScope.launch {
            faceRecord.postValue(executeRequest { api.queryFaceRecord(requests.body(JSONObject().put("order_no", orderNo))) })
        }
    }
}
