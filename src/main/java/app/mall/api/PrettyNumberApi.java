package app.mall.api;

import cm.d_2;

import com.star.cosmo.business.data.LiveLevel;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import dp.a_2;
import dp.o_2;

import io.d0_2;

import java.util.ArrayList;

/**
 * Every call sends the same params type and gets a BaseResponse back. The buy, use, stop and
 * noble-purchase calls carry only Empty, so their outcome can be read only from the wrapper
 * itself. Paths are relative, so they depend on whatever base URL the client is built with.
 */
public interface PrettyNumberApi {

    //获取靓号列表
    @o_2("v1/mall/prettyNumber/index")
    Object getPrettyNumbers(@a_2 d0_2 params, d_2<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);

    //获取我的背包
    @o_2("v1/mall/prettyNumber/backpack")
    Object getPrettyNumberBackpack(@a_2 d0_2 params, d_2<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);

    //购买靓号
    @o_2("v1/mall/prettyNumber/buy")
    Object buyPrettyNumber(@a_2 d0_2 params, d_2<? super BaseResponse<Empty>> continuation);

    //使用靓号
    @o_2("v1/mall/prettyNumber/use")
    Object usePrettyNumber(@a_2 d0_2 params, d_2<? super BaseResponse<Empty>> continuation);

    //停止使用靓号
    @o_2("v1/mall/prettyNumber/stop")
    Object stopPrettyNumber(@a_2 d0_2 params, d_2<? super BaseResponse<Empty>> continuation);

    //购买贵族
    @o_2("v1/mall/nobelUser/buy")
    Object buyNobleUser(@a_2 d0_2 params, d_2<? super BaseResponse<Empty>> continuation);

    //获取贵族等级
    @o_2("v1/user/nobleGrade")
    Object getNobleGrade(@a_2 d0_2 params, d_2<? super BaseResponse<NobleGrade>> continuation);

    //获取用户等级
    @o_2("v1/user/userLevel")
    Object getUserLevel(@a_2 d0_2 params, d_2<? super BaseResponse<UserLevel>> continuation);

    //获取直播用户等级
    @o_2("v1/user/liveLevel")
    Object getLiveLevel(@a_2 d0_2 params, d_2<? super BaseResponse<LiveLevel>> continuation);
}
