/*
 * Coroutine body that reflects the server's answer to hideActivityRank on the dialog. It handles a
 * response already received and does not suspend. When the code is 200 and data is present, the
 * returned is_hide flag goes to PandaGameDialog.updateRankSwitch, so the switch shows the state
 * the server reports. create makes a new instance with the same response and dialog, and invoke
 * runs it straight away.
 */
package app.panda;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import toast.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.panda.PandaGameDialog$hideActivityRank$2", f = "PandaGameDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final PandaGameDialog dialog;

    public HideActivityRankResultLambda(BaseResponse<GameConfigBean> baseResponse, PandaGameDialog pandaGameDialog, Continuation<? super HideActivityRankResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = pandaGameDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PandaGameDialog dialog = this.dialog;

        return (Continuation<Unit>) (Continuation) new HideActivityRankResultLambda(this.response, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideActivityRankResultLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, before any response handling.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        boolean success = baseResponse != null && baseResponse.getCode() == 200;
        if (success) {
            GameConfigBean data = baseResponse.getData();
            // Code 200 with no data exits early, leaving the switch unchanged and showing no
            // toast.
            if (data == null) {
                return null;
            }
            PandaGameDialog pandaGameDialog = this.dialog;
            PandaGameDialog.updateRankSwitch(pandaGameDialog, data.is_hide());
        } else {
            // A null response or any code other than 200 toasts the message, which is null when
            // there is no response.
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
