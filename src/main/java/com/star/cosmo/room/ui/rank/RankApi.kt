package com.star.cosmo.room.ui.rank

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.GuardianBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The global rank lists, as room.api.RoomApi declares them (same names and types); RoomApi
 * itself is not in the build yet (its ~40 room beans are missing).
 */
interface RankApi {
    @POST("v1/rank/charm")
    suspend fun getCharmRank(@Body body: RequestBody): BaseResponse<CharmBean>

    @POST("v1/rank/guardian")
    suspend fun getGuardianRank(@Body body: RequestBody): BaseResponse<GuardianBean>

    @POST("v1/rank/achievement")
    suspend fun getAchievement(@Body body: RequestBody): BaseResponse<AchievementBean>
}
