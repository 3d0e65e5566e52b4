package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.common.event.StartRoomEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.gift.AppState;
import app.room.actions.GameRoomJoinCallback;
import toast.ToastUtils;

/** The game room's base: the room screen with the game room's bottom bar. */
public abstract class GameRoomBaseFragment extends RoomBaseFragment {
    public static final int TOP_ANIMATION_ID = 0;
    /** The game room's gift effects: they run through the SVGA queue; stopping drops the queued ones. */
    public final com.star.cosmo.base.task.TaskQueue giftEffectPlayer = svgaQueue;

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return app.binding.RoomBaseSeatBinding.inflate(getLayoutInflater());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartRoomEvent(StartRoomEvent event) {
        if (event.getRoomId() == getRoomId()) {
            ToastUtils.show("你已在房间中");
            return;
        }
        AppState.instance.exitRoom(new GameRoomJoinCallback(this, event, String.valueOf(getRoomId())));
    }

    /** The game room's top banner: GameTopAnimationHandler queues it on giftQueue; a tap switches rooms (RoomNavFragmentHandler). */
    @Override
    public kotlin.jvm.functions.Function12 topAnimation() {
        return new app.room.actions.GameTopAnimationHandler(this);
    }
}
