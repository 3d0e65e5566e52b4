/*
 * Runs when MakeWishDialog's input is submitted: it requires a non-null string and launches
 * WishSubmitCoroutine for the dialog on the IO dispatcher. The scope is created per call, so the
 * work is not tied to the dialog's lifecycle.
 */
package room.dialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class InputSubmitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MakeWishDialog this$0;

    public InputSubmitHandler(MakeWishDialog makeWishDialog) {
        super(1);
        this.this$0 = makeWishDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WishSubmitCoroutine(this.this$0, null));
        return kotlin.Unit.INSTANCE;
    }
}
