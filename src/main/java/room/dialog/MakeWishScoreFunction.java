/*
 * Shows the user's wish score from a server reply in MakeWishDialog's score text, running as a
 * coroutine body. Code 200 writes the score taken from the reply's data. Code 46001 writes "0".
 * Any other reply, or no reply at all, toasts the message. Both text branches need the dialog's
 * binding to be set; otherwise they throw an uninitialized-property exception naming binding.
 * create copies the captured reply and dialog into a fresh instance, and invoke runs it at once.
 */
package room.dialog;

import android.widget.TextView;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding.MakeAWishLayoutBinding;
import toast.ToastUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog$getScore$2", f = "MakeWishDialog.kt", l = {}, m = "invokeSuspend")
public final class MakeWishScoreFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MakeWishDialog fragment;
    public final BaseResponse<GamePoint> response;

    public MakeWishScoreFunction(BaseResponse<GamePoint> response, MakeWishDialog fragment,kotlin.coroutines.Continuation<? super MakeWishScoreFunction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MakeWishScoreFunction(this.response, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MakeWishScoreFunction) (Object) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isSuccess = false;
        boolean isNoPoint = true;
        if (response != null && response.getCode() == 200) {
            isSuccess = true;
        }
        if (isSuccess) {
            MakeAWishLayoutBinding makeWishDialogBinding = fragment.binding;
            if (makeWishDialogBinding != null) {
                TextView textView = makeWishDialogBinding.scoreText;
                Integer num = null;
                GamePoint gamePoint = response.getData();
                if (gamePoint != null) {
                    // Data is read only on the success path; num stays null when the reply carries
                    // no data.
                    num = new Integer(gamePoint.getScore());
                }
                textView.setText(String.valueOf(num));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Only a non-null reply with code 46001 takes the zero branch. For example, code 500
            // or a null reply falls through to the toast.
            if (response == null || response.getCode() != 46001) {
                isNoPoint = false;
            }
            if (isNoPoint) {
                MakeAWishLayoutBinding makeWishDialogBinding2 = fragment.binding;
                if (makeWishDialogBinding2 != null) {
                    makeWishDialogBinding2.scoreText.setText("0");
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // For a null reply the toast is shown with null.
                ToastUtils.show(response == null ? null : response.getMsg());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
