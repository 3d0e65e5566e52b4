/*
 * Wraps each chat-side server call in executeRequest, so every method is a suspend call returning
 * a nullable BaseResponse. Each body is built as a chained JSONObject and passed through the
 * inherited body helper. One GiftApiService per repository sends it. Transfers are keyed by user
 * id and amount, while claiming or rolling back names a trade number.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.content.Context
import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsSetPassword
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.UserBalance
import dagger.hilt.android.EntryPointAccessors
import di.NetworkEntryPoint
import org.json.JSONObject

/**
 * The chat's requests: the wallet, the peer's profile, the chat permission and the diamond/coin
 * transfers, through GiftApiService.
 */
class ChatCommonRepository(val context: Context) : BaseRepository() {
    /**
     * Built once when the repository is constructed; fromApplication resolves the entry point from
     * the application behind context, so any context works.
     */
    private val apiService: GiftApiService =
        EntryPointAccessors.fromApplication(context, NetworkEntryPoint::class.java)
            .apiClient().create(GiftApiService::class.java)

    /**
     * Sends an empty JSON object as the body.
     */
    suspend fun balances(): BaseResponse<UserBalance>? =
        executeRequest { apiService.balances(body(JSONObject())) }

    /** type 1 asks about the wallet password. */
    suspend fun checkIsSetPassword(type: Int): BaseResponse<IsSetPassword>? =
        executeRequest { apiService.checkIsSetPassword(body(JSONObject().put("type", type))) }

    /**
     * userId.toInt() runs inside the executeRequest block, so a non-numeric id such as "12a"
     * throws NumberFormatException there; the server receives the id as a number.
     */
    suspend fun otherUserInfo(userId: String): BaseResponse<OtherUserInfo>? =
        executeRequest { apiService.otherUserInfo(body(JSONObject().put("user_id", userId.toInt()))) }

    suspend fun checkChatPermissions(userId: String): BaseResponse<Empty>? =
        executeRequest { apiService.checkChatPermissions(body(JSONObject().put("user_id", userId.toInt()))) }

    /** Sends amount (type 0/1 diamonds, 2 coins) to userId, authorised by the wallet password. */
    suspend fun transferDiamonds(userId: Int, amount: Int, password: String, type: Int): BaseResponse<Empty>? =
        executeRequest {
            // Here userId is already an Int, and the password goes into the body as given.
            apiService.transferDiamonds(
                body(JSONObject().put("user_id", userId).put("amount", amount).put("password", password).put("transfer_type", type))
            )
        }

    suspend fun receiveDiamonds(tradeNo: String): BaseResponse<Empty>? =
        executeRequest { apiService.receiveDiamonds(body(JSONObject().put("trade_no", tradeNo))) }

    suspend fun rollbackDiamonds(tradeNo: String): BaseResponse<Empty>? =
        executeRequest { apiService.rollbackDiamonds(body(JSONObject().put("trade_no", tradeNo))) }
}
