package room.dialog;

@em.e_2(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog", f = "DDBoxDialog.kt", l = {136, 137}, m = "hideActivityRank")
public final class HideRankContinuation extends em.c_2 {
    // Dialog kept across suspension points of hideActivityRank.
    public DDBoxDialog savedDialog;
    public Object result;
    public int label;
    public final DDBoxDialog this$0;

    public HideRankContinuation(DDBoxDialog dDBoxDialog, cm.d_2<? super HideRankContinuation> continuation) {
        super((cm.d_2) continuation);
        this.this$0 = dDBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells hideActivityRank it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return DDBoxDialog.hideActivityRank(this.this$0, this);
    }
}
