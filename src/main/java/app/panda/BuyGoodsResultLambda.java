/*
 * Coroutine body that acts on a purchase response already received. It never waits, so
 * invokeSuspend runs once and returns Unit unless it throws. Success requires a non-null response
 * with code 200. Any other outcome, including a null response, toasts the response message, which
 * is null when the response itself is null. create copies the captured response, dialog and
 * position into a fresh instance, and invoke runs that copy at once.
 */
package app.panda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import toast.ToastUtils;

// 购买请求返回后的处理：成功时刷新余额、回调并弹出购买成功弹窗
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.GamePandaPurchaseCoinDialog$buyGoods$2", f = "GamePandaPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<Empty> response;
    public final GamePandaPurchaseCoinDialog dialog;
    public final int position;

    public BuyGoodsResultLambda(BaseResponse<Empty> baseResponse, GamePandaPurchaseCoinDialog gamePandaPurchaseCoinDialog, int position, Continuation<? super BuyGoodsResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gamePandaPurchaseCoinDialog;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GamePandaPurchaseCoinDialog dialog = this.dialog;
        int position = this.position;

        return (Continuation<Unit>) (Continuation) new BuyGoodsResultLambda(this.response, dialog, position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyGoodsResultLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failure rethrows here, before any dialog state is touched.
        ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.response;
        boolean success = baseResponse != null && baseResponse.getCode() == 200;
        if (success) {
            GamePandaPurchaseCoinDialog gamePandaPurchaseCoinDialog = this.dialog;
            int i = GamePandaPurchaseCoinDialog.INITIAL_TYPE;
            // The balance refresh runs as its own coroutine in the dialog's lifecycle scope, so it
            // is cancelled with that lifecycle and this body does not wait for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(gamePandaPurchaseCoinDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseBalanceCoroutine(gamePandaPurchaseCoinDialog, null));
            // onResult is optional; it hears "success" as soon as the refresh is launched, not
            // when the refresh finishes.
            Function1 function1 = gamePandaPurchaseCoinDialog.onResult;
            if (function1 != null) {
                function1.invoke("success");
            }
            // If gameAct was never set, UninitializedPropertyAccessException is thrown after
            // onResult has already been told of success.
            GameActBean gameActBean = gamePandaPurchaseCoinDialog.gameAct;
            if (gameActBean != null) {
                final PurchaseSuccessDialog successDialog = new PurchaseSuccessDialog(this.position, gameActBean);
                // Shown through the parent fragment manager; the success dialog displays the
                // position as "x " followed by its value.
                successDialog.show(gamePandaPurchaseCoinDialog.getParentFragmentManager(), successDialog.getTag());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
        } else {
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
