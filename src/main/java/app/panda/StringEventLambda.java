/*
 * One-argument callback that reacts to a string event: the string itself is only null-checked, and
 * each call launches BalanceCheck for the dialog.
 */
package app.panda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;

public final class StringEventLambda extends Lambda implements Function1 {
    public final PandaGameDialog dialog;

    public StringEventLambda(PandaGameDialog pandaGameDialog) {
        super(1);
        this.dialog = pandaGameDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        Intrinsics.checkNotNullParameter(value, "it");
        PandaGameDialog pandaGameDialog = this.dialog;
        // A new IO-dispatcher scope is built for each call, so the check runs off the main thread
        // and no scope kept here can cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BalanceCheck(pandaGameDialog, null));
        return Unit.INSTANCE;
    }
}
