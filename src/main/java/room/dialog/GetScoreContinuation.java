/*
 * Coroutine body that writes a server score reply into a DDBoxDialog's tvScore view, or toasts the
 * reply's message. It carries the already-fetched response and the dialog; invoke builds a fresh
 * copy through create and runs it with Unit. Nothing in it suspends, so it completes in a single
 * pass and returns Unit.
 */
package room.dialog;

import app.binding.LiveGiftPanelBinding;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog$getScore$2", f = "DDBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Fetched before this runs; a null reply skips both code checks and toasts a null message.
    public final BaseResponse<GamePoint> response;

    public final DDBoxDialog dialog;

    public GetScoreContinuation(BaseResponse<GamePoint> baseResponse, DDBoxDialog dDBoxDialog, Continuation<? super GetScoreContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = dDBoxDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetScoreContinuation(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetScoreContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the user's point score; error code 46001 shows zero, other failures show the message.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        BaseResponse<GamePoint> response = this.response;
        boolean z = false;
        // Code 200 counts as success: a point value of 35 sets tvScore to "35", while null data
        // sets it to "null".
        if (response != null && response.getCode() == 200) {
            z = true;
        }
        if (z) {
            DDBoxDialog dDBoxDialog = this.dialog;
            LiveGiftPanelBinding binding = dDBoxDialog.binding;
            // The dialog's view must already be created, or this throws instead of updating the
            // score.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GamePoint data = this.response.getData();
            Integer num = null;
            if (data != null) {
                num = new Integer(data.getPoint());
            }
            binding.tvScore.setText(String.valueOf(num));
        } else {
            boolean z2 = false;
            if (response != null && response.getCode() == 46001) {
                z2 = true;
            }
            if (z2) {
                LiveGiftPanelBinding binding2 = this.dialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.tvScore.setText("0");
            } else {
                BaseResponse<GamePoint> response2 = this.response;
                // Any other code, such as 500, only shows the server's msg and leaves the score
                // text as it was.
                ToastUtils.show(response2 == null ? null : response2.getMsg());
            }
        }
        return Unit.INSTANCE;
    }
}
