package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.common.event.StartRoomEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.gift.AppState;
import app.room.actions.StartRoomCallback;
import toast.ToastUtils;

/** The party room's base: the room screen (its top banner and middle gift queues are RoomBaseFragment's). */
public abstract class PartyRoomFragment extends RoomBaseFragment {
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
