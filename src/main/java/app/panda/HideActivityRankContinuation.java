/*
 * Carries the suspended state of PandaGameDialog.hideActivityRank between suspension points: the
 * dialog, the most recent result and flag bits. When the awaited step finishes, invokeSuspend
 * keeps the result and calls hideActivityRank again with this object so it continues from its last
 * stop.
 */
package app.panda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// hideActivityRank 挂起函数的续体状态
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.PandaGameDialog", f = "PandaGameDialog.kt", l = {603, 604}, m = "hideActivityRank")
public final class HideActivityRankContinuation extends ContinuationImpl {
    public PandaGameDialog dialog;
    public Object result;
    public int stateBits;
    public final PandaGameDialog owner;

    public HideActivityRankContinuation(PandaGameDialog pandaGameDialog, Continuation<? super HideActivityRankContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = pandaGameDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The raised top bit signals a resumed call.
        this.stateBits |= Integer.MIN_VALUE;
        return PandaGameDialog.hideActivityRank(this.owner, this);
    }
}
