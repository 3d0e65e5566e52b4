package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.star.cosmo.base.task.TaskQueue;
import com.star.cosmo.common.event.FootMarkEvent;
import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import annotation.BindEventBus;
import api.EnterRoomContinuation;
import app.binding.VoiceRoomBinding;
import app.gift.AppState;
import app.gift.FloatScreenDispatcher;
import app.gift.GiftAnimTask;
import app.gift.MiddleGiftTask;
import app.gift.SvgaGiftTask;
import download.FileDownloader;
import files.StoragePaths;
import app.room.actions.BigHeadSeatKt;
import app.room.actions.CharmLoadCoroutineKt;
import app.room.actions.HiltRoomFragment;
import app.room.actions.RoomJoinCallback;
import app.room.actions.SeatAdminCallback;
import app.chat.ChatMode;
import app.listeners.ChatHelper;
import app.room.actions.SeatListCopier;
import app.seat.SeatListAdapter;
import cn.hainanlexu.cjyy.R;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import password.PasswordDialog;
import room.dialog.PkResultDialog;
import room.dialog.RelationResultDialog;
import room.dialog.SeatManagerDialog;
import room.dialog.SeatOwnerDialog;
import room.seat.RoomSeatFragment;
import room.seat.SeatPageFragment;
import toast.ToastUtils;

/**
 * The room screen's base (voice and game rooms): the room of the host's "extraRoomId", entered when
 * the view is made (a locked room asks its password first, PasswordDialog), the seat grid
 * (SeatPageFragment fed through SeatListCopier; an empty seat taps to switchSeat), the gift effect
 * queues, the bottom bar and title hooks, and the room switch: a picked room (StartRoomEvent) exits
 * this one (RoomJoinCallback) and the next room's screen opens once this one is gone (pendingRoom).
 */
@BindEventBus
public abstract class RoomBaseFragment extends HiltRoomFragment<ViewBinding, RoomBaseViewModel> {
    public static final int ROOM_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int TOP_ANIMATION_ID = 0;

    public final TaskQueue giftQueue = new TaskQueue("gift");
    public final TaskQueue svgaQueue = new TaskQueue("svga");
    public final TaskQueue topQueue = new TaskQueue("top");
    public final TaskQueue middleQueue = new TaskQueue("middle");
    public final SeatPageFragment seatPage = new SeatPageFragment();
    public final SeatListAdapter seatHolder = seatPage.seatAdapter;
    /** The room to open after this screen is gone (room id, how the old room was left). */
    public Pair<Integer, String> pendingRoom;
    public Pair<Integer, String> pendingExit;
    public PasswordDialog passwordDialog;
    private RoomBaseViewModel roomViewModel;
    private boolean entered;
    /** When the seat reset that the screen's onCreate posts (SeatResetTask, SeatRecoveryTask: 500 ms) has run. */
    public long seatResetAt;

    public final RoomBaseViewModel getViewModel() {
        if (roomViewModel == null) {
            roomViewModel = new ViewModelProvider(this).get(RoomBaseViewModel.class);
        }
        return roomViewModel;
    }

    public final RoomBaseViewModel viewModel() {
        return getViewModel();
    }

    public final RoomBaseViewModel mainViewModel() {
        return getViewModel();
    }

    public final int getRoomId() {
        return requireArguments().getInt("extraRoomId");
    }

    public final int roomId() {
        return getRoomId();
    }

    public final int currentRoomId() {
        return getRoomId();
    }

    public final int getRoomType() {
        RoomInfoBean info = hostInfo();
        return info == null ? 0 : info.getRoom_type();
    }

    private RoomInfoBean hostInfo() {
        return new ViewModelProvider(requireActivity()).get(RoomCommonViewModel.class).getRoomInfoLiveData().getValue();
    }

    @Override
    public ViewBinding createBinding() {
        return VoiceRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(ViewBinding binding) {
        super.initView(binding);
        seatResetAt = android.os.SystemClock.uptimeMillis() + 500;
        getChildFragmentManager().beginTransaction().replace(R.id.fl_seat, seatPage).commitNow();
        seatPage.onSeatBeanUpdated((seat, index, action) -> onSeatClick(seat, index));
        getViewModel().setSeatListListener(list -> ThreadUtils.getMainHandler().post(new SeatListCopier(this, new java.util.ArrayList<>(list))));
        ((BottomBarView) binding.getRoot().findViewById(R.id.bottom_bar)).setGameRoom(this instanceof GameRoomBaseFragment);
        setupBottomBar();
        setupTitleView();
        initBottomBar();
        initTitleView();
        FirstChargeOfferKt.showFirstChargeOffer(this, binding.getRoot().findViewById(R.id.tv_first_charge));
    }

    @Override
    public void initData() {
        RoomInfoBean info = hostInfo();
        if (info != null && info.getIs_lock() == 1 && info.getOwner_id() != AppState.getUserId()) {
            passwordDialog = new PasswordDialog(getRoomId(), info.getRoom_type(), password -> {
                enter((String) password);
                return kotlin.Unit.INSTANCE;
            });
            passwordDialog.show(getChildFragmentManager(), "password");
        } else {
            enter("");
        }
    }

    /** Enters the room on the server and then in the voice room (EnterRoomContinuation). */
    public final void enter(String password) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EnterRoomContinuation(getViewModel(), getRoomId(), password, "", "", "", "", "", -1, -1, -1, -1, -1, -1, null));
    }

    @Override
    public void observeData() {
        super.observeData();
        getViewModel().getRoomInfo().observe(getViewLifecycleOwner(), info -> {
            if (info == null || entered) {
                return;
            }
            entered = true;
            // The room goes first in the recommend page's footmarks (its quick entry).
            EventBus.getDefault().post(new FootMarkEvent(info.getRoom_id(), info.getRoom_name(), info.getRoom_cover(), false));
            // The room's charm board gives the title bar its top three (app.room.actions.charm).
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CharmLoadCoroutineKt.charm(getViewModel(), getRoomId(), continuation));
            if (passwordDialog != null) {
                passwordDialog.dismiss();
            }
            onTrtcEnterSuccess();
            onEnterTrtcSuccess();
        });
        // The title bar: the room's name, number, pretty number and owner, and its top three by
        // charm (the board loaded on entering, then command 16).
        getViewModel().getRoomInfo().observe(getViewLifecycleOwner(), info -> {
            if (info != null) {
                titleView().setRoomInfo(info.getRoom_name(), info.getRoom_number(), info.getOwner_avatar() == null ? "" : info.getOwner_avatar(), info.getPretty_number(), false);
            }
        });
        getViewModel().getTopThree().observe(getViewLifecycleOwner(), top -> {
            String[] avatars = {"", "", ""};
            for (int i = 0; i < Math.min(3, top.getUsers().size()); i++) {
                avatars[i] = top.getUsers().get(i).getAvatar();
            }
            titleView().loadAvatars(avatars[0], avatars[1], avatars[2]);
        });
        // Commands that put a notice over the screen: a PK's end (32; the dialog's 0 red, 1 blue,
        // 2 both win), a relation's end (20), and a panda big purchase's effect (37).
        getViewModel().getPkResult().observe(getViewLifecycleOwner(), pk -> {
            PkResultDialog dialog = new PkResultDialog();
            dialog.result = pk.getWin_team() == 1 ? 0 : pk.getWin_team() == 2 ? 1 : 2;
            dialog.show(getChildFragmentManager(), "pkResult");
        });
        getViewModel().getRelationEnd().observe(getViewLifecycleOwner(), end -> new RelationResultDialog(end).show(getChildFragmentManager(), "relationEnd"));
        getViewModel().getPandaBigPurchase().observe(getViewLifecycleOwner(), purchase ->
                svgaQueue.add(new GiftAnimTask(purchase, ((app.binding.RoomOverlayBinding) binding).svgaImageView, null)));
        getViewModel().getBigHeadSeat().observe(getViewLifecycleOwner(), seat -> {
            if (seat != null) {
                ThreadUtils.getMainHandler().post(new SeatListCopier(this, AppState.instance.getSeatList()));
                BigHeadSeatKt.showBigHead(this, seat);
            }
        });
        // The owner closed the room, or the user was put out of it: the screen closes.
        getViewModel().getDestroyRoomResult().observe(getViewLifecycleOwner(), result -> leaveRoom());
        getViewModel().getRoomDestroyed().observe(getViewLifecycleOwner(), destroyed -> leaveRoom());
        getViewModel().getRemovedFromRoom().observe(getViewLifecycleOwner(), removed -> leaveRoom());
        // A float screen (a big gift, a loudspeaker line, a box prize) goes to the banner and the middle notice.
        getViewModel().getFloatScreen().observe(getViewLifecycleOwner(), floatScreen -> FloatScreenDispatcher.dispatch(floatScreen,
                topAnimation(), middleAnimation(), startSvgaAnim()));
    }

    public final LiveTitleView titleView() {
        return requireView().findViewById(R.id.title_view);
    }

    /** The top banner's handler: the room base queues app.gift.FloatGiftTask on giftQueue (PartyTopAnimationHandler); the party and game rooms hand their own. */
    public kotlin.jvm.functions.Function12 topAnimation() {
        return new app.room.actions.PartyTopAnimationHandler(this);
    }

    /** The middle notice's handler: middleAnimation here; the party room hands app.room.actions.MiddleAnimationFunction. */
    public kotlin.jvm.functions.Function11 middleAnimation() {
        return (avatar, img, count, name, type, fromRoom, userId, target, diamond, remark, gift) -> {
            middleAnimation((String) avatar, (String) img, (Integer) count, (String) name, (Integer) type, (Integer) fromRoom,
                    (Integer) userId, (String) target, (Integer) diamond, (String) remark, (String) gift);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A gift's animation: fetched ahead here (preloadGif); the party room plays it through svgaQueue (app.room.actions.StartSvgaAnimFunction). */
    public kotlin.jvm.functions.Function3 startSvgaAnim() {
        return (gif, priority, done) -> preloadGif((String) gif, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) done);
    }

    /** Queues a middle notice (MiddleGiftTask) in the screen's ff_middle; a tap on it opens the room it came from. */
    public void middleAnimation(String avatar, String img, int count, String name, int type, int fromRoom, int userId, String target, Integer diamond, String remark, String gift) {
        android.widget.FrameLayout layout = requireView().findViewById(R.id.ff_middle);
        middleQueue.add(new MiddleGiftTask(avatar, img, count, name, type, layout, fromRoom, userId, target, diamond, remark, gift, () -> {
            if (fromRoom > 0) {
                onStartRoomEvent(new StartRoomEvent(fromRoom));
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Fetches a gift's animation ahead of its turn; done hears the file's path. */
    public kotlin.Unit preloadGif(String gif, kotlin.jvm.functions.Function1<Object, kotlin.Unit> done) {
        try {
            FileDownloader.getInstance().download(gif, StoragePaths.getDownloadDir(), new FileDownloader.Callback() {
                @Override
                public void onSuccess(java.io.File file, String path) {
                    done.invoke(path);
                }

                @Override
                public void onError(Throwable error) {
                }
            });
        } catch (java.net.MalformedURLException e) {
            com.blankj.utilcode.util.LogUtils.e("preloadGif", gif);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A tap on the grid: an empty seat is taken (or switched to); an occupied one goes as the
     * big-head seat's tap (app.ui.ClickDispatcher kind 3): one's own seat opens the own-seat sheet,
     * the owner or an admin gets the seat user menu, anyone else a chat with the seated user.
     */
    public void onSeatClick(SeatBean seat, int index) {
        if (!seat.isUsed()) {
            switchSeat(index + 1);
        } else if (seat.getUserId().equals(String.valueOf(AppState.currentUserId()))) {
            openSelfSeatMenu(index + 1);
        } else if (AppState.instance.isRoomOwner() || AppState.instance.isAdmin()) {
            openSeatUserMenu(seat);
        } else {
            ChatHelper.sendMessage(seat.getUserId(), ChatMode.DEFAULT.getValue(), kotlin.collections.CollectionsKt.listOf(seat.getUserId()), false);
        }
    }

    public final void switchSeat(int seatIndex) {
        SeatSwitchKt.switchSeat(getViewModel(), seatIndex);
    }

    /** An empty seat's request (app.ui.ClickDispatcher kind 3): the seat is taken as a tap on it takes it. */
    public final void requestSeat(int seatIndex) {
        switchSeat(seatIndex);
    }

    /** What moves the local user between seats (app.ui.ClickDispatcher kind 3): the room state. */
    public final AppState getSeatController() {
        return AppState.instance;
    }

    /** One's own seat sheet (SeatOwnerDialog) for voice seat seatIndex: open the mic, leave the seat. */
    public final void openSelfSeatMenu(int seatIndex) {
        RoomInfoBean info = getViewModel().getRoomInfo().getValue();
        if (info != null) {
            new SeatOwnerDialog(info, AppState.instance.seatInfo.seatRole, seatIndex, new SeatAdminCallback(this, seatIndex)).show(getParentFragmentManager(), "selfSeat");
        }
    }

    /** The seat user menu of the owner or an admin: the seat manager sheet (ban, kick, admin, ...) for the seated user. */
    public final void openSeatUserMenu(SeatBean seat) {
        RoomInfoBean info = getViewModel().getRoomInfo().getValue();
        if (info != null) {
            int userId = Integer.parseInt(seat.getUserId());
            new SeatManagerDialog(info, userId, seat.getIndex(), seat, getViewModel().isUserOnline(userId), seat.isSeatMute(),
                    new RoomSeatFragment.SeatOptionCallback(seat)).show(getChildFragmentManager(), "seatUser");
        }
    }

    /** Leaves the room: the screen closes, and closing it exits the room (RoomCommonActivity). */
    public final void leaveRoom() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** A user came in with an entrance decoration (app.gift.RoomEnterAnimAction): its animation plays on the effect queue. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomEnterAnimEvent(RoomEnterAnimEvent event) {
        if (event.getAnimationPath() != null) {
            app.binding.RoomOverlayBinding overlay = (app.binding.RoomOverlayBinding) binding;
            svgaQueue.add(new SvgaGiftTask(event.getAnimationPath(), overlay.svgaImageView, overlay.animView, null));
        }
    }

    /** Another room was picked: this one is left first (RoomJoinCallback), then the picked one opens. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartRoomEvent(StartRoomEvent event) {
        if (event.getRoomId() == getRoomId()) {
            ToastUtils.show("你已在房间中");
            return;
        }
        AppState.instance.exitRoom(new RoomJoinCallback(this, event, String.valueOf(getRoomId())));
    }

    @Override
    public void onDestroy() {
        Pair<Integer, String> next = pendingRoom != null ? pendingRoom : pendingExit;
        super.onDestroy();
        if (next != null) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", next.getFirst()).navigation();
        }
    }

    /** The public screen's text input (InputMessageDialog): the text goes to the room, or to the world chat on the 世界 tab. */
    public void openChatPanel() {
        InputMessageDialog input = new InputMessageDialog(getRoomId(), text -> {
            AppState.instance.sendTextMsg(text);
            return kotlin.Unit.INSTANCE;
        });
        input.show(getChildFragmentManager(), input.getTag());
    }

    public void showRank() {
        ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", getRoomId()).navigation();
    }

    public void openSettings() {
        ARouter.getInstance().build("/module_room/ManagerSettingActivity").withInt("extraRoomID", getRoomId()).navigation();
    }

    public void onResumeFragment() {
    }

    public void onPauseFragment() {
    }

    /** What a screen shows of the big-head seat beyond its seat view (app.room.actions.progressBigHead); the room base shows nothing more. */
    public void bindSeatExtras(SeatBean seat) {
    }

    /** Hooks of the voice room (VoiceRoomFragment) and of the game room (GameRoomFragment). */
    public void onTrtcEnterSuccess() {
    }

    public void onEnterTrtcSuccess() {
    }

    public void setupBottomBar() {
    }

    public void setupTitleView() {
    }

    public void initBottomBar() {
    }

    public void initTitleView() {
    }

    /** Read by app.dialog.WalletClickListener (its room-screen kind) before it casts; no meaning of its own. */
    public static final int CLASS_INIT = 0;
}
