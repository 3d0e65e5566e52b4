/*
 * Continuation object for GamePurchaseCoinDialog.buyGoods that keeps its state across suspensions:
 * the latest result, the saved dialog and int argument, and the step counter label1. Resuming it
 * re-enters buyGoods with this same object.
 */
package room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog", f = "GamePurchaseCoinDialog.kt", l = {147, 148}, m = "buyGoods")
public final class GamePurchaseBuyGoodsContinuation extends ContinuationImpl {

    public Object result;

    public GamePurchaseCoinDialog savedDialog;

    public int savedParam;

    public int label1;

    public final GamePurchaseCoinDialog dialog;

    public GamePurchaseBuyGoodsContinuation(GamePurchaseCoinDialog dialog, Continuation<? super GamePurchaseBuyGoodsContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit (UNDEFINED_DURATION is Integer.MIN_VALUE) to mark a resume before
        // buyGoods reads label1; 0 is passed for the int argument.
        this.label1 |= RecyclerView.UNDEFINED_DURATION;
        return GamePurchaseCoinDialog.buyGoods(this.dialog, 0, this);
    }
}
