package room.dialog;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ActivityStartAction extends Lambda implements Function1 {
    public final MakeWishDialog activity;

    public ActivityStartAction(MakeWishDialog makeWishDialog) {
        super(1);
        this.activity = makeWishDialog;
    }

    public final Object invoke(Object object) {
        // The argument is ignored. The job runs in a scope built here from Dispatchers.getIO(), not in the
        // dialog's lifecycle scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MakeWishInputJob(this.activity, null));
        return Unit.INSTANCE;
    }
}
