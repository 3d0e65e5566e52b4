/*
 * Holds the suspended state of GameSingingDialog.getScore: when the awaited result arrives,
 * invokeSuspend stores it and calls getScore again with this object so it can continue where it
 * stopped.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {154, 155}, m = "getScore")
public final class GameSingingGetScoreContinuation extends ContinuationImpl {
    public GameSingingDialog dialog;
    public final GameSingingDialog owner;
    public Object result;
    public int label;

    public GameSingingGetScoreContinuation(GameSingingDialog gameSingingDialog, Continuation<? super GameSingingGetScoreContinuation> continuation) {
        super((Continuation) continuation);
        owner = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters getScore.
        label |= Integer.MIN_VALUE;
        return GameSingingDialog.getScore(owner, this);
    }
}
