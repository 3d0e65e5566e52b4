/*
 * Handles clicks in a game room's seat area, branching on the int code. Code 1 shows a loading
 * dialog and launches a ResumeCoroutine for the current room; code 0 acts on the clicked seat; any
 * other code is ignored. For an occupied seat it opens the owner dialog on the user's own seat,
 * the manager dialog if the user is seated or isBanned, and a chat with the occupant otherwise. An
 * empty seat is switched to, unless the user is seated and ownerLock holds true.
 */
package app.room.actions;
import kotlin.text.StringsKt;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import app.room.actions.GameRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import java.util.List;

import app.chat.ChatMode;
import app.gift.AppState;
import app.history.ChatRepository;
import app.listeners.ChatHelper;
import toast.ToastUtils;
import room.dialog.SeatOwnerDialog;
import room.dialog.SeatManagerDialog;

public final class SeatClickListener implements RoomSeatViewModel.SeatClickListener {
    public final GameRoomFragment fragment;

    public SeatClickListener(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void onSeatClick(SeatBean seatBean, Integer num, int i) {
        // Stays null unless the occupant has a user id; the show check below depends on that.
        SeatManagerDialog seatManagerDialog = null;
        GameRoomFragment this_apply = this.fragment;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // The handle goes into the fragment's loadingDialog field before showing, so it stays
            // reachable after this method returns.
            LoadingWeakReference loading = LoadingViewKt.loadingDialog(this_apply, "开始PK中...");
            this_apply.loadingDialog = loading;
            loading.show();
            GameRoomFragment gameRoomFragment = this_apply;
            RoomBaseViewModel baseViewModel = gameRoomFragment.viewModel();
            int roomId = gameRoomFragment.roomId();
            baseViewModel.getClass();
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(baseViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeCoroutine(baseViewModel, roomId, null));
        } else {
            Integer num2 = (Integer) num;
            // Code 0 needs both the seat and its index; either being null throws here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(seatBean);
            kotlin.jvm.internal.Intrinsics.checkNotNull(num2);
            // seatIndex is zero-based; the owner dialog and switchSeat get seatIndex + 1, so index
            // 0 is seat 1.
            int seatIndex = num2.intValue();
            this_apply.getClass();
            if (seatBean.isUsed()) {
                String userId = seatBean.getUserId();
                AppState.UserSessionState userSessionState = AppState.userSession;
                userSessionState.current();
                // The occupant is the current user when the seat's id string equals AppState's
                // user id as a decimal string, e.g. "42" and 42.
                if (kotlin.jvm.internal.Intrinsics.areEqual(userId, String.valueOf(AppState.currentUserId()))) {
                    RoomInfoBean roomInfo = this_apply.viewModel().getRoomInfo().getValue();
                    // With no room info loaded yet, the click on one's own seat does nothing.
                    if (roomInfo != null) {
                        int seatRole = userSessionState.current().seatInfo.seatRole;
                        Boolean isAdmin = this_apply.viewModel().getLoadingState().getValue();
                        if (isAdmin == null) {
                            isAdmin = Boolean.FALSE;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isAdmin, "mViewModel.isAdmin.value ?: false");
                        // SeatAdminCallback carries the same one-based seat number back to the
                        // fragment.
                        SeatOwnerDialog seatAdminDialog = new SeatOwnerDialog(roomInfo, seatRole, seatIndex + 1, new SeatAdminCallback(this_apply, seatIndex + 1));
                        seatAdminDialog.show(this_apply.getParentFragmentManager(), seatAdminDialog.getTag());
                    }
                } else if (userSessionState.current().isOnSeat() || userSessionState.current().isBanned) {
                    // A seated or banned user gets the manager dialog for another occupant; any
                    // other user drops to the chat branch.
                    RoomInfoBean roomInfo2 = this_apply.viewModel().getRoomInfo().getValue();
                    if (roomInfo2 != null) {
                        String userId2 = seatBean.getUserId();
                        // A used seat with a null user id leaves the dialog null, so nothing
                        // opens.
                        if (userId2 != null) {
                            // Integer.parseInt throws NumberFormatException for a non-numeric id,
                            // and the id is parsed again for each use.
                            SeatBean seatOfUser = this_apply.viewModel().findSeatByUserId(Integer.parseInt(userId2));
                            boolean isUserOnline = this_apply.viewModel().isUserOnline(Integer.parseInt(userId2));
                            int targetUserId = Integer.parseInt(userId2);
                            // The manager dialog takes the bean's own index, not the click's
                            // seatIndex.
                            int index = seatBean.getIndex();
                            RelationActivityPresenter relationActivityPresenter = new RelationActivityPresenter(seatBean);
                            // The mute flag comes from the seat found by user id and is false when
                            // that lookup returns null.
                            seatManagerDialog = new SeatManagerDialog(roomInfo2, targetUserId, index, seatBean, isUserOnline, seatOfUser != null && seatOfUser.isSeatMute(), relationActivityPresenter);
                        }
                        if (seatManagerDialog != null) {
                            // This dialog uses the child fragment manager, while the owner dialog
                            // uses the parent's.
                            seatManagerDialog.show(this_apply.getChildFragmentManager(), seatManagerDialog.getTag());
                        }
                    }
                } else {
                    // String.valueOf turns a null id into the text "null", which toIntOrNull
                    // rejects, so only numeric ids open a chat.
                    String userId3 = String.valueOf(seatBean.getUserId());
                    if (StringsKt.toIntOrNull(userId3) != null) {
                        List history = ChatRepository.getHistory(userId3);
                        // The chat opens in ChatMode.DEFAULT with the history stored for that user
                        // id.
                        ChatHelper.sendMessage(userId3, ChatMode.DEFAULT.value(), history, false);
                    }
                }
            } else if (AppState.userSession.current().isOnSeat() && ((Boolean) this_apply.ownerLock.getValue()).booleanValue()) {
                // An empty seat cannot be taken by a seated user while ownerLock holds true; that
                // user gets this toast instead.
                ToastUtils.show("房主无法切换座位");
            } else {
                // Any other empty-seat click switches to the one-based number, e.g. index 2
                // becomes seat 3.
                this_apply.switchSeat(seatIndex + 1);
            }
        }
    }
}
