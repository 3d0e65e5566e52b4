/*
 * Handles the outcome of a capsule-toy purchase request once that request has returned. A response
 * counts as a success only when it is non-null and its code is 200. On success, the purchase
 * dialog's callback fires, a CapsuleToysPurchaseSuccessDialog is built from the dialog's goods
 * image and name plus the bought count, a toast is shown and the purchase dialog is dismissed. On
 * failure, the insufficient-balance message produces a toast and a delayed task on the dialog's
 * root view; any other failure only toasts the server message.
 */
package room.dialog;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import capsule.DelayedTaskRunnable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import toast.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysPurchaseCoinDialog$buyGoods$2", f = "CapsuleToysPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleToysBuyGoodsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // The captured purchase result. Null is treated as a failure, and its message then reads as
    // null.
    public final BaseResponse<Empty> response;
    public final CounterFragment dialog;
    // The quantity bought, handed unchanged to the success dialog.
    public final int count;

    public CapsuleToysBuyGoodsContinuation(BaseResponse<Empty> baseResponse, CounterFragment capsuleToysPurchaseCoinDialog, int count, Continuation<? super CapsuleToysBuyGoodsContinuation> completion) {
        super(2, (Continuation) completion);
        this.response = baseResponse;
        this.dialog = capsuleToysPurchaseCoinDialog;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CapsuleToysBuyGoodsContinuation(this.response, this.dialog, this.count, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance and runs it at once with Unit. The body has no suspension points,
        // so it completes within this call.
        return ((CapsuleToysBuyGoodsContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);
        boolean success = this.response != null && this.response.getCode() == 200;
        CounterFragment capsuleToysPurchaseCoinDialog = this.dialog;
        if (success) {
            // The callback is optional. It receives an empty string and runs before the success
            // dialog is built.
            Function1 callback = capsuleToysPurchaseCoinDialog.callback;
            if (callback != null) {
                callback.invoke("");
            }
            GameActBean imageBean = capsuleToysPurchaseCoinDialog.mGameActBean;
            // mGameActBean must be assigned before this runs. Otherwise a Kotlin
            // uninitialized-property exception is thrown and no dialog appears. The field is read
            // twice, once for the image and once for the name.
            if (imageBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsImage = imageBean.getGoods_list().getGoods_image();
            GameActBean nameBean = capsuleToysPurchaseCoinDialog.mGameActBean;
            if (nameBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsName = nameBean.getGoods_list().getGoods_name();
            CapsuleToysPurchaseSuccessDialog capsuleToysPurchaseSuccessDialog = new CapsuleToysPurchaseSuccessDialog(this.count, goodsImage, goodsName);
            // The success dialog is added through the parent fragment manager. Only after that are
            // the toast shown and the purchase dialog dismissed.
            capsuleToysPurchaseSuccessDialog.show(capsuleToysPurchaseCoinDialog.getParentFragmentManager(), capsuleToysPurchaseSuccessDialog.getTag());
            ToastUtils.show("购买成功");
            capsuleToysPurchaseCoinDialog.dismiss();
        } else {
            // Exact string match against the server message. A null response gives null here,
            // which does not match.
            if (Intrinsics.areEqual(this.response != null ? this.response.getMsg() : null, "钱包余额不足")) {
                ToastUtils.show("钻石不足");
                ViewDataBinding viewDataBinding = capsuleToysPurchaseCoinDialog.binding;
                if (viewDataBinding != null) {
                    // Needs the binding. DelayedTaskRunnable with code 1 is posted on the root
                    // view and runs 500 ms after the toast.
                    return viewDataBinding.e.postDelayed(new DelayedTaskRunnable(capsuleToysPurchaseCoinDialog, 1), 500);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any other failure shows the server message as it is, which is null when no response
            // arrived.
            ToastUtils.show(this.response != null ? this.response.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
