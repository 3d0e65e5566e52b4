package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import viewmodel.BaseViewModelType

/**
 * Joins the rank pages to the server's rank lists.
 */
class RankViewModel(private val api: RankApi) : BaseViewModelType() {
    /** The rows of the last global list loaded, best first. */
    @JvmField val rankList = MutableLiveData<List<Any>>()
    @JvmField val toastData = MutableLiveData<String>()

    /** Loads page of the global list of type (0 charm, 1 guard, 2 achievement) for period (0 today, 1 this week, 2 this month). */
    fun loadRankList(type: Int, period: Int, page: Int) {
        viewModelScope.launch {
            val body = JSONObject(mapOf("type" to period, "page" to page, "size" to 50)).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response: BaseResponse<out List<Any>>? = executeRequest {
                when (type) {
                    1 -> api.getGuardianRank(body)
                    2 -> api.getAchievement(body)
                    else -> api.getCharmRank(body)
                }
            }
            if (response != null && response.code == 200) {
                rankList.value = response.data ?: emptyList()
            } else {
                toastData.value = response?.msg ?: "网络错误"
            }
        }
    }
}
