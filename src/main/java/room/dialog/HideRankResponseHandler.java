/*
 * Applies the response to the request for whether the user hides the activity rank to the
 * DDBoxDialog. A success means a non-null response with code 200. In that case its data's is_hide
 * value goes to updateRankVisibility; any other outcome shows the response message as a toast. The
 * body has no suspension point, so one invokeSuspend call finishes it.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog$getUserIsHideActivityRank$2", f = "DDBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class HideRankResponseHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> $response;
    public final DDBoxDialog this$0;

    public HideRankResponseHandler(BaseResponse<GameConfigBean> baseResponse, DDBoxDialog dDBoxDialog, kotlin.coroutines.Continuation<? super HideRankResponseHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = dDBoxDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a new instance carrying the same response and dialog, and invoke runs
        // that copy.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HideRankResponseHandler(this.$response, this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideRankResponseHandler) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean success;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows an exception the coroutine was resumed with, so a failed result never reaches
        // the UI.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        } else {
            success = false;
        }
        if (success) {
            GameConfigBean data = baseResponse.getData();
            if (data == null) {
                // A successful response without data returns early, leaving the rank visibility
                // unchanged.
                return null;
            }
            DDBoxDialog.updateRankVisibility(this.this$0, data.getIs_hide());
        } else {
            // With a null response, the toast is given null as its text.
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
