/*
 * Coroutine body that writes the user's point total into the dialog's tvName text from a response
 * already received. It never suspends and returns Unit, unless the dialog's binding is unset, in
 * which case it throws UninitializedPropertyAccessException. create and invoke start a fresh copy
 * holding the same response and dialog.
 */
package app.panda;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding.AnimPanelBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import toast.ToastUtils;

// 积分请求返回后的处理：成功显示积分，46001 显示 0，其余提示错误信息
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.PandaGameDialog$getScore$2", f = "PandaGameDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GamePoint> response;
    public final PandaGameDialog dialog;

    public GetScoreResultLambda(BaseResponse<GamePoint> baseResponse, PandaGameDialog pandaGameDialog, Continuation<? super GetScoreResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = pandaGameDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PandaGameDialog pandaGameDialog = this.dialog;

        return (Continuation<Unit>) (Continuation) new GetScoreResultLambda(this.response, pandaGameDialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetScoreResultLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the binding is read.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GamePoint> baseResponse = this.response;
        boolean success = baseResponse != null && baseResponse.getCode() == 200;
        // The dialog is read once here and shared by the success and 46001 branches.
        PandaGameDialog pandaGameDialog = this.dialog;
        if (success) {
            AnimPanelBinding panelBinding = pandaGameDialog.binding;
            if (panelBinding != null) {
                GamePoint data = baseResponse.getData();
                // A point value of 1250 shows as "1250"; a 200 response with no data shows "null",
                // because String.valueOf of a null object gives that text.
                panelBinding.tvName.setText(String.valueOf(data != null ? new Integer(data.getPoint()) : null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (baseResponse == null || baseResponse.getCode() != 46001) {
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
        } else {
            AnimPanelBinding panelBinding = pandaGameDialog.binding;
            if (panelBinding != null) {
                panelBinding.tvName.setText("0");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
