/*
 * Handles the server reply to a goods purchase inside a coroutine tied to
 * GameDDPurchaseCoinDialog. A reply with code 200 does three things: it starts PurchaseRefreshTask
 * in the dialog's lifecycle scope, calls the dialog's onResult callback with an empty string, and
 * shows a PurchaseSuccessDialog built from the bought count and the goods image and name in the
 * dialog's gameAct. Any other reply either shows a diamond-shortage toast and posts a delayed
 * DialogRunnable, when its message equals the wallet-balance-insufficient text, or toasts the
 * reply's message. create and invoke let the coroutine runtime start a fresh copy carrying the
 * same reply, dialog and count.
 */
package room.dialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import toast.ToastUtils;

/* compiled from: GameDDPurchaseCoinDialog.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameDDPurchaseCoinDialog$buyGoods$2", f = "GameDDPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GameDDPurchaseCoinDialog dialog;

    public final BaseResponse<Empty> response;

    // Number of goods bought; it is passed unchanged into the success dialog.
    public final int goodsCount;

    public BuyGoodsResultFunction(BaseResponse<Empty> baseResponse, GameDDPurchaseCoinDialog gameDDPurchaseCoinDialog, int i, kotlin.coroutines.Continuation<? super BuyGoodsResultFunction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameDDPurchaseCoinDialog;
        this.goodsCount = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a new instance holding the same captured reply, dialog and count, so each run of
        // the body starts from its own object.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BuyGoodsResultFunction(this.response, this.dialog, this.goodsCount, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body straight away with Unit as input.
        return ((BuyGoodsResultFunction) (Object) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the reply is only inspected on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean insufficientBalance = true;
        boolean success = false;
        // A null reply counts as failure, and so does any code other than 200.
        if (this.response != null && this.response.getCode() == 200) {
            success = true;
        }
        if (success) {
            int defaultState = GameDDPurchaseCoinDialog.DEFAULT_STATE;
            // The refresh runs as its own coroutine in the dialog's lifecycle scope. It does not
            // hold up the callback or the success dialog below, and it is cancelled along with
            // that lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseRefreshTask(this.dialog, null));
            kotlin.jvm.functions.Function1 function1 = this.dialog.onResult;
            if (function1 != null) {
                function1.invoke("");
            }
            // If gameAct is null, an uninitialized-property exception naming mGameActBean is
            // thrown instead of showing the success dialog. By then the refresh and onResult above
            // have already run.
            GameActBean gameActBean = this.dialog.gameAct;
            if (gameActBean != null) {
                String goods_image = gameActBean.getGoods_list().getGoods_image();
                GameActBean gameActBean2 = this.dialog.gameAct;
                if (gameActBean2 != null) {
                    String goods_name = gameActBean2.getGoods_list().getGoods_name();
                    int i = this.goodsCount;
                    PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog(i, goods_image, goods_name);
                    purchaseSuccessDialog.show(this.dialog.getParentFragmentManager(), purchaseSuccessDialog.getTag());
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
        } else {
            // Exact string match: only a message equal to this text takes the shortage branch. A
            // null reply yields null, which never matches.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response != null ? this.response.getMsg() : null, "钱包余额不足")) {
                insufficientBalance = false;
            }
            if (insufficientBalance) {
                ToastUtils.show("钻石不足");
                ViewDataBinding viewDataBinding = this.dialog.binding;
                if (viewDataBinding != null) {
                    // Returns the Boolean from postDelayed in place of Unit. The DialogRunnable
                    // with code 1 runs 500 ms later through binding.e.
                    return viewDataBinding.e.postDelayed(new DialogRunnable(this.dialog, 1), 500L);
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Every other failure, including a null reply, ends up here and toasts the reply's
            // message, or null when there is no reply.
            ToastUtils.show(this.response == null ? null : this.response.getMsg());
        }
        return kotlin.Unit.INSTANCE;
    }
}
