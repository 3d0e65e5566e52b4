/*
 * Runs for the purchase dialog once a coin purchase response is back, and turns that response into
 * UI. A response counts as a success only when it is non-null with code 200. On success it starts
 * a SeatRequest on the dialog's lifecycle scope and opens a success dialog with the bought count;
 * any other outcome shows a toast with the response message. The body never suspends, so a single
 * invokeSuspend call runs it through and returns Unit.
 */
package room.dialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import toast.ToastUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseResponse<Empty> $response;
    public final GamePurchaseCoinDialog this$0;
    public final int $count;

    public BuyGoodsCoroutine(BaseResponse<Empty> baseResponse, GamePurchaseCoinDialog gamePurchaseCoinDialog, int count, kotlin.coroutines.Continuation<? super BuyGoodsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = gamePurchaseCoinDialog;
        this.$count = count;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh copy with the same captured response, dialog and count for each start;
        // invoke runs that copy rather than the current instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BuyGoodsCoroutine(this.$response, this.this$0, this.$count, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyGoodsCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean success;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception, before any UI work
        // is done.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.$response;
        String str = null;
        // A null response or any code besides 200, such as 500, falls through to the toast branch.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        } else {
            success = false;
        }
        if (success) {
            int initFlag = GamePurchaseCoinDialog.INIT_FLAG;
            GamePurchaseCoinDialog gamePurchaseCoinDialog = this.this$0;
            gamePurchaseCoinDialog.getClass();
            // The seat request runs in the dialog's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(gamePurchaseCoinDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeatRequest(gamePurchaseCoinDialog, null));
            GameActBean gameActBean = gamePurchaseCoinDialog.mGameActBean;
            if (gameActBean != null) {
                GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(this.$count, gameActBean);
                gamePurchaseSuccessDialog.show(gamePurchaseCoinDialog.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
            } else {
                // Throws when mGameActBean was never assigned; by this point the seat request has
                // already been launched.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
        } else {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtils.show(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
