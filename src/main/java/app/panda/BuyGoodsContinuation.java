/*
 * Keeps the suspended state of GamePandaPurchaseCoinDialog.buyGoods between its suspension points:
 * the dialog, a state value, the last result and flag bits. When an awaited step completes,
 * invokeSuspend stores its result and calls buyGoods again with this object as the continuation.
 */
package app.panda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// buyGoods 挂起函数的续体状态
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.GamePandaPurchaseCoinDialog", f = "GamePandaPurchaseCoinDialog.kt", l = {146, 147}, m = "buyGoods")
public final class BuyGoodsContinuation extends ContinuationImpl {
    public GamePandaPurchaseCoinDialog dialog;
    public int state;
    public Object result;
    public final GamePandaPurchaseCoinDialog owner;
    public int stateBits;

    public BuyGoodsContinuation(GamePandaPurchaseCoinDialog owner, Continuation<? super BuyGoodsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption.
        this.stateBits |= Integer.MIN_VALUE;
        return GamePandaPurchaseCoinDialog.buyGoods(this.owner, 0, this);
    }
}
