/*
 * Callback that takes a string and, when it is non-empty, opens the room screen through ARouter,
 * passing the entity's room id as extraRoomId.
 */
package app.home.party;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

public final class RoomEntryClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final QuickMultipleEntity entity;

    public RoomEntryClickHandler(QuickMultipleEntity quickMultipleEntity) {
        super(1);
        this.entity = quickMultipleEntity;
    }

    @Override
    public Object invoke(Object o) {
        String it2 = (String) o;
        // An empty string does nothing; a null argument throws, because length is called on it.
        if (it2.length() > 0) {
            Postcard postcard = ARouter.getInstance().build("/module_room/RoomCommonActivity");
            PartyListBean.Room room = this.entity.getRoom();
            Integer roomId = room != null ? room.getRoom_id() : null;
            // A missing room or a null room id throws a NullPointerException here, before any
            // navigation happens.
            kotlin.jvm.internal.Intrinsics.checkNotNull((Object) roomId);
            postcard.withInt("extraRoomId", ((Number) roomId).intValue()).navigation();
        }
        return kotlin.Unit.INSTANCE;
    }
}
