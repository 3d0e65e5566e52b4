/*
 * Builds JSON request bodies for room settings, activities and room games, and sends them through
 * a RoomApi created from the application's Retrofit via a Hilt entry point. Each method fills a
 * fresh JSONObject, turns it into a UTF-8 JSON body with createJsonBody, and hands the call to
 * executeRequest; setMike and removeUser instead call the API directly with a caller-built
 * JSONObject. Optional fields are left out by per-method sentinels: empty strings, negative ints
 * or zero. Several methods only rename or forward to others for the game dialogs, and
 * buildGiftBody only builds a body without sending it.
 */
package room.dialog

import android.content.Context
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.GamePointConfig
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.room.bean.ActivityDetail
import com.star.cosmo.room.bean.Ranklist
import com.star.cosmo.room.bean.Reward
import com.star.cosmo.room.bean.TaskList
import com.star.cosmo.common.bean.UserBalance
import dagger.hilt.android.EntryPointAccessors
import di.NetworkEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import room.api.RoomApi
import org.json.JSONArray
import org.json.JSONObject

class RoomCommonRepository(context: Context) {
    /**
     * Created once per repository from the Retrofit instance that NetworkEntryPoint exposes; every
     * request reads it with ?., so if it is null the call expression is null and nothing is sent.
     */
    val api: RoomApi? = EntryPointAccessors.fromApplication(context, NetworkEntryPoint::class.java)
        .retrofit().create(RoomApi::class.java)

    suspend fun balances(): BaseResponse<UserBalance>? {
        // The balance request carries no fields: the body is the empty object {}.
        return JSONObject().let { params ->
            executeRequest { api?.balances(createJsonBody(params)) }
        }
    }

    /**
     * Both values go out as given, with no range check.
     */
    suspend fun buyGoods(goodsId: Int, num: Int): BaseResponse<Empty>? {
        return JSONObject().apply {
            put("goods_id", goodsId)
            put("num", num)
        }.let { params ->
            executeRequest { api?.buyGoods(createJsonBody(params)) }
        }
    }

    /**
     * Sends the same activity_id body as getActivityDetail but to its own endpoint, returning a
     * GameActBean.
     */
    suspend fun getActivity(activityId:Int):BaseResponse<GameActBean>?{
        return JSONObject().apply {
            put("activity_id", activityId)
        }.let { params ->
            executeRequest { api?.getActivity(createJsonBody(params)) }
        }
    }

    /**
     * The room id is nested in extra as a JSON string, not an object: ruleId 5, number 10, roomId
     * 42 give {"rule_id":5,"number":10,"extra":"{\"room_id\":42}"}. Three-argument calls, such as
     * redeem and playCapsuleToys, resolve to this overload.
     */
    suspend fun redemption(
        ruleId: Int,
        number: Int,
        roomId: Int
    ): BaseResponse<Redemption>? {
        return JSONObject().apply {
            put("rule_id", ruleId)
            put("number", number)
            put("extra", JSONObject().apply {
                put("room_id", roomId)
            }.toString())
        }.let { params ->
            executeRequest { api?.getRedemptionInfo(createJsonBody(params)) }
        }
    }

    /**
     * Adds wish fields to extra only when they differ from 0. A null passes that check, but
     * JSONObject.put with a null value removes the key, so 0 and null both leave a field out; for
     * example wishGift 0, wishCoinRuleId 3, useWishCoin 1 give an extra of
     * {"room_id":42,"wish_coin_rule_id":3,"use_wish_coin":1}.
     */
    suspend fun redemption(
        ruleId: Int,
        number: Int,
        roomId: Int,
        wishGift: Int?,
        wishCoinRuleId: Int?,
        useWishCoin: Int?
    ): BaseResponse<Redemption>? {
        return JSONObject().apply {
            put("rule_id", ruleId)
            put("number", number)
            put("extra", JSONObject().apply {
                put("room_id", roomId)
                if (wishGift != 0) put("wish_gift", wishGift)
                if (wishCoinRuleId != 0) put("wish_coin_rule_id", wishCoinRuleId)
                if (useWishCoin != 0) put("use_wish_coin", useWishCoin)
            }.toString())
        }.let { params ->
            executeRequest { api?.getRedemptionInfo(createJsonBody(params)) }
        }
    }

    /**
     * Sends only the settings a caller passes: strings count as set when non-empty and ints when
     * at least 0, so the defaults of "" and -1 keep a field out. For example updateRoom(7,
     * roomName = "A") sends {"room_id":7,"room_name":"A","password":""}.
     */
    suspend fun updateRoom(
        roomId: Int, roomName: String = "", welcomeText: String = "",
        coverPath: String = "", bgPath: String = "", notice: String = "",
        password: String = "", roomCategoryId: Int = -1, seatingType: Int = -1,
        publicChatStatus: Int = -1, seatScoreStatus: Int = -1,
        hostSeatStatus: Int = -1, ownerSeatStatus: Int = -1,
        modelType: Int = -1, pkDuration: Int = -1, punishDuration: Int = -1
    ): BaseResponse<Empty>? {
        return JSONObject().apply {
            put("room_id", roomId)
            if (roomName.isNotEmpty()) {
                put("room_name", roomName)
            }
            if (welcomeText.isNotEmpty()) {
                put("welcome_text", welcomeText)
            }
            if (coverPath.isNotEmpty()) {
                put("cover_path", coverPath)
            }
            if (bgPath.isNotEmpty()) {
                put("bg_path", bgPath)
            }
            if (notice.isNotEmpty()) {
                put("notice", notice)
            }

            // Unlike the other strings, password is put without a check, so a call that omits it
            // still sends an empty password.
            put("password", password)

            // 0 is a real value here and is sent; only negatives are left out.
            if (roomCategoryId >=0 ) {
                put("room_category_id", roomCategoryId)
            }

            if (seatingType >=0 ) {
                put("seating_type", seatingType)
            }

            if (publicChatStatus >= 0) put("public_chat_status", publicChatStatus)
            if (seatScoreStatus >= 0) put("seat_score_status", seatScoreStatus)
            if(hostSeatStatus >= 0){
                put("host_seat_status", hostSeatStatus)
            }
            if(ownerSeatStatus >= 0){
                put("owner_seat_status", ownerSeatStatus)
            }
            if (modelType >= 0) put("model_type", modelType)
            if (pkDuration >= 0) put("pk_duration", pkDuration)
            if (punishDuration >= 0) put("punish_duration", punishDuration)
        }.let { params ->
            executeRequest { api?.updateRoom(createJsonBody(params)) }
        }
    }

    /**
     * getActivityDetail and getActivityInfo send the same activity_id body and differ only in
     * endpoint and result type.
     */
    suspend fun getActivityDetail(activityId: Int): BaseResponse<ActivityDetail>? {
        return JSONObject().apply { put("activity_id", activityId) }
            .let { params -> executeRequest { api?.getActivityDetail(createJsonBody(params)) } }
    }

    suspend fun getActivityInfo(activityId: Int): BaseResponse<Reward>? {
        return JSONObject().apply { put("activity_id", activityId) }
            .let { params -> executeRequest { api?.getActivityInfo(createJsonBody(params)) } }
    }

    /**
     * The task and rank requests key the id as act_id, not activity_id as the activity calls do.
     */
    suspend fun getActTasks(actId: Int): BaseResponse<TaskList>? {
        return JSONObject().apply { put("act_id", actId) }
            .let { params -> executeRequest { api?.getActTasks(createJsonBody(params)) } }
    }

    suspend fun getActRank(actId: Int): BaseResponse<Ranklist>? {
        return JSONObject().apply { put("act_id", actId) }
            .let { params -> executeRequest { api?.getActRank(createJsonBody(params)) } }
    }

    /**
     * Always asks for page 1 with 20 entries, so entries past the twentieth aren't returned by
     * this call.
     */
    suspend fun getRedemptionList(activityId:Int):BaseResponse<GamePointConfig>?{
        return JSONObject().apply {
            put("activity_id", activityId)
            put("page_size", 20)
            put("page_index", 1)
        }.let { params ->
            executeRequest { api?.getRedemptionList(createJsonBody(params)) }
        }
    }

    /**
     * All three ids are always sent; none is checked or dropped.
     */
    suspend fun clearSeatScore(roomId: Int, seatNumber: Int, userId: Int): BaseResponse<String>? {
        return JSONObject().apply {
            put("room_id", roomId)
            put("seat_number", seatNumber)

            put("user_id", userId)

        }.let { params ->
            executeRequest { api?.clearSeatScore(createJsonBody(params)) }
        }
    }

    // --- room games: requests the game dialogs call under these names ---
    /** The wallet balance under the name the coin purchase dialogs call. */
    suspend fun getBalances(): BaseResponse<UserBalance>? = balances()
    // --- end room games ---

    companion object {
        /** Wraps the JSON object into a UTF-8 JSON request body. */
        fun createJsonBody(json: JSONObject): RequestBody {
            return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        // Builds, without sending, the gift body: scene is fixed at 1 and keep_times at 0, and
        // user_info gets one object per selected seat in list order. Two seats with users 11 and
        // 12 at indexes 1 and 3 give [{"user_id":11,"seat":1},{"user_id":12,"seat":3}]; an empty
        // list gives []. A null userId leaves that entry without user_id, since put with null
        // removes the key.
        fun buildGiftBody(
            giftId: Int,
            roomId: Int,
            roomNumber: Int,
            isBag: Int,
            num: Int,
            selectSeat: MutableList<GiftSeatBean>
        ): JSONObject {
            return JSONObject().apply {
                put("gift_id", giftId)
                put("room_id", roomId)
                put("room_number", roomNumber)
                put("is_bag", isBag)
                put("num", num)
                put("scene", 1)
                put("keep_times", 0)
                put("user_info", JSONArray().apply {
                    selectSeat.forEach {
                        put(JSONObject().apply {
                            put("user_id", it.userId?.toInt())
                            put("seat", it.index)
                        })
                    }
                })

            }
        }
    }

    // --- capsule toys and game singing ---
    /** A singing play: the draws of rule [type] (5 or 6), [num] times, in the room. */
    suspend fun redeem(type: Int, num: Int, roomId: Int): BaseResponse<Redemption>? =
        redemption(type, num, roomId)

    /** The singing rank, from the activity's rank. */
    suspend fun getRankList(actId: Int): BaseResponse<Ranklist>? = getActRank(actId)

    /** The capsule toys activity with its draw rules. */
    suspend fun getCapsuleToysIndex(activityId: Int): BaseResponse<com.star.cosmo.room.bean.ActivityIndex>? {
        return JSONObject().apply { put("activity_id", activityId) }
            .let { params -> executeRequest { api?.getActivityIndex(createJsonBody(params)) } }
    }

    /** The user's coins (keys) of an activity. */
    suspend fun getCapsuleToysScore(activityId: Int): BaseResponse<com.star.cosmo.room.bean.GamePoint>? {
        // Uses the same getScore endpoint and body as getDDBoxKeys.
        return JSONObject().apply { put("activity_id", activityId) }
            .let { params -> executeRequest { api?.getScore(createJsonBody(params)) } }
    }

    /** A capsule toys play: [num] draws of the rule. */
    suspend fun playCapsuleToys(ruleId: Int, num: Int, roomId: Int): BaseResponse<Redemption>? =
        redemption(ruleId, num, roomId)

    /** Hides (1) or shows (0) the user on the activity's rank. */
    suspend fun hideCapsuleToysRank(activityId: Int, isHide: Int): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        // isHide goes to the server as given, unlike hideDDBoxRank, which maps a Boolean to 1 or 0
        // on the same endpoint.
        return JSONObject().apply {
            put("activity_id", activityId)
            put("is_hide", isHide)
        }.let { params -> executeRequest { api?.hideActivityRank(createJsonBody(params)) } }
    }

    /** Whether the user is hidden on the activity's rank. */
    suspend fun getCapsuleToysHideRank(activityId: Int): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        // Same endpoint and body as getDDBoxHideRank.
        return JSONObject().apply { put("activity_id", activityId) }
            .let { params -> executeRequest { api?.getUserHideActivityRank(createJsonBody(params)) } }
    }
    // --- end capsule toys and game singing ---

    // --- panda: the requests PandaGameDialog calls (act = the panda activity id) ---
    suspend fun play(act: Int, ruleId: Int, num: Int): BaseResponse<Redemption>? {
        // Unlike redemption, the panda play sends activity_id and the count as num, at top level,
        // with no room id or extra.
        return JSONObject().apply {
            put("activity_id", act)
            put("rule_id", ruleId)
            put("num", num)
        }.let { params -> executeRequest { api?.play(createJsonBody(params)) } }
    }

    /**
     * The pool is looked up by rule_id alone; no activity id is sent.
     */
    suspend fun getRuleBox(ruleId: Int): BaseResponse<com.star.cosmo.room.bean.PandaPool>? {
        return JSONObject().apply { put("rule_id", ruleId) }
            .let { params -> executeRequest { api?.getRuleBox(createJsonBody(params)) } }
    }

    /**
     * getGamePointConfig, getKeyInfo, getPandaInfo and getPandaRank all send only activity_id and
     * differ in endpoint and result type.
     */
    suspend fun getGamePointConfig(act: Int): BaseResponse<GamePointConfig>? {
        return JSONObject().apply { put("activity_id", act) }
            .let { params -> executeRequest { api?.getGamePointConfig(createJsonBody(params)) } }
    }

    suspend fun getKeyInfo(act: Int): BaseResponse<com.star.cosmo.room.bean.GamePoint>? {
        return JSONObject().apply { put("activity_id", act) }
            .let { params -> executeRequest { api?.getKeyInfo(createJsonBody(params)) } }
    }

    suspend fun getPandaInfo(act: Int): BaseResponse<GameActBean>? {
        return JSONObject().apply { put("activity_id", act) }
            .let { params -> executeRequest { api?.getPandaInfo(createJsonBody(params)) } }
    }

    suspend fun getPandaRank(act: Int): BaseResponse<Ranklist>? {
        return JSONObject().apply { put("activity_id", act) }
            .let { params -> executeRequest { api?.getPandaRank(createJsonBody(params)) } }
    }
    // --- end panda ---
    // --- DD box (DDBoxDialog): boxes opened with keys, the keys held, the rank and its hiding ---
    suspend fun openDDBox(act: Int, times: Int, roomId: Int = 0): BaseResponse<Redemption>? {
        // room_id is sent at top level and always, so the default 0 goes out as room_id 0 rather
        // than being dropped; the count is keyed number.
        return JSONObject().apply {
            put("activity_id", act)
            put("number", times)
            put("room_id", roomId)
        }.let { params -> executeRequest { api?.openDDBox(createJsonBody(params)) } }
    }

    /** The keys held: the activity's score. */
    suspend fun getDDBoxKeys(act: Int): BaseResponse<com.star.cosmo.room.bean.GamePoint>? {
        return JSONObject().apply { put("activity_id", act) }
            .let { params -> executeRequest { api?.getScore(createJsonBody(params)) } }
    }

    /**
     * The rank request keys the id as act_id, while the other DD box calls use activity_id; the
     * result is a list of TopWinnerDialog.Winner.
     */
    suspend fun getDDBoxRank(act: Int): BaseResponse<List<TopWinnerDialog.Winner>>? {
        return JSONObject().apply { put("act_id", act) }
            .let { params -> executeRequest { api?.getDDBoxRank(createJsonBody(params)) } }
    }

    suspend fun getDDBoxHideRank(act: Int): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        return JSONObject().apply { put("activity_id", act) }
            .let { params -> executeRequest { api?.getUserHideActivityRank(createJsonBody(params)) } }
    }

    suspend fun hideDDBoxRank(act: Int, hide: Boolean): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        return JSONObject().apply {
            put("activity_id", act)
            // The Boolean becomes 1 to hide or 0 to show.
            put("is_hide", if (hide) 1 else 0)
        }.let { params -> executeRequest { api?.hideActivityRank(createJsonBody(params)) } }
    }
    // --- end DD box ---
    // --- wish ---
    /** A wish draw of the activity (the server draws with its rule); the wish fields go in extra. */
    suspend fun redeemWithWish(
        act: Int,
        number: Int,
        roomId: Int,
        wishGift: Int,
        wishCoinRuleId: Int,
        useWishCoin: Int
    ): BaseResponse<Redemption>? {
        // Same extra layout as the wish redemption overload, but the draw is named by activity_id
        // instead of rule_id; the parameters are non-null, so only 0 leaves a wish field out. For
        // example act 9, number 1, roomId 42, wishGift 0, wishCoinRuleId 3, useWishCoin 1 give
        // {"activity_id":9,"number":1,"extra":"{\"room_id\":42,\"wish_coin_rule_id\":3,\"use_wish_coin\":1}"}.
        return JSONObject().apply {
            put("activity_id", act)
            put("number", number)
            put("extra", JSONObject().apply {
                put("room_id", roomId)
                if (wishGift != 0) put("wish_gift", wishGift)
                if (wishCoinRuleId != 0) put("wish_coin_rule_id", wishCoinRuleId)
                if (useWishCoin != 0) put("use_wish_coin", useWishCoin)
            }.toString())
        }.let { params ->
            executeRequest { api?.getRedemptionInfo(createJsonBody(params)) }
        }
    }
    // --- end wish ---
    // --- room banners ---
    /** The game banners of a room (v1/room/getEnterBanner). */
    suspend fun getEnterBanner(roomId: Int): BaseResponse<com.star.cosmo.room.bean.RoomBanner>? {
        // The banner request sends only room_id; setMike and removeUser below skip executeRequest
        // and send whatever JSONObject the caller built.
        return JSONObject().apply { put("room_id", roomId) }.let { params ->
            executeRequest { api?.getEnterBanner(createJsonBody(params)) }
        }
    }
    // --- end room banners ---

    // --- seat sheets: the manager sheet's mic switch (v1/seat/setMike) ---
    suspend fun setMike(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.RoomInfoBean>? =
        api?.setMike(createJsonBody(params))

    /** The manager sheet's kick out of the room (v1/room/removeUser). */
    suspend fun removeUser(params: JSONObject): BaseResponse<com.star.cosmo.room.bean.RoomInfoBean>? =
        api?.removeUser(createJsonBody(params))
    // --- end seat sheets ---
}
