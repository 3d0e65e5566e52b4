/*
 * Reads and writes one entry of the user's server-side settings. loadNotice fetches every entry
 * and keeps the one under KEY; saveNotice writes KEY and puts the value into notice only after the
 * server accepts it. On a failed or missing reply both toast the server's message, or a
 * network-error text, and leave notice as it was.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.repository.BaseRepository
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import viewmodel.BaseViewModel

/**
 * The message-notice setting, kept on the server among the user's settings (get/set_user_profile)
 * under KEY.
 */
class MessageNoticeViewModel(val api: UserApi) : BaseViewModel() {
    private val requests = BaseRepository()
    /** The setting's value; null until the server has answered. */
    val notice = MutableLiveData<String?>()

    fun loadNotice(fallback: String) {
        viewModelScope.launch {
            val response = executeRequest { api.getUserProfile(requests.body(JSONObject())) }
            if (response?.code != 200) {
                ToastUtils.show(response?.msg ?: "网络异常")
                return@launch
            }
            // Example: entries keyed other and message_notice give the second one's value; no
            // match, null data or a null value all give the fallback.
            notice.value = response.data?.firstOrNull { it.key == KEY }?.value ?: fallback
        }
    }

    fun saveNotice(value: String) {
        viewModelScope.launch {
            val response = executeRequest { api.setUserProfile(requests.body(JSONObject().put("key", KEY).put("value", value))) }
            if (response?.code != 200) {
                ToastUtils.show(response?.msg ?: "网络异常")
                return@launch
            }
            notice.value = value
        }
    }

    companion object {
        const val KEY = "message_notice"
    }
}
