/*
 * Keeps the state of GameSingingDialog.redemption while it is suspended. Once a result arrives, it
 * re-enters redemption with itself, passing 0 as the int argument.
 */
package room.dialog;

/* compiled from: GameSingingDialog.kt */
// Continuation state of GameSingingDialog.redemption.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {195, 196}, m = "redemption")
public final class RedemptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GameSingingDialog savedDialog;
    public Object result;
    public int label;
    public final GameSingingDialog dialog;

    public RedemptionContinuation(GameSingingDialog gameSingingDialog,kotlin.coroutines.Continuation<? super RedemptionContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the high bit of label signals a resumption, so redemption picks up the stored
        // result rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return GameSingingDialog.redemption(dialog, 0, this);
    }
}
