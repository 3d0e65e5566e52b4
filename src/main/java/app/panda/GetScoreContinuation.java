/*
 * Stores the suspended state of PandaGameDialog.getScore across its suspension points: the dialog,
 * the newest result and flag bits. On completion of an awaited step, invokeSuspend saves the
 * result and hands this object back to getScore so execution picks up where it paused.
 */
package app.panda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// getScore 挂起函数的续体状态
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.PandaGameDialog", f = "PandaGameDialog.kt", l = {457, 458}, m = "getScore")
public final class GetScoreContinuation extends ContinuationImpl {
    public PandaGameDialog dialog;
    public Object result;
    public int stateBits;
    public final PandaGameDialog owner;

    public GetScoreContinuation(PandaGameDialog pandaGameDialog, Continuation<? super GetScoreContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = pandaGameDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells getScore it is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        return PandaGameDialog.getScore(this.owner, this);
    }
}
