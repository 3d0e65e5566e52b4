/*
 * Holds the saved state of the suspending WishPurchaseCoinDialog.buyGoods call between
 * suspensions: the dialog, the last result and the label recording where the call stopped.
 */
package room.dialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishPurchaseCoinDialog", f = "WishPurchaseCoinDialog.kt", l = {150, 151}, m = "buyGoods")
public final class BuyGoodsContinuation extends ContinuationImpl {
    public final WishPurchaseCoinDialog owner;
    public WishPurchaseCoinDialog dialog;
    public Object result;
    public int label;

    public BuyGoodsContinuation(WishPurchaseCoinDialog owner, Continuation<? super BuyGoodsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering buyGoods with this object, marking the
        // call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return WishPurchaseCoinDialog.buyGoods(this.owner, 0, this);
    }
}
