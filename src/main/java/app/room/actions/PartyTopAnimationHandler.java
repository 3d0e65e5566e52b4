/*
 * Turns a twelve-argument top-animation call into a FloatGiftTask drawn in the ffTop frame of a
 * room using RoomOverlayBinding, then adds it to that fragment's gift queue. The fragment's
 * binding must be set and must be a RoomOverlayBinding, or the check or cast fails.
 */
package app.room.actions;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.binding.RoomOverlayBinding;
import app.gift.FloatGiftTask;

public final class PartyTopAnimationHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function12<String, Integer, Integer, String, String, Integer, String, Integer, String, String, Integer, CommonFlutter, kotlin.Unit> {
    /** The room screen whose topAnimation this is. */
    public final RoomBaseFragment receiver;

    public PartyTopAnimationHandler(RoomBaseFragment roomBaseFragment) {
        super(12);
        this.receiver = roomBaseFragment;
    }

    @Override
    public final kotlin.Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, Integer num5, CommonFlutter commonFlutter) {
        // num, num2 and num3 are unboxed before the null checks, so a null among them throws
        // NullPointerException. num4 and num5 pass through boxed.
        int intValue = num.intValue();
        int intValue2 = num2.intValue();
        int intValue3 = num3.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "p3");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "p4");
        // Unlike the game variant, no subclass is required; any RoomBaseFragment is accepted.
        RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this.receiver;
        int i = RoomBaseFragment.TOP_ANIMATION_ID;
        androidx.viewbinding.ViewBinding bindingHolder = roomBaseFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
        FrameLayout frameLayout = ((RoomOverlayBinding) bindingHolder).ffTop;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.ffTop");
        // num2 and num3 move ahead of str2 and str3, and num goes after str4. For example, ("a",
        // 7, 8, ...) gives FloatGiftTask("a", frame, 8, str2, num3, str3, str4, 7, ...).
        FloatGiftTask floatGiftTask = new FloatGiftTask(str, frameLayout, intValue2, str2, intValue3, str3, str4, intValue, num4, str5, str6, num5, commonFlutter, new RoomNavHandler(roomBaseFragment));
        // The task is only queued here; nothing starts it in this method.
        roomBaseFragment.giftQueue.add(floatGiftTask);
        return kotlin.Unit.INSTANCE;
    }
}
