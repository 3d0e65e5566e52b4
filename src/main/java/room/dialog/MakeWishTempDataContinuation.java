/*
 * Stores the suspended state of MakeWishDialog.getTempData. When resumed, it records the result
 * and calls getTempData again with itself, so the function can continue from its saved label.
 */
package room.dialog;

/* compiled from: MakeWishDialog.kt */
// Continuation state of MakeWishDialog.getTempData.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {124, 125}, m = "getTempData")
public final class MakeWishTempDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MakeWishDialog savedDialog;
    public Object result;
    public int label;
    public final MakeWishDialog dialog;

    public MakeWishTempDataContinuation(MakeWishDialog makeWishDialog, kotlin.coroutines.Continuation<? super MakeWishTempDataContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.dialog = makeWishDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label separates this re-entry from a fresh call to getTempData.
        this.label |= Integer.MIN_VALUE;
        return MakeWishDialog.getTempData(this.dialog, this);
    }
}
