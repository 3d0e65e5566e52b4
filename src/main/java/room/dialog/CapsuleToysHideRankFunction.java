/*
 * Applies the server reply for hiding the capsule-toys activity rank to CapsuleToysDialog, running
 * as a coroutine body. A reply with code 200 and non-null data passes the data's is_hide value to
 * updateHideRank. A code-200 reply without data changes nothing. Any other reply, or no reply,
 * toasts the message. The runtime calls create to copy the captured reply and dialog into a fresh
 * instance, then runs invokeSuspend once.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtils;

/* compiled from: CapsuleToysDialog.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$hideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleToysHideRankFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final CapsuleToysDialog dialog;

    public CapsuleToysHideRankFunction(BaseResponse<GameConfigBean> response, CapsuleToysDialog dialog, kotlin.coroutines.Continuation<? super CapsuleToysHideRankFunction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CapsuleToysHideRankFunction(this.response, this.dialog, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CapsuleToysHideRankFunction) (Object) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the reply is looked at.
        kotlin.ResultKt.throwOnFailure(obj);
        if (response != null && response.getCode() == 200) {
            GameConfigBean gameConfigBean = response.getData();
            if (gameConfigBean == null) {
                // A successful reply with no data ends the body with null rather than Unit and
                // leaves the dialog untouched.
                return null;
            }
            CapsuleToysDialog.updateHideRank(dialog, gameConfigBean.getIs_hide());

        } else {

            // A null reply also lands here, so the toast is shown with null.
            ToastUtils.show(response == null ? null : response.getMsg());

        }
        return kotlin.Unit.INSTANCE;
    }
}
