/*
 * Dispatches clicks to one of six screens by a fixed action code, casting the stored lifecycle
 * owner to the type each code needs. Codes 0 and 1 open a page or a web dialog, 2 picks a count, 4
 * forwards to a drawer listener, and any other code acts as a back press. Code 3 holds the real
 * logic for the big-head seat. An occupied seat opens the viewer's own menu, a seat user menu or a
 * private chat, depending on who sits there and the viewer's role. An empty seat is held, moved to
 * or requested.
 */
package app.ui;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.config.H5UrlConfig;
import app.gift.AppState;
import app.room.actions.HoldSeatLoader;
import app.room.actions.MoveSeatCallback;
import app.chat.ChatMode;
import app.listeners.ChatHelper;
import room.dialog.CapsuleToysDialog;
import room.dialog.FaceVerifyDialog;
import room.dialog.CountDialog;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;

    public final LifecycleOwner target;

    public ClickDispatcher(LifecycleOwner target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LifecycleOwner owner = this.target;
        switch (action) {
            case 0: {
                com.star.cosmo.main.user.PersonalHomePageActivity fragment = (com.star.cosmo.main.user.PersonalHomePageActivity) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // The user data travels as a JSON string extra under "userData", so the receiving
                // page has to parse it back from JSON.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/RelationActivity").withString("userData", com.blankj.utilcode.util.GsonUtils.toJson(fragment.getUserData())).navigation();
                return;
            }
            case 1: {
                CapsuleToysDialog dialog = (CapsuleToysDialog) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.eggTwistingMachineBillboardUrl);
                Bundle bundle = new Bundle();
                // Arguments are set before show; Fragment arguments cannot be replaced once the
                // fragment's state has been saved.
                bundle.putBoolean("showClose", false);
                faceVerifyDialog.setArguments(bundle);
                faceVerifyDialog.show(dialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            }
            case 2: {
                CountDialog dialog = (CountDialog) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.selectCount(5);
                return;
            }
            case 3: {
                RoomBaseFragment fragment = (RoomBaseFragment) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null seat, and a seat whose user id is null or empty, are both treated as
                // empty and fall through to the handling below.
                SeatBean seat = fragment.getViewModel().getBigHeadSeat().getValue();
                AppState.Holder userState = AppState.holder;
                if (seat != null) {
                    String userId = seat.getUserId();
                    boolean isEmpty = true;
                    if (userId != null && userId.length() != 0) {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        String seatUserId = seat.getUserId();
                        userState.getInstance();
                        // Ids are compared as strings: seat id "1024" matches current user id
                        // 1024.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(seatUserId, String.valueOf(AppState.currentUserId()))) {
                            fragment.openSelfSeatMenu(0);
                            return;
                        }
                        // Viewers who are neither room owner nor admin get a private chat with the
                        // seated user; owners and admins get the seat user menu.
                        if (!userState.getInstance().isRoomOwner() && !userState.getInstance().isAdmin()) {
                            String targetUserId = String.valueOf(seat.getUserId());
                            // A user id that is not an integer, such as "abc", ends the click
                            // without opening a chat.
                            if (StringsKt.toIntOrNull(targetUserId) == null) {
                                return;
                            }
                            int chatMode = ChatMode.DEFAULT.getValue();
                            List list = kotlin.collections.CollectionsKt.listOf(targetUserId);
                            ChatHelper.sendMessage(targetUserId, chatMode, list, false);
                            return;
                        }
                        fragment.openSeatUserMenu(seat);
                        return;
                    }
                }
                // Empty seat: a viewer already on a seat either holds it through the view model
                // (free seating, not admin) or moves to seat 0 through the seat controller. A
                // viewer who is not seated requests seat 0.
                if (userState.getInstance().isOnSeat()) {
                    if (fragment.getViewModel().isFreeSeating() && !userState.getInstance().isAdmin()) {
                        RoomBaseViewModel viewModel = fragment.getViewModel();
                        int roomId = fragment.getRoomId();
                        viewModel.getClass();
                        // HoldSeatLoader runs in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HoldSeatLoader(viewModel, roomId, 0, null));
                        return;
                    }
                    fragment.getSeatController().enterSeat(0, new MoveSeatCallback(fragment, 0));
                    return;
                }
                fragment.requestSeat(0);
                return;
            }
            case 4: {
                ListDrawerPopupView popupView = (ListDrawerPopupView) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupView, "this$0");
                // With no listener set, the click does nothing.
                ListDrawerPopupView.Listener listener = popupView.listener;
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;
            }
            // Every code not between 0 and 4, negative ones included, comes here.
            default: {
                WalletActivityV2 activity = (WalletActivityV2) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
