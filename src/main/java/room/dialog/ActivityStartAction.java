package room.dialog;
import kotlinx.coroutines.Dispatchers;

import com.star.cosmo.app.wallet.recharge.CoroutineLauncher;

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
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new MakeWishInputJob(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
