/*
 * Game room screen that links the shared room base to its title bar, bottom bar and seat grid.
 * Each tap becomes a dialog, a route, a view-model call or a session change. The listeners are
 * built in initTitleView and initBottomBar and assigned directly onto the views held by the
 * RoomBaseSeatBinding, so both methods need the binding to be set when they run. Small Function1
 * classes carry the fragment into the room info and password dialogs, and they run its view-model
 * calls when those dialogs report back. On creation a seat recovery task is queued for 500 ms
 * later, and after joining the audio channel a delayed action is queued for 100 ms later on the
 * main looper.
 */
package app.room.actions;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.GameRoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import java.util.List;
import java.util.Objects;

import annotation.RoomPage;
import app.listeners.ChatHelper;
import app.binding.RoomBaseSeatBinding;
import room.dialog.MessageListDialog;
import room.dialog.RoomInfoDialogFragment;
import app.gift.AppState;
import app.gift.RoomMicManager;
import app.history.ChatRepository;
import app.chat.ChatMode;
import password.PasswordDialog;
import toast.ToastUtils;
import kotlin.text.StringsKt;

@RoomPage
public class GameRoomFragment extends GameRoomBaseFragment {
    /**
     * Zero marks no seat; SeatRecoveryTask reads this constant.
     */
    public static final int SEAT_ID_NONE = 0;
    public static final int REQUEST_CODE = 0;

    @Override
    public final void initTitleView() {
        // checkNotNull throws when binding is null, so this method must run only while the view
        // binding exists.
        androidx.viewbinding.ViewBinding bindingHolder = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        ((RoomBaseSeatBinding) bindingHolder).titleView.setFromRoomOwner(true);
        androidx.viewbinding.ViewBinding seatBindingHolder = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(seatBindingHolder);
        RoomBaseSeatBinding roomBaseSeatBinding = (RoomBaseSeatBinding) seatBindingHolder;
        // Back leaves the room, rank opens the room info sheet, avatar opens a chat with the
        // big-head seat's user, and menu routes to the rank page.
        LiveTitleView.TitleActionListener titleActionListener = new LiveTitleView.TitleActionListener() {
            @Override
            public final void onBackClick() {
                leaveRoom();
            }

            @Override
            public final void onFollowClick() {
            }

            @Override
            public final void onRankClick() {
                // The sheet gets the roomInfo value as it stands at tap time, not a live stream,
                // so it may be null if room info has not loaded yet.
                RoomInfoDialogFragment roomInfoDialogFragment = new RoomInfoDialogFragment(getViewModel().getRoomInfo().getValue());
                roomInfoDialogFragment.show(getChildFragmentManager(), roomInfoDialogFragment.getTag());
                // The hooks are set after show(), and each holds this fragment. When the sheet
                // calls back, the room is destroyed, a seat is entered, gift effects are toggled
                // or the room is left.
                roomInfoDialogFragment.onRefresh = new DestroyRoomCallback(GameRoomFragment.this);
                roomInfoDialogFragment.onSeatUpdate = new EnterRoomCallback(GameRoomFragment.this);
                roomInfoDialogFragment.onGiftEffectToggle = new GiftEffectCallback(GameRoomFragment.this);
                roomInfoDialogFragment.onShowRank = new LeaveRoomCallback(GameRoomFragment.this);
            }

            @Override
            public final void onAvatarClick() {
                // When the big-head seat is empty (null), the tap does nothing.
                SeatBean seatBean = getViewModel().getBigHeadSeat().getValue();
                if (seatBean != null) {
                    String valueOf = String.valueOf(seatBean.getUserId());
                    // Chat opens only when the user id reads as an int. An id of 1024 becomes
                    // "1024" and passes, while text that is not a number, or a value beyond int
                    // range, gives null and the tap is dropped.
                    if (StringsKt.toIntOrNull(valueOf) != null) {
                        // History loaded for that id is handed to openChat together with the
                        // default chat mode and a false flag.
                        List loadHistory = ChatRepository.loadHistory(valueOf);
                        ChatHelper.openChat(valueOf, ChatMode.defaultMode.getValue(), loadHistory, false);
                    }
                }
            }

            @Override
            public final void onMenuClick() {
                // The route is looked up by its path string, and the current room id goes along
                // under extraRoomId.
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", getRoomId()).navigation();
            }
        };
        LiveTitleView liveTitleView = roomBaseSeatBinding.titleView;
        Objects.requireNonNull(liveTitleView);
        liveTitleView.listener = titleActionListener;
    }

    @Override
    public final void initData() {
        super.initData();
    }

    @Override
    public final void initObserver() {
        super.initObserver();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.blankj.utilcode.util.LogUtils.d("onCreate");
        // new Handler() binds to the calling thread's looper, which is the main thread in
        // onCreate. After 500 ms SeatRecoveryTask takes the user off any seat still held in the
        // session.
        new Handler().postDelayed(new SeatRecoveryTask(), 500L);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onEnterTrtcSuccess() {
        com.blankj.utilcode.util.LogUtils.d("enterTRTCSuccess");
        // The action runs 100 ms later on the main looper whatever thread calls this; it receives
        // this fragment and the value 4.
        new Handler(Looper.getMainLooper()).postDelayed(new app.delay.DelayedAction(this, 4), 100);
    }

    @Override
    public final void initBottomBar() {
        // Same precondition as initTitleView: the binding must be set, or checkNotNull throws.
        androidx.viewbinding.ViewBinding bindingHolder = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        RoomBaseSeatBinding roomBaseSeatBinding = (RoomBaseSeatBinding) bindingHolder;
        BottomBarView.ActionListener actionListener = new BottomBarView.ActionListener() {
            @Override
            public final void onMessageClick() {
                Objects.requireNonNull(GameRoomFragment.this);
                MessageListDialog messageListDialog = new MessageListDialog();
                messageListDialog.show(GameRoomFragment.this.getChildFragmentManager(), messageListDialog.getTag());
            }

            @Override
            public final void onExitClick() {
                leaveRoom();
            }

            @Override
            public final void onMicChanged(boolean z) {
                // Mic and speaker share one manager call. The second argument is true for the mic
                // toggle and false for the speaker toggle, and z passes the bar's state through.
                RoomMicManager.setMic("", true, z);
            }

            @Override
            public final void onPasswordClick() {
                // The dialog gets the room id and room type; its callback holds this fragment so
                // the reload reaches this view model.
                PasswordDialog passwordDialog = new PasswordDialog(getRoomId(), getRoomType(), new ApplySeatRefreshCallback(GameRoomFragment.this));
                passwordDialog.show(getChildFragmentManager(), passwordDialog.getTag());
            }

            @Override
            public final void onRequestSeatClick() {
                // Seat requests go through the shared session's seat state, not through this
                // fragment's view model.
                AppState.session.getSeatState().requestSeat();
            }

            @Override
            public final void onSettingsClick() {
                openSettings();
            }

            @Override
            public final void onSpeakerChanged(boolean z) {
                RoomMicManager.setMic("", false, z);
            }
        };
        BottomBarView bottomBarView = roomBaseSeatBinding.bottomBar;
        Objects.requireNonNull(bottomBarView);
        // The listener is assigned directly, so a later call to initBottomBar replaces the
        // previous listener.
        bottomBarView.listener = actionListener;
    }

    /** Reloads the seat application list once the password dialog reports back. */
    public static final class ApplySeatRefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final GameRoomFragment fragment;

        public ApplySeatRefreshCallback(GameRoomFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            // The cast and check throw if the dialog passes a non-String or null; beyond that the
            // string is not read.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
            fragment.getViewModel().getApplySeatList();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Set as the room info sheet's onRefresh hook. Any string passed to it leads to destroyRoom on
     * the view model.
     */
    public static final class DestroyRoomCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final GameRoomFragment fragment;

        public DestroyRoomCallback(GameRoomFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
            fragment.getViewModel().destroyRoom();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Set as the sheet's onSeatUpdate hook. The number it receives is the seat index to enter in
     * the current room; for example, 3 leads to enterRoom(viewModel, roomId, 3).
     */
    public static final class EnterRoomCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final GameRoomFragment fragment;

        public EnterRoomCallback(GameRoomFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            int seatIndex = ((Number) obj).intValue();
            GameRoomBaseFragment gameRoomBaseFragment = fragment;
            RoomBaseViewModel.enterRoom(gameRoomBaseFragment.getViewModel(), gameRoomBaseFragment.getRoomId(), seatIndex);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Toggles gift effects, stopping the running effect when they get switched off. */
    public static final class GiftEffectCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final GameRoomFragment fragment;

        public GiftEffectCallback(GameRoomFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            ((Number) obj).intValue();
            AppState.UserSessionState userSessionState = AppState.session;
            userSessionState.getSeatState();
            String str = "礼物特效打开";
            // The flag is read before the toggle. When effects are on, the running effect stops
            // and the off message is shown before toggleGiftEffect flips the flag; when they are
            // off, only the on message is shown before the flip.
            if (AppState.isGiftEffectEnabled()) {
                fragment.giftEffectPlayer.stop();
                str = "礼物特效关闭";
            }
            ToastUtils.show(str);
            userSessionState.getSeatState();
            AppState.toggleGiftEffect();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Set as the sheet's onShowRank hook. The number passed is unboxed and ignored, and the
     * fragment leaves the room.
     */
    public static final class LeaveRoomCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final GameRoomFragment fragment;

        public LeaveRoomCallback(GameRoomFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            ((Number) obj).intValue();
            fragment.leaveRoom();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The loading dialog of a PK start (SeatClickListener action 1). */
    public com.star.cosmo.common.ktx.LoadingWeakReference loadingDialog;
    /** The owner keeps the owner's seat: a seated owner's tap on an empty seat does not switch. */
    public final kotlin.Lazy<Boolean> ownerLock = kotlin.LazyKt.lazy(() -> AppState.instance.isOwner());

    /** The seat grid's taps go to SeatClickListener: own seat sheet, another user's sheet or chat, or the empty seat taken. */
    @Override
    public void initView(androidx.viewbinding.ViewBinding binding) {
        super.initView(binding);
        // super.initView runs first, so the base view setup is finished before the seat listener
        // is registered.
        seatPage.onSeatBeanUpdated(new SeatClickListener(this));
    }
}
