/*
 * Works as a suspend lambda built by hand. create makes a fresh copy for each run, and invoke
 * starts that copy at its first state. invokeSuspend then steps a two-state machine around
 * dialog.loadBalance.
 */
package room.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by GamePurchaseCoinDialog after a purchase went through (BuyGoodsCoroutine): reloads
 * the wallet balance the dialog shows.
 */
public final class SeatRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GamePurchaseCoinDialog dialog;
    /**
     * label is 0 before loadBalance and 1 after it. When the call suspends, resumption re-enters
     * invokeSuspend with label 1 and goes straight to the end.
     */
    public int label;

    public SeatRequest(GamePurchaseCoinDialog dialog, Continuation<? super SeatRequest> completion) {
        // Arity 2 matches invoke's (scope, continuation) shape.
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SeatRequest(dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Running on a fresh copy means each invoke starts with label at 0.
        return ((SeatRequest) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object loaded = dialog.loadBalance(this);
            // COROUTINE_SUSPENDED is passed up so the caller suspends too; otherwise loadBalance's
            // result is dropped.
            if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return loaded;
            }
        } else {
            // On resumption, a failed loadBalance rethrows here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
