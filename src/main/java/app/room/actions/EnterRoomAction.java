/*
 * Room info dialog onSeatUpdate hook: it passes the fragment's view model, its roomId() and the
 * given number to the static RoomBaseViewModel.enterRoom.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

public final class EnterRoomAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoiceRoomFragment fragment;

    public EnterRoomAction(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and any fraction is cut off by
        // intValue.
        int intValue = ((Number) obj).intValue();
        RoomBaseFragment roomFragment = fragment;
        RoomBaseViewModel.enterRoom(roomFragment.viewModel(), roomFragment.roomId(), intValue);
        return kotlin.Unit.INSTANCE;
    }
}
