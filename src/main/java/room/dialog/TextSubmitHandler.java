/*
 * One-argument function for GameSingingDialog: given the submitted text, it launches
 * SubmitSingingBlock for that dialog on the IO dispatcher and returns Unit at once.
 */
package room.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TextSubmitHandler extends Lambda implements Function1 {

    public final GameSingingDialog dialog;

    public TextSubmitHandler(GameSingingDialog gameSingingDialog) {
        super(1);
        this.dialog = gameSingingDialog;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws before anything is launched, and so does a non-String one,
        // through the cast.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // A new scope is made on each call and is tied to no lifecycle, so closing the dialog does
        // not cancel the work; the text itself is not passed to the block.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitSingingBlock(this.dialog, null));
        return Unit.INSTANCE;
    }
}
