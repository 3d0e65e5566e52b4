package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.base.task.TaskQueue;
import com.star.cosmo.common.event.StartRoomEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.gift.AppState;
import app.room.actions.StartRoomCallback;
import toast.ToastUtils;

/** The party room's base: the room screen with the top banner and middle gift queues. */
public abstract class PartyRoomFragment extends RoomBaseFragment {
    public final TaskQueue topQueue = new TaskQueue("top");
    public final TaskQueue middleQueue = new TaskQueue("middle");

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartRoomEvent(StartRoomEvent event) {
        if (event.getRoomId() == getRoomId()) {
            ToastUtils.show("你已在房间中");
            return;
        }
        AppState.instance.exitRoom(new StartRoomCallback(this, event, String.valueOf(getRoomId())));
    }
}
