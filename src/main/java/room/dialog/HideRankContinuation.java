/*
 * Holds the resumable state of DDBoxDialog.hideActivityRank: the resume result, the label of the
 * step reached, and the dialog saved across suspensions.
 */
package room.dialog;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog", f = "DDBoxDialog.kt", l = {136, 137}, m = "hideActivityRank")
public final class HideRankContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Dialog kept across suspension points of hideActivityRank.
    public DDBoxDialog savedDialog;
    public Object result;
    public int label;
    public final DDBoxDialog this$0;

    public HideRankContinuation(DDBoxDialog dDBoxDialog, kotlin.coroutines.Continuation<? super HideRankContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = dDBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption, so hideActivityRank reuses this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DDBoxDialog.hideActivityRank(this.this$0, this);
    }
}
