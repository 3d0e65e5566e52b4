/*
 * Eleven-argument function bound to a PartyRoomFragment that queues a middle-area gift animation:
 * it puts the arguments, the binding's ffMiddle container and a MiddleAnimationCallback into a
 * MiddleGiftTask and adds that to middleQueue.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import app.binding.RoomOverlayBinding;
import app.gift.MiddleGiftTask;

public final class MiddleAnimationFunction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, kotlin.Unit> {
    /** The room screen whose middleAnimation this is. */
    public final PartyRoomFragment receiver;

    public MiddleAnimationFunction(PartyRoomFragment partyRoomFragment) {
        super(11);
        this.receiver = partyRoomFragment;
    }

    @Override
    public final kotlin.Unit invoke(String str, String str2, Integer num, String str3, Integer num2, Integer num3, Integer num4, String str4, Integer num5, String str5, String str6) {
        // Unboxing comes first, so a null num, num2, num3 or num4 throws NullPointerException
        // before the string checks; num5 stays boxed and may be null.
        int p2Value = num.intValue();
        int p4Value = num2.intValue();
        int p5Value = num3.intValue();
        int p6Value = num4.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "p3");
        PartyRoomFragment partyRoomFragment = (PartyRoomFragment) this.receiver;
        int i = PartyRoomFragment.ROOM_STATE;
        androidx.viewbinding.ViewBinding bindingHolder = partyRoomFragment.binding;
        // The binding is null while no view exists, so a call then throws instead of queueing a
        // task.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        // p5Value goes both to the task and to MiddleAnimationCallback, which also holds this
        // fragment.
        partyRoomFragment.middleQueue.add(new MiddleGiftTask(str, str2, p2Value, str3, p4Value, ((RoomOverlayBinding) bindingHolder).ffMiddle, p5Value, p6Value, str4, num5, str5, str6, new MiddleAnimationCallback(partyRoomFragment, p5Value)));
        return kotlin.Unit.INSTANCE;
    }
}
