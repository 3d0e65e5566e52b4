package app.gift;

import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import events.EventHelper;

public final class RoomEnterAnimAction extends mm.l_2 implements lm.l_2<DecorationBean.DecorationBeanItem, yl.n_2> {

    public final String profile;

    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public RoomEnterAnimAction(String profile, TRTCVoiceRoomDef.UserInfo userInfo) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
    }

    @Override
    public final yl.n_2 invoke(DecorationBean.DecorationBeanItem decorationItem) {
        // A null item or a hidden-entry profile means no animation. A null userName becomes "", so
        // the event always carries a name.
        if (decorationItem != null && !ExtraFunctionKt.isHideEnterRoom(this.profile)) {
            String userName = this.userInfo.userName;
            EventHelper.post(new RoomEnterAnimEvent(this.userInfo.gender, userName == null ? "" : userName, decorationItem.getAnimation_path()));
        }
        return yl.n_2.a;
    }
}
