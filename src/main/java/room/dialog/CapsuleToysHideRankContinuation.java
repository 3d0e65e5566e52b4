/*
 * Holds the resumable state of CapsuleToysDialog.hideActivityRank between its suspension points.
 * On resume it stores the incoming result and calls hideActivityRank again with itself.
 */
package room.dialog;

/* compiled from: CapsuleToysDialog.kt */
// Continuation state of CapsuleToysDialog.hideActivityRank.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {122, 123}, m = "hideActivityRank")
public final class CapsuleToysHideRankContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CapsuleToysDialog savedDialog;
    public Object result;
    public int label;
    public final CapsuleToysDialog dialog;

    public CapsuleToysHideRankContinuation(CapsuleToysDialog capsuleToysDialog, kotlin.coroutines.Continuation<? super CapsuleToysHideRankContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.dialog= capsuleToysDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows Kotlin's coroutine state-machine convention. It
        // tells hideActivityRank that this is a resumption of an existing continuation, so the
        // function reuses the stored state instead of starting over.
        this.label |= Integer.MIN_VALUE;
       return CapsuleToysDialog.hideActivityRank(this.dialog, this);
    }
}
