package room.dialog;

/* compiled from: GameSingingDialog.kt */
// Continuation state of GameSingingDialog.redemption.
@em.e_2(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {195, 196}, m = "redemption")
public final class RedemptionContinuation extends em.c_2 {
    public GameSingingDialog savedDialog;
    public Object result;
    public int label;
    public final GameSingingDialog dialog;

    public RedemptionContinuation(GameSingingDialog gameSingingDialog,cm.d_2<? super RedemptionContinuation> continuation) {
        super((cm.d_2) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit tells redemption to reuse this object and continue from the saved label
        // rather than restart.
        return GameSingingDialog.redemption(dialog, 0, this);
    }
}
