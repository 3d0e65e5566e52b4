/*
 * Runs the guild pages' requests against GuildApi in coroutines and hands each outcome to the
 * pages through LiveData fields. Each request body is built by body() as a JSON object and sent
 * through call(). The reply is then checked by ok() or dataOf(): a 200 reply gives its data or a
 * success post, and any other code or a null response puts its message on toastData, and on
 * errorData for list loads. Non-suspend methods launch in viewModelScope; suspend ones run in the
 * caller's coroutine.
 */
package com.star.cosmo.mine.ui.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.GuildApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.ApplyGuildItem
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.ForceExitGuildFeeData
import com.star.cosmo.mine.bean.GuildDataEntity
import com.star.cosmo.mine.bean.GuildEntity
import com.star.cosmo.mine.bean.GuildFeedback
import com.star.cosmo.mine.bean.GuildMemberData
import com.star.cosmo.mine.bean.GuildStatistics
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.bean.SquareGuildListParam
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.star.cosmo.mine.bean.RoomTypeWrapper
import guild.RoomCategoryCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import viewmodel.BaseViewModelType

/**
 * Joins the guild pages to GuildApi. Each request posts its result to one LiveData; a reply
 * other than 200 posts its reason to toastData (and errorData for the lists).
 */
class GuildViewModel(private val api: GuildApi) : BaseViewModelType() {
    /** A page of join/leave applications. */
    @JvmField val guildData = MutableLiveData<GuildDataEntity<ApplyGuildItem>>()
    /**
     * Gets failure reasons only from list loads, that is, from dataOf called with list = true.
     */
    @JvmField val errorData = MutableLiveData<String>()
    /**
     * Posted by several actions once the request is done. guildAction posts it before its request,
     * and handleApply posts it only on success.
     */
    @JvmField val dismissEvent = MutableLiveData<Empty>()
    @JvmField val toastData = MutableLiveData<String>()
    /** The id of an application the server has handled. */
    @JvmField val handledApply = MutableLiveData<Int>()
    @JvmField val squareData = MutableLiveData<GuildEntity>()
    @JvmField val createDone = MutableLiveData<Boolean>()
    @JvmField val myGuild = MutableLiveData<MyGuildItem>()
    @JvmField val statistics = MutableLiveData<GuildStatistics>()
    @JvmField val exitFee = MutableLiveData<ForceExitGuildFeeData>()
    @JvmField val quitDone = MutableLiveData<Boolean>()
    @JvmField val notices = MutableLiveData<GuildDataEntity<GuildFeedback>>()
    @JvmField val members = MutableLiveData<GuildMemberData>()
    /** The user id of a member the server has removed. */
    @JvmField val memberRemoved = MutableLiveData<Int>()

    /**
     * Builds a JSON request body from name/value pairs, e.g. body("page" to 1, "size" to 20) gives
     * {"page":1,"size":20}. With no pairs it sends {}.
     */
    private fun body(vararg pairs: Pair<String, Any?>): RequestBody =
        JSONObject(mapOf(*pairs)).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    /** Runs one GuildApi request off the main thread. */
    private suspend fun <T> call(block: suspend () -> BaseResponse<T>?): BaseResponse<T>? = executeRequest(block)

    /** The reply's data on code 200; else the reason goes to toastData (and errorData). */
    private fun <T> dataOf(response: BaseResponse<T>?, list: Boolean = false): T? {
        // A null response and any code other than 200 both take the failure path. A 200 reply with
        // null data returns null without a toast, so the callers' let blocks just skip it.
        if (response != null && response.code == 200) return response.data
        // A missing msg falls back to a fixed text, so the failure path always has a reason to
        // post.
        val reason = response?.msg ?: "网络错误"
        if (list) errorData.value = reason
        // Setting value instead of posting needs the main thread. viewModelScope's coroutines run
        // there, and the suspend callers must likewise resume on it.
        toastData.value = reason
        return null
    }

    /**
     * Uses the same success test as dataOf, with no side effects, for replies whose data isn't
     * used.
     */
    private fun ok(response: BaseResponse<*>?): Boolean = response != null && response.code == 200

    fun loadSquare(page: Int) {
        viewModelScope.launch {
            // list = true, so a failed square load also posts to errorData.
            dataOf(call<GuildEntity> { api.listSquareGuilds(SquareGuildListParam(page)) }, true)?.let { squareData.value = it }
        }
    }

    fun applyJoin(guildId: Int) {
        viewModelScope.launch { applyGuild(guildId, 0) }
    }

    /** Asks to join (type 0) or to leave (type 1) the guild. */
    suspend fun applyGuild(guildId: Int, type: Int) {
        val response = call<Empty> { api.applyJoinGuild(body("guildId" to guildId, "type" to type)) }
        // On failure, dataOf only posts the reason, and its null return is dropped.
        if (ok(response)) toastData.value = "申请已提交" else dataOf(response)
    }

    suspend fun applyCreate(param: ApplyGuildParam) {
        val response = call<Empty> { api.applyCreateGuild(param) }
        // dismissEvent is posted before the result is checked, so the dialog closes on both
        // success and failure.
        dismissEvent.value = Empty()
        if (ok(response)) {
            toastData.value = "申请已提交"
            createDone.value = true
        } else {
            dataOf(response)
        }
    }

    /** A member's action on their guild: 1 asks to leave it. */
    suspend fun guildAction(guildId: Int, action: Int) {
        // The dialog is dismissed before the request starts, and the outcome then shows only
        // through applyGuild's toast.
        dismissEvent.value = Empty()
        applyGuild(guildId, action)
    }

    suspend fun loadApplies(page: Int) {
        // Each page holds 20 applications, and the page number is sent as given.
        dataOf(call<GuildDataEntity<ApplyGuildItem>> { api.listUserApplyJoins(body("page" to page, "size" to 20)) }, true)
            ?.let { guildData.value = it }
    }

    /** Agrees (action 1) to or rejects (action 2) application id. */
    suspend fun handleApply(page: Int, action: Int, id: Int) {
        // On success, handledApply gets the id passed in and dismissEvent is posted. On failure
        // neither is posted; only the reason is toasted.
        val response = call<GuildDataEntity<Empty>> { api.handleUserApplyGuild(body("id" to id, "action" to action, "page" to page)) }
        if (ok(response)) {
            handledApply.value = id
            dismissEvent.value = Empty()
        } else {
            dataOf(response)
        }
    }

    fun loadMyGuild() {
        viewModelScope.launch {
            // body() with no pairs sends an empty JSON object. list is left false, so a failure
            // only toasts.
            dataOf(call<MyGuildItem> { api.getMyGuildInfo(body()) })?.let { myGuild.value = it }
        }
    }

    fun loadStatistics(guildId: Int) {
        viewModelScope.launch {
            dataOf(call<GuildStatistics> { api.getGuildStatistics(body("guildId" to guildId)) })?.let { statistics.value = it }
        }
    }

    fun loadExitFee(guildId: Int) {
        viewModelScope.launch {
            dataOf(call<ForceExitGuildFeeData> { api.getForceExitGuildFee(body("guildId" to guildId)) })?.let { exitFee.value = it }
        }
    }

    fun forceQuit(guildId: Int) {
        viewModelScope.launch {
            // A success posts both a toast and quitDone = true.
            val response = call<Empty> { api.forceQuitGuild(body("guildId" to guildId)) }
            if (ok(response)) {
                toastData.value = "已退出公会"
                quitDone.value = true
            } else {
                dataOf(response)
            }
        }
    }

    fun loadNotices(page: Int) {
        viewModelScope.launch {
            dataOf(call<GuildDataEntity<GuildFeedback>> { api.listGuildNotices(body("page" to page, "size" to 20)) }, true)
                ?.let { notices.value = it }
        }
    }

    fun loadMembers(guildId: Int, keyword: String) {
        viewModelScope.launch {
            // This is one request for up to 100 members, page 1, with the given keyword, and no
            // further pages are loaded.
            dataOf(call<GuildMemberData> { api.listGuildMembers(body("guildId" to guildId, "keyword" to keyword, "page" to 1, "size" to 100)) }, true)
                ?.let { members.value = it }
        }
    }

    /** Sets whether the member may be chatted with privately (1) or not (0). */
    suspend fun permitChat(guildId: Int, userId: Int, permit: Int) {
        val response = call<Empty> { api.permitUserChat(body("guildId" to guildId, "userId" to userId, "permit" to permit)) }
        // dismissEvent is posted whatever the reply was, and a success posts nothing else.
        dismissEvent.value = Empty()
        if (!ok(response)) dataOf(response)
    }

    suspend fun removeMember(guildId: Int, userId: Int) {
        val response = call<Empty> { api.deleteGuildMember(body("guildId" to guildId, "userId" to userId)) }
        dismissEvent.value = Empty()
        // On success, memberRemoved gets the userId that was passed in, not a value from the
        // reply.
        if (ok(response)) memberRemoved.value = userId else dataOf(response)
    }

    /** Asks which categories a member's room may take; callback gets them (what 0) or the reason (what -1). */
    suspend fun roomCategories(activity: androidx.appcompat.app.AppCompatActivity, callback: android.os.Handler.Callback) {
        // A null response is replaced by a local BaseResponse with code -1 and the fallback text,
        // so RoomCategoryCoroutine never gets null.
        val response = call<RoomTypeWrapper> { api.checkRoomCategory(body()) } ?: BaseResponse(-1, "网络错误")
        // The RoomCategoryCoroutine object is cast to the block type withContext takes, and it
        // then runs on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, RoomCategoryCoroutine(activity, response, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    fun applyRoomCategory(roomId: Int, categoryId: Int) {
        viewModelScope.launch {
            val response = call<Empty> { api.applyRoomCategory(body("roomId" to roomId, "categoryId" to categoryId)) }
            dismissEvent.value = Empty()
            if (ok(response)) toastData.value = "修改成功" else dataOf(response)
        }
    }
}
