/*
 * Turns a twelve-argument top-animation call into a FloatGiftTask drawn in the game room's ffTop
 * frame, then adds it to the fragment's gift queue. The receiver must be a GameRoomFragment whose
 * binding is set, because the code casts to that type and checks the binding.
 */
package app.room.actions;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.GameRoomBaseFragment;

import app.binding.RoomBaseSeatBinding;
import app.gift.FloatGiftTask;

public final class GameTopAnimationHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function12<String, Integer, Integer, String, String, Integer, String, Integer, String, String, Integer, CommonFlutter, kotlin.Unit> {
    /** The room screen whose topAnimation this is. */
    public final GameRoomBaseFragment receiver;

    public GameTopAnimationHandler(GameRoomBaseFragment gameRoomBaseFragment) {
        // 12 is the arity passed to Kotlin's Lambda, matching Function12.
        super(12);
        this.receiver = gameRoomBaseFragment;
    }

    @Override
    public final kotlin.Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, Integer num5, CommonFlutter commonFlutter) {
        // num, num2 and num3 are unboxed before the null checks, so a null among them throws
        // NullPointerException. num4 and num5 stay boxed and are passed through unchanged.
        int intValue = num.intValue();
        int intValue2 = num2.intValue();
        int intValue3 = num3.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "p3");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "p4");
        // The cast throws ClassCastException for any other GameRoomBaseFragment subclass.
        GameRoomFragment gameRoomBaseFragment = (GameRoomFragment) this.receiver;
        int i = GameRoomBaseFragment.TOP_ANIMATION_ID;
        androidx.viewbinding.ViewBinding bindingHolder = gameRoomBaseFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        FrameLayout frameLayout = ((RoomBaseSeatBinding) bindingHolder).ffTop;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.ffTop");
        // The argument order changes here: num2 and num3 follow the frame, and num moves to after
        // str4. For example, ("a", 7, 8, ...) gives FloatGiftTask("a", frame, 8, str2, num3, str3,
        // str4, 7, ...).
        FloatGiftTask floatGiftTask = new FloatGiftTask(str, frameLayout, intValue2, str2, intValue3, str3, str4, intValue, num4, str5, str6, num5, commonFlutter, new RoomNavFragmentHandler(gameRoomBaseFragment));
        // The task is only added to giftQueue here; nothing is started in this method.
        gameRoomBaseFragment.giftQueue.add(floatGiftTask);
        return kotlin.Unit.INSTANCE;
    }
}
