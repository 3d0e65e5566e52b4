/*
 * Receives the decoration item found for an entering user. Unless the user's profile asks to hide
 * room entry, it posts a RoomBannerEvent on EventBus with the item's animation path, the user and
 * the counts map. A null item posts nothing.
 */
package app.gift;

import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public final class RoomBannerAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DecorationBean.DecorationBeanItem, kotlin.Unit> {
    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    /**
     * Passed unchanged into the event; neither its keys nor its values are read here.
     */
    public final Map<Integer, Long> counts;

    public RoomBannerAction(String profile, TRTCVoiceRoomDef.UserInfo userInfo, Map<Integer, Long> counts) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
        this.counts = counts;
    }

    @Override
    public final kotlin.Unit invoke(DecorationBean.DecorationBeanItem decorationItem) {
        if (decorationItem != null && !ExtraFunctionKt.isHideEnterRoom(this.profile)) {
            EventBus.getDefault().post(new RoomBannerEvent(decorationItem.getAnimation_path(), this.userInfo, this.counts));
        }
        return kotlin.Unit.INSTANCE;
    }
}
