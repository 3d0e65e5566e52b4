package app.gift;

import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Map;

import events.EventHelper;

public final class RoomBannerAction extends mm.l_2 implements lm.l_2<DecorationBean.DecorationBeanItem, yl.n_2> {
    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public final Map<Integer, Long> counts;

    public RoomBannerAction(String profile, TRTCVoiceRoomDef.UserInfo userInfo, Map<Integer, Long> counts) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
        this.counts = counts;
    }

    @Override
    public final yl.n_2 invoke(DecorationBean.DecorationBeanItem decorationItem) {
        // A null decoration item, or a profile that hides room entry, means no banner. counts is
        // passed through unchanged.
        if (decorationItem != null && !ExtraFunctionKt.isHideEnterRoom(this.profile)) {
            EventHelper.post(new RoomBannerEvent(decorationItem.getAnimation_path(), this.userInfo, this.counts));
        }
        return yl.n_2.a;
    }
}
