/*
 * Function reference to PartyRoomFragment.startSvgaAnim, taking a string, a TaskPriority and a
 * completion function. With the global gift effect setting off it only logs; with it on it builds
 * an SvgaGiftTask on the binding's svgaImageView and animView, sets its priority and adds it to
 * svgaQueue. GiftEffectToggleAction clears that queue when it turns effects off.
 */
package app.room.actions;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.base.task.BaseTask;
import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

import app.binding.RoomOverlayBinding;
import app.gift.AppState;
import app.gift.SvgaGiftTask;

public final class StartSvgaAnimFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public StartSvgaAnimFunction(PartyRoomFragment partyRoomFragment) {
        // The name and signature strings identify the referenced method for the reference's
        // equality and reflection, so they must match startSvgaAnim.
        super(3, partyRoomFragment, PartyRoomFragment.class, "startSvgaAnim", "startSvgaAnim(Ljava/lang/String;Lcom/star/cosmo/base/task/TaskPriority;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        TaskPriority p1 = (TaskPriority) obj2;
        kotlin.jvm.functions.Function1 p2 = (kotlin.jvm.functions.Function1) obj3;
        // Only the priority is checked on entry; a null string passes while effects are off and
        // throws at the check below only when they are on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        PartyRoomFragment partyRoomFragment = (PartyRoomFragment) this.receiver;
        int i = PartyRoomFragment.ROOM_STATE;
        partyRoomFragment.getClass();
        AppState.userSession.current();
        if (!AppState.isGiftEffectOn()) {
            LogUtils.a("礼物特效关闭");
        } else {
            LogUtils.a(str, p1, "gift_task");
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            androidx.viewbinding.ViewBinding bindingHolder = partyRoomFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder);
            androidx.viewbinding.ViewBinding bindingHolder2 = partyRoomFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(bindingHolder2);
            // Both views come from the same binding; a null binding throws before any task is
            // built.
            BaseTask baseTask = new SvgaGiftTask(str, ((RoomOverlayBinding) bindingHolder).svgaImageView, ((RoomOverlayBinding) bindingHolder2).animView, p2);
            // The priority is set after construction but before the task enters the queue.
            baseTask.priority = p1;
            partyRoomFragment.svgaQueue.add(baseTask);
        }
        return kotlin.Unit.INSTANCE;
    }
}
