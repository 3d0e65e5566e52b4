/*
 * A two-argument suspend lambda whose body never suspends: it rethrows a failed input and
 * otherwise completes at once with Unit.
 */
package room.dialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog$showBalance$dialog$1$1", f = "DDBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class DDBoxBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public DDBoxBalanceCoroutine(Continuation<? super DDBoxBalanceCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the given continuation, so no state carries
        // over between runs.
        return (Continuation<Unit>) (Continuation) new DDBoxBalanceCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) continuation;
        // Builds a new instance and runs its body right away, returning Unit.
        return new DDBoxBalanceCoroutine(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here; the COROUTINE_SUSPENDED marker fetched above
        // is never returned, since nothing suspends.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
