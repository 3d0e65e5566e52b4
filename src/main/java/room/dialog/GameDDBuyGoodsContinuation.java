/*
 * Keeps the suspended state of GameDDPurchaseCoinDialog.buyGoods, including fields that buyGoods
 * can fill, such as savedDialog and mode. When resumed, it records the result and re-enters
 * buyGoods with itself.
 */
package room.dialog;

/* compiled from: GameDDPurchaseCoinDialog.kt */
// Continuation state of GameDDPurchaseCoinDialog.buyGoods.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameDDPurchaseCoinDialog", f = "GameDDPurchaseCoinDialog.kt", l = {175, 176}, m = "buyGoods")
public final class GameDDBuyGoodsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GameDDPurchaseCoinDialog savedDialog;
    public int mode;
    public Object result;
    public int label;
    public final GameDDPurchaseCoinDialog dialog;

    public GameDDBuyGoodsContinuation(GameDDPurchaseCoinDialog gameDDPurchaseCoinDialog, kotlin.coroutines.Continuation<? super GameDDBuyGoodsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.dialog = gameDDPurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this call as a resumption, so buyGoods continues from the
        // saved label with the stored result rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return GameDDPurchaseCoinDialog.buyGoods(this.dialog, 0, this);
    }
}
