package room.dialog;

/* compiled from: MakeWishDialog.kt */
// Continuation state of MakeWishDialog.getTempData.
@em.e_2(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {124, 125}, m = "getTempData")
public final class MakeWishTempDataContinuation extends em.c_2 {
    public MakeWishDialog savedDialog;
    public Object result;
    public int label;
    public final MakeWishDialog dialog;

    public MakeWishTempDataContinuation(MakeWishDialog makeWishDialog, cm.d_2<? super MakeWishTempDataContinuation> continuation) {
        super((cm.d_2) continuation);
        this.dialog = makeWishDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit tells getTempData to reuse this object and continue from the saved label
        // instead of starting over.
        return MakeWishDialog.getTempData(this.dialog, this);
    }
}
