/*
 * Applies the same checks as RoomBannerAction but posts a RoomEnterAnimEvent with the user's
 * gender and name and the decoration's animation path. Nothing is posted for a null item or a
 * hidden profile.
 */
package app.gift;

import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import org.greenrobot.eventbus.EventBus;

public final class RoomEnterAnimAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DecorationBean.DecorationBeanItem, kotlin.Unit> {

    public final String profile;

    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public RoomEnterAnimAction(String profile, TRTCVoiceRoomDef.UserInfo userInfo) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
    }

    @Override
    public final kotlin.Unit invoke(DecorationBean.DecorationBeanItem decorationItem) {
        if (decorationItem != null && !ExtraFunctionKt.isHideEnterRoom(this.profile)) {
            // A null userName is sent as an empty string, so the event never receives a null name.
            String userName = this.userInfo.userName;
            EventBus.getDefault().post(new RoomEnterAnimEvent(this.userInfo.gender, userName == null ? "" : userName, decorationItem.getAnimation_path()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
