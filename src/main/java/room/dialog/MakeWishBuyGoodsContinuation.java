/*
 * Handles the outcome of a make-wish purchase request once that request has returned. A non-null
 * response with code 200 is a success. The dialog's optional callback runs, a
 * MakeWishPurchaseSuccessDialog is built from the dialog's goods image and name and the bought
 * count, shown through the parent fragment manager, and the purchase dialog is dismissed. On
 * failure, the insufficient-balance message produces a toast plus a delayed task, and any other
 * message is toasted directly.
 */
package room.dialog;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import makewish.DelayedOpenRunnable;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import toast.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishPurchaseDialog$buyGoods$2", f = "MakeWishPurchaseDialog.kt", l = {}, m = "invokeSuspend")
public final class MakeWishBuyGoodsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseResponse<Empty> response;
    public final MakeWishPurchaseDialog dialog;
    public final int count;

    public MakeWishBuyGoodsContinuation(BaseResponse<Empty> baseResponse, MakeWishPurchaseDialog makeWishPurchaseDialog, int count, Continuation<? super MakeWishBuyGoodsContinuation> completion) {
        super(2, (Continuation) completion);
        this.response = baseResponse;
        this.dialog = makeWishPurchaseDialog;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured response, dialog and count into a new instance bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new MakeWishBuyGoodsContinuation(this.response, this.dialog, this.count, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new instance immediately with Unit. With no suspension points, the body
        // finishes inside this call.
        return ((MakeWishBuyGoodsContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any dialog state is read.
        ResultKt.throwOnFailure(result);
        // Only code 200 counts as success. A null response falls through to the failure branch.
        boolean success = this.response != null && this.response.getCode() == 200;
        MakeWishPurchaseDialog makeWishPurchaseDialog = this.dialog;
        if (success) {
            Function1 callback = makeWishPurchaseDialog.callback;
            if (callback != null) {
                // The callback receives an empty string. Unlike the capsule-toy flow, no success
                // toast is shown on this path.
                callback.invoke("");
            }
            GameActBean imageBean = makeWishPurchaseDialog.mGameActBean;
            // mGameActBean must be set before the response arrives. Otherwise a Kotlin
            // uninitialized-property exception is thrown and neither dialog changes.
            if (imageBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsImage = imageBean.getGoods_list().getGoods_image();
            GameActBean nameBean = makeWishPurchaseDialog.mGameActBean;
            if (nameBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsName = nameBean.getGoods_list().getGoods_name();
            MakeWishPurchaseSuccessDialog makeWishPurchaseSuccessDialog = new MakeWishPurchaseSuccessDialog(this.count, goodsImage, goodsName);
            makeWishPurchaseSuccessDialog.show(makeWishPurchaseDialog.getParentFragmentManager(), makeWishPurchaseSuccessDialog.getTag());
            // Dismissal comes after show, so the success dialog has already been handed to the
            // parent manager.
            makeWishPurchaseDialog.dismiss();
        } else {
            // Matches the server message exactly. A null response yields null, which does not
            // match.
            if (Intrinsics.areEqual(this.response != null ? this.response.getMsg() : null, "钱包余额不足")) {
                ToastUtils.show("钻石不足");
                ViewDataBinding viewDataBinding = makeWishPurchaseDialog.binding;
                if (viewDataBinding != null) {
                    // Needs the dialog's binding. DelayedOpenRunnable with code 1 is posted on the
                    // root view and runs 500 ms after the toast.
                    return viewDataBinding.e.postDelayed(new DelayedOpenRunnable(makeWishPurchaseDialog, 1), 500);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Other failures show the raw message, which is null if no response came back.
            ToastUtils.show(this.response != null ? this.response.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
