package app.home.party;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

public final class RoomEntryClickHandler extends mm.l_2 implements lm.l_2 {
    public final QuickMultipleEntity entity;

    public RoomEntryClickHandler(QuickMultipleEntity quickMultipleEntity) {
        super(1);
        this.entity = quickMultipleEntity;
    }

    @Override
    public Object invoke(Object o) {
        String it2 = (String) o;
        // An empty string skips navigation. Otherwise the room screen opens with this entity's
        // room id.
        if (it2.length() > 0) {
            Postcard postcard = androidx.room.e_2.b("/module_room/RoomCommonActivity");
            PartyListBean.Room room = this.entity.getRoom();
            Integer roomId = room != null ? room.getRoom_id() : null;
            mm.k_2.c((Object) roomId);
            // The id is unboxed with intValue, so a missing room or id never reaches withInt as
            // null.
            postcard.withInt("extraRoomId", ((Number) roomId).intValue()).navigation();
        }
        return yl.n_2.a;
    }
}
