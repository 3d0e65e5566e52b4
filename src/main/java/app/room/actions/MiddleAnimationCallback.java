package app.room.actions;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

/**
 * A tap on the party room's middle notice (MiddleAnimationFunction): a notice from a room (roomId
 * above 0) opens that room as a picked room does (onStartRoomEvent).
 */
public final class MiddleAnimationCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PartyRoomFragment fragment;
    public final int roomId;

    public MiddleAnimationCallback(PartyRoomFragment partyRoomFragment, int i) {
        super(0);
        this.fragment = partyRoomFragment;
        this.roomId = i;
    }

    @Override
    public final kotlin.Unit invoke() {
        if (this.roomId > 0) {
            this.fragment.onStartRoomEvent(new StartRoomEvent(this.roomId));
        }
        return kotlin.Unit.INSTANCE;
    }
}
