/*
 * Switches to a room once a non-empty string arrives. It finishes every running
 * RoomCommonActivity, then opens the room screen for the stored room through ARouter with
 * extraRoomId set to that room's id. A null or empty string does nothing.
 */
package app.ui;
import com.alibaba.android.arouter.launcher.ARouter;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.Room;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.StringUtils;

public final class RoomExitNavigator extends Lambda implements Function1 {

    public final Room room;

    public RoomExitNavigator(Room room) {
        super(1);
        this.room = room;
    }

    @Override
    public final Object invoke(Object p1) {
        String scene = (String) p1;
        // StringUtils.isEmpty treats both null and "" as empty, so neither one triggers the
        // switch.
        if (!StringUtils.isEmpty(scene)) {
            // Close every open room screen before opening the new room
            Iterable activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
            // Collects the room activities into a separate list first, then finishes them in a
            // second loop, so the loop over the list from ActivityUtils does no finishing itself.
            Collection destination = new ArrayList();
            for (Object element : activities) {
                if (element instanceof RoomCommonActivity) {
                    destination.add(element);
                }
            }
            Iterable<RoomCommonActivity> roomActivities = (List) destination;
            for (RoomCommonActivity it : roomActivities) {
                it.finish();
            }
            // Navigation happens after the old room screens are finished, so only the new room
            // screen remains.
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.room.getRoomId()).navigation();
        }
        return Unit.INSTANCE;
    }
}
