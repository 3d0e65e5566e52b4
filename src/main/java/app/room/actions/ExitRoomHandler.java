/*
 * Callback that, given a non-empty string, asks the main view model to exit the room and hands the
 * result to a CallbackObserver built from the fragment, the stored room id and that string.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class ExitRoomHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RoomBaseFragment fragment;
    public final int roomId;

    public ExitRoomHandler(RoomBaseFragment roomBaseFragment, int i) {
        super(1);
        this.fragment = roomBaseFragment;
        this.roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String it2 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it2");
        // An empty string does nothing, so no exit request is sent.
        if (it2.length() > 0) {
            RoomBaseFragment this_run = this.fragment;
            this_run.mainViewModel().exitRoom(new CallbackObserver(this_run, this.roomId, it2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
