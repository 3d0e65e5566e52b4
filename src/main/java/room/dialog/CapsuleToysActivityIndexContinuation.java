/*
 * Holds the suspended state of CapsuleToysDialog.activityIndex: when the awaited call finishes,
 * invokeSuspend stores the result and calls activityIndex again with this same object so it can
 * continue where it stopped.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {432, 433}, m = "activityIndex")
public final class CapsuleToysActivityIndexContinuation extends ContinuationImpl {
    public CapsuleToysDialog dialog;
    public final CapsuleToysDialog owner;
    public Object result;
    public int label;

    public CapsuleToysActivityIndexContinuation(CapsuleToysDialog capsuleToysDialog, Continuation<? super CapsuleToysActivityIndexContinuation> continuation) {
        super((Continuation) continuation);
        owner = capsuleToysDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters activityIndex.
        label |= Integer.MIN_VALUE;
        return CapsuleToysDialog.activityIndex(owner, this);
    }
}
