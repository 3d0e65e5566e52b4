/*
 * Twelve-argument function bound to a PartyRoomFragment that queues a top-area floating gift: it
 * puts the arguments, the binding's ffTop container, the CommonFlutter payload and a NavToHandler
 * for the fragment into a FloatGiftTask and adds that to topQueue.
 */
package app.room.actions;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import app.binding.RoomOverlayBinding;
import app.gift.FloatGiftTask;

public final class TopAnimationFunction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function12<String, Integer, Integer, String, String, Integer, String, Integer, String, String, Integer, CommonFlutter, kotlin.Unit> {
    /** The party room whose topAnimation this is. */
    public final PartyRoomFragment receiver;

    public TopAnimationFunction(PartyRoomFragment partyRoomFragment) {
        super(12);
        this.receiver = partyRoomFragment;
    }

    @Override
    public final kotlin.Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, Integer num5, CommonFlutter commonFlutter) {
        // Unboxing comes first, so a null num, num2, num3 or num5 throws NullPointerException
        // before the string checks; num4 stays boxed and may be null.
        int p1Value = num.intValue();
        int p2Value = num2.intValue();
        int p5Value = num3.intValue();
        int p10Value = num5.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "p3");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "p4");
        PartyRoomFragment partyRoomFragment = (PartyRoomFragment) this.receiver;
        int i = PartyRoomFragment.ROOM_STATE;
        androidx.viewbinding.ViewBinding bindingHolder = partyRoomFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        // The task's argument order differs from this method's: ffTop follows str, p1Value sits
        // after str4, and num5 is unboxed and boxed again.
        partyRoomFragment.topQueue.add(new FloatGiftTask(str, ((RoomOverlayBinding) bindingHolder).ffTop, p2Value, str2, p5Value, str3, str4, p1Value, num4, str5, str6, Integer.valueOf(p10Value), commonFlutter, new NavToHandler(partyRoomFragment)));
        return kotlin.Unit.INSTANCE;
    }
}
