/*
 * Holds the suspended state of WishDialog.getScore: invokeSuspend stores the result it is resumed
 * with and calls getScore again with this object.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog", f = "WishDialog.kt", l = {348, 349}, m = "getScore")
public final class WishGetScoreContinuation extends ContinuationImpl {
    public WishDialog dialog;
    public final WishDialog owner;
    public Object result;
    public int label;

    public WishGetScoreContinuation(WishDialog wishDialog, Continuation<? super WishGetScoreContinuation> continuation) {
        super((Continuation) continuation);
        owner = wishDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters getScore.
        label |= Integer.MIN_VALUE;
        return WishDialog.getScore(owner, this);
    }
}
