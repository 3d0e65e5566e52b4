package service;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The main module's endpoints (app.init.ApiHolder creates it): a user's relations and couple.
 */
public interface ApiService {

    /** A user's intimate relations. */
    @POST("v1/relation/coupleList")
    Object coupleList(@Body RequestBody body, Continuation<? super BaseResponse<CoupleList>> continuation);

    /** A user's couple (CP), if any. */
    @POST("v1/relation/checkCouple")
    Object checkCouple(@Body RequestBody body, Continuation<? super BaseResponse<CheckCouple>> continuation);
}
