/*
 * Voice room screen built on PartyRoomFragment: it connects bottom bar and title bar clicks to
 * room actions and puts room and world message tabs under the seats. onCreate posts SeatResetTask
 * for 500 ms later, and a successful enter posts DelayedAction for 100 ms later. The title's
 * onRankClick opens the room info dialog, whose hooks are the DestroyRoomAction, EnterRoomAction,
 * GiftEffectToggleAction and ShowRankAction callbacks, each holding this fragment. setupBottomBar
 * and setupTitleView read the binding, so they need the view to exist.
 */
package app.room.actions;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import java.util.List;

import app.binding.VoiceRoomBinding;
import app.chat.ChatMode;
import app.delay.DelayedAction;
import app.gift.AppState;
import app.gift.RoomMicManager;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import app.history.ChatRepository;
import app.listeners.ChatHelper;
import room.dialog.MessageListDialog;
import room.dialog.RoomInfoDialogFragment;

public final class VoiceRoomFragment extends PartyRoomFragment {
    public static final int INITIAL_STATE = 0;

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.a("onCreate");
        // Handler() binds to the calling thread's Looper, the main thread here; the post is not
        // tied to the fragment's lifecycle, so it still runs if the fragment is gone.
        new Handler().postDelayed(new SeatResetTask(), 500L);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onTrtcEnterSuccess() {
        LogUtils.a("enterTRTCSuccess");
        // DelayedAction gets this fragment and the value 1 and runs about 100 ms after the enter
        // succeeds.
        new Handler().postDelayed(new DelayedAction(this, 1), 100L);
    }

    /**
     * Replaces the bottom bar's listener with one that forwards each button to this fragment,
     * RoomMicManager or the session.
     */
    @Override
    public void setupBottomBar() {
        androidx.viewbinding.ViewBinding bindingHolder = this.binding;
        // The binding must exist and be a VoiceRoomBinding; otherwise checkNotNull or the cast
        // throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        VoiceRoomBinding voiceRoomBinding = (VoiceRoomBinding) bindingHolder;
        BottomBarView.BottomBarListener bottomBarListener = new BottomBarView.BottomBarListener() {
            @Override
            public void onChatClick() {
                VoiceRoomFragment.this.openChatPanel();
            }

            @Override
            public void onGiftClick() {
                VoiceRoomFragment fragment = VoiceRoomFragment.this;
                // ApplySeatListReload becomes the gift dialog's string callback, so calling it
                // makes the view model run getApplySeatList.
                RoomSelectGiftDialog giftDialog = new RoomSelectGiftDialog(fragment.roomId(), fragment.mainViewModel(), new ApplySeatListReload(fragment));
                giftDialog.show(fragment.getChildFragmentManager(), giftDialog.getTag());
            }

            @Override
            public void onMicSwitch(boolean z) {
                // Mic and speaker switches both go through setMicStatus with an empty first
                // argument: true second for the mic, false for the speaker, and the switch state
                // third.
                RoomMicManager.setMicStatus("", true, z);
            }

            @Override
            public void onSpeakerSwitch(boolean z) {
                RoomMicManager.setMicStatus("", false, z);
            }

            @Override
            public void onMicButtonClick() {
                // Unlike onMicSwitch, the mic button toggles through the session state instead of
                // RoomMicManager.
                AppState.userSession.current().toggleMic();
            }

            @Override
            public void onMessageClick() {
                VoiceRoomFragment fragment = VoiceRoomFragment.this;
                fragment.getClass();
                MessageListDialog messageListDialog = new MessageListDialog();
                // A new MessageListDialog is built on each click and shown on the child fragment
                // manager.
                messageListDialog.show(fragment.getChildFragmentManager(), messageListDialog.getTag());
            }

            @Override
            public void onRankClick() {
                VoiceRoomFragment.this.showRank();
            }
        };
        BottomBarView bottomBarView = voiceRoomBinding.bottomBar;
        bottomBarView.getClass();
        // The field is assigned directly, so any earlier listener is replaced.
        bottomBarView.listener = bottomBarListener;
    }

    @Override
    public void setupTitleView() {
        androidx.viewbinding.ViewBinding bindingHolder = this.binding;
        // The title view is marked as seen from the room owner's side before its listener is set.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        ((VoiceRoomBinding) bindingHolder).titleView.setFromRoomOwner(true);
        androidx.viewbinding.ViewBinding bindingHolder2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder2);
        VoiceRoomBinding voiceRoomBinding = (VoiceRoomBinding) bindingHolder2;
        LiveTitleView.TitleActionListener titleActionListener = new LiveTitleView.TitleActionListener() {
            public void onBackClick() {
                VoiceRoomFragment.this.leaveRoom();
            }

            public void onShowRankClick() {
                VoiceRoomFragment.this.showRank();
            }

            @Override
            public void onFollowClick() {
                VoiceRoomFragment fragment = VoiceRoomFragment.this;
                RoomInfoBean value = fragment.viewModel().getRoomInfo().getValue();
                // Without loaded room info the follow click does nothing; otherwise the owner id
                // goes to relation as a decimal string.
                if (value != null) {
                    fragment.viewModel().relation(String.valueOf(value.getOwner_id()));
                }
            }

            @Override
            public void onMenuClick() {
                // Opens the rank activity by its route path, passing the current room id under
                // extraRoomId.
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", VoiceRoomFragment.this.roomId()).navigation();
            }

            @Override
            public void onRankClick() {
                VoiceRoomFragment this_run = VoiceRoomFragment.this;
                // The dialog gets the current room info value, which is null if none has loaded
                // yet.
                RoomInfoDialogFragment roomInfoDialogFragment = new RoomInfoDialogFragment(this_run.viewModel().getRoomInfo().getValue());
                roomInfoDialogFragment.show(this_run.getChildFragmentManager(), roomInfoDialogFragment.getTag());
                // The four hooks each wrap this fragment: onRefresh destroys the room,
                // onSeatUpdate enters it, onGiftEffectToggle flips gift effects and onShowRank
                // shows the rank.
                roomInfoDialogFragment.onRefresh = new DestroyRoomAction(this_run);
                roomInfoDialogFragment.onSeatUpdate = new EnterRoomAction(this_run);
                roomInfoDialogFragment.onGiftEffectToggle = new GiftEffectToggleAction(this_run);
                roomInfoDialogFragment.onShowRank = new ShowRankAction(this_run);
            }

            @Override
            public void onAvatarClick() {
                VoiceRoomFragment fragment = VoiceRoomFragment.this;
                RoomInfoBean value = fragment.viewModel().getRoomInfo().getValue();
                if (value != null) {
                    String userId = String.valueOf(value.getOwner_id());
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                    // Only a numeric owner id opens a chat; an id that turns into "null" or other
                    // non-numeric text is skipped.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List history = ChatRepository.getHistory(userId);
                        ChatHelper.sendMessage(userId, ChatMode.DEFAULT.value(), history, false);
                    }
                }
            }
        };
        LiveTitleView liveTitleView = voiceRoomBinding.titleView;
        liveTitleView.getClass();
        liveTitleView.listener = titleActionListener;
    }

    /**
     * The public screen below the seats: the room's lines (RoomMessageFragment), or on its other tab
     * the world chat (GlobalMessageFragment), where the room's text input then goes.
     */
    @Override
    public void initView(androidx.viewbinding.ViewBinding binding) {
        super.initView(binding);
        View root = binding.getRoot();
        // The tab row is made visible for this room type before the first tab is chosen.
        root.findViewById(cn.hainanlexu.cjyy.R.id.ll_message_tabs).setVisibility(View.VISIBLE);
        // Each tab click calls showMessages again, which replaces the message fragment even when
        // that tab is already selected.
        root.findViewById(cn.hainanlexu.cjyy.R.id.tv_room_message).setOnClickListener(v -> showMessages(root, false));
        root.findViewById(cn.hainanlexu.cjyy.R.id.tv_world_message).setOnClickListener(v -> showMessages(root, true));
        // The room tab is the starting one, so worldChat begins as false.
        showMessages(root, false);
    }

    private void showMessages(View root, boolean world) {
        // The flag lives on AppState, so code outside this fragment can read which tab is active.
        AppState.instance.worldChat = world;
        root.findViewById(cn.hainanlexu.cjyy.R.id.tv_room_message).setSelected(!world);
        root.findViewById(cn.hainanlexu.cjyy.R.id.tv_world_message).setSelected(world);
        // commitNow runs the replace at once, so the new fragment is attached before this returns;
        // it throws IllegalStateException once the state has been saved. Every switch builds a new
        // fragment, so the previous tab's fragment and its state are dropped.
        getChildFragmentManager().beginTransaction().replace(cn.hainanlexu.cjyy.R.id.fl_message,
                world ? new app.message.GlobalMessageFragment() : new app.message.RoomMessageFragment()).commitNow();
    }
}
