/*
 * Declares the home screen's Retrofit endpoints as Kotlin suspend functions. Each one POSTs the
 * caller's prepared RequestBody and resumes the coroutine with a BaseResponse that wraps the
 * decoded payload: the live-room status, banners, a random party room, top messages, the party
 * list or the room categories.
 */
package app.home.api;

import app.bean.UserLiveRoomData;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.bean.BannersBean;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.RandomRoomBean;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.bean.TopMsgBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, whereas the other paths here are joined onto the base URL.
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@Body RequestBody param, Continuation<? super BaseResponse<UserLiveRoomData>> continuation);

    @POST("v1/room/getRoomBanner")
    Object getRoomBanner(@Body RequestBody param, Continuation<? super BaseResponse<BannersBean>> continuation);

    @POST("v1/room/getRandPartyRoom")
    Object getRandPartyRoom(@Body RequestBody param, Continuation<? super BaseResponse<RandomRoomBean>> continuation);

    @POST("v1/msg/getTopMsg")
    Object getTopMsg(@Body RequestBody param, Continuation<? super BaseResponse<TopMsgBean>> continuation);

    @POST("v1/room/getPartyList")
    Object getPartyList(@Body RequestBody param, Continuation<? super BaseResponse<PartyListBean>> continuation);

    @POST("v1/room/getRoomCategory")
    Object getRoomCategory(@Body RequestBody param, Continuation<? super BaseResponse<List<RoomCategoryBeanItem>>> continuation);

}
