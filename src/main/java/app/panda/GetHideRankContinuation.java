/*
 * Holds the suspended state of PandaGameDialog.getUserIsHideActivityRank between suspension
 * points: the dialog, the latest result and flag bits. Once an awaited step completes,
 * invokeSuspend records the result and re-enters that function with this object, so it carries on
 * from where it stopped.
 */
package app.panda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// getUserIsHideActivityRank 挂起函数的续体状态
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.PandaGameDialog", f = "PandaGameDialog.kt", l = {566, 567}, m = "getUserIsHideActivityRank")
public final class GetHideRankContinuation extends ContinuationImpl {
    public PandaGameDialog dialog;
    public Object result;
    public int stateBits;
    public final PandaGameDialog owner;

    public GetHideRankContinuation(PandaGameDialog pandaGameDialog, Continuation<? super GetHideRankContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = pandaGameDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the call as a resumed one.
        this.stateBits |= Integer.MIN_VALUE;
        return PandaGameDialog.getUserIsHideActivityRank(this.owner, this);
    }
}
