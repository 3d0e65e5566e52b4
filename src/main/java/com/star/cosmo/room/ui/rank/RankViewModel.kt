package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import room.api.RoomApi
import viewmodel.BaseViewModelType

/**
 * Joins the rank pages to the server's rank lists (RoomApi): the global lists, and a room's
 * charm, contribution and love boards and its users.
 */
class RankViewModel(private val api: RoomApi) : BaseViewModelType() {
    /** The rows of the last global list loaded, best first. */
    @JvmField val rankList = MutableLiveData<List<Any>>()
    @JvmField val toastData = MutableLiveData<String>()
    /** A room's charm board (receivers), contribution board (senders) and love gifts. */
    @JvmField val charmRankList = MutableLiveData<List<CharmBean.CharmBeanItem>>()
    @JvmField val contributionList = MutableLiveData<List<ContributionBean.ContributionBeanItem>>()
    @JvmField val loveRankList = MutableLiveData<List<LoveRankBean.LoveRankBeanItem>>()
    /** The last page of a room's users. */
    @JvmField val onlineUsers = MutableLiveData<OnlineUserBean>()

    /** Loads page of the global list of type (0 charm, 1 guard, 2 achievement) for period (0 today, 1 this week, 2 this month). */
    fun loadRankList(type: Int, period: Int, page: Int) =
        load(rankList, mapOf("type" to period, "page" to page, "size" to 50)) {
            when (type) {
                1 -> api.getGuardianRank(it)
                2 -> api.getAchievement(it)
                else -> api.getCharmRank(it)
            }
        }

    /** A room's board: board type 1 is the room's own; period 2 today, 3 this week, 4 this month, 5 yesterday, 6 last week. */
    fun loadCharmRank(boardType: Int, roomId: Int, timePeriod: Int) =
        load(charmRankList, mapOf("board_type" to boardType, "room_id" to roomId, "time_period" to timePeriod)) { api.getCharmRank(it) }

    /** The room's contribution board (rankdata.RankLoadBlock runs it in this model's scope). */
    suspend fun contributionRank(roomId: Int, timePeriod: Int) =
        fetch(contributionList, mapOf("room_id" to roomId, "time_period" to timePeriod)) { api.getContributionRank(it) }

    fun loadLoveRank(boardType: Int, roomId: Int, timePeriod: Int) =
        load(loveRankList, mapOf("board_type" to boardType, "room_id" to roomId, "time_period" to timePeriod)) { api.getLoveRank(it) }

    /** A page of the room's users (user group 0: everyone in it, 1: its admins). */
    fun loadOnlineUsers(roomId: Int, page: Int, userGroup: Int) =
        load(onlineUsers, mapOf("room_id" to roomId, "page" to page, "page_size" to 20, "user_group" to userGroup)) { api.getRoomUserList(it) }

    /** The last user whose mic a room page opened again (v1/seat/setMike, mike_status 1). */
    @JvmField val enabledUser = MutableLiveData<Int>()

    suspend fun enableUser(roomId: Int, userId: Int) {
        val done = MutableLiveData<Any>()
        fetch(done, mapOf("room_id" to roomId, "to_user_id" to userId, "mike_status" to 1)) { api.setMike(it) }
        if (done.value != null) enabledUser.value = userId
    }

    private fun <T> load(target: MutableLiveData<T>, fields: Map<String, Any>, call: suspend (RequestBody) -> BaseResponse<out T>) {
        viewModelScope.launch { fetch(target, fields, call) }
    }

    private suspend fun <T> fetch(target: MutableLiveData<T>, fields: Map<String, Any>, call: suspend (RequestBody) -> BaseResponse<out T>) {
        val body = JSONObject(fields).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response: BaseResponse<out T>? = executeRequest { call(body) }
        if (response != null && response.code == 200 && response.data != null) {
            target.value = response.data
        } else {
            toastData.value = response?.msg ?: "网络错误"
        }
    }
}
