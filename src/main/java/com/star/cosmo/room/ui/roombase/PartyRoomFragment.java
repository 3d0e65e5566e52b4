package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.VoiceRoomBinding;
import app.gift.AppState;
import app.room.actions.RoomBannerClickHandler;
import app.room.actions.StartRoomCallback;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.view.game.GameView;
import toast.ToastUtils;

/** The party room's base: the room screen (its top banner and middle gift queues are RoomBaseFragment's). */
public abstract class PartyRoomFragment extends RoomBaseFragment {
    /** The screen's binding, typed (the base keeps it as a plain ViewBinding); its seatView is the big-head seat. */
    public VoiceRoomBinding binding;

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        binding = VoiceRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    /** The big-head seat's charm: its seat score, shown in a PK room (model_type 2) or when the seat counts it (isOffScore). */
    public static void setCharm(SeatBean seat, PartyRoomFragment fragment) {
        RoomInfoBean info = fragment.getViewModel().getRoomInfo().getValue();
        fragment.binding.seatView.setCharm(seat.getSeatScore());
        fragment.binding.seatView.setCharmVisible(info != null && info.getModel_type() == 2 || seat.isOffScore());
    }

    @Override
    public void initView(androidx.viewbinding.ViewBinding binding) {
        super.initView(binding);
        // The game banners: a tap opens the banner's game (RoomBannerClickHandler).
        GameView games = binding.getRoot().findViewById(R.id.game_view);
        games.setOnBannerClickListener(new RoomBannerClickHandler(this));
        games.load(getViewLifecycleOwner(), getRoomId());
        // The big-head seat's tap: app.ui.ClickDispatcher kind 3.
        this.binding.seatView.setOnClickListener(new app.ui.ClickDispatcher(this, 3));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartRoomEvent(StartRoomEvent event) {
        if (event.getRoomId() == getRoomId()) {
            ToastUtils.show("你已在房间中");
            return;
        }
        AppState.instance.exitRoom(new StartRoomCallback(this, event, String.valueOf(getRoomId())));
    }

    /** The party room's top banner: a float screen's banners go to TopAnimationFunction. */
    @Override
    public kotlin.jvm.functions.Function12 topAnimation() {
        return new app.room.actions.TopAnimationFunction(this);
    }

    /** The party room's middle notice: MiddleAnimationFunction queues it on middleQueue. */
    @Override
    public kotlin.jvm.functions.Function11 middleAnimation() {
        return new app.room.actions.MiddleAnimationFunction(this);
    }

    /** The party room's gift animation: StartSvgaAnimFunction queues it on svgaQueue. */
    @Override
    public kotlin.jvm.functions.Function3 startSvgaAnim() {
        return new app.room.actions.StartSvgaAnimFunction(this);
    }
}
