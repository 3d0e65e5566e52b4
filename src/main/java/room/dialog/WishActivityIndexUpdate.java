/*
 * Coroutine body that applies an activity-index response to a WishDialog. create makes a fresh
 * copy bound to the same response and dialog, and invoke runs that copy's invokeSuspend straight
 * away. On code 200 with data, it writes the x1, x10 and x100 point texts and stores link_activity
 * in the dialog's times. It shows the make-wish image only when times is non-zero. Otherwise it
 * shows the response message as a toast. It never suspends.
 */
package room.dialog;

import android.widget.ImageView;

import app.binding.GameBoxDialogBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.ActivityIndex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import toast.ToastUtils;
import views.ViewUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$activityIndex$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class WishActivityIndexUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<ActivityIndex> response;
    public final WishDialog dialog;

    public WishActivityIndexUpdate(BaseResponse<ActivityIndex> baseResponse, WishDialog wishDialog, Continuation<? super WishActivityIndexUpdate> continuation) {
        super(2, (Continuation) continuation);
        response = baseResponse;
        dialog = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WishActivityIndexUpdate(response, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WishActivityIndexUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        Object message = null;
        boolean visible = true;
        if (response != null && response.getCode() == 200) {
            ActivityIndex data = response.getData();
            if (data == null) {
                // A code-200 response without data ends here and returns null, leaving the views
                // and times unchanged.
                return null;
            }
            WishDialog wishDialog = dialog;
            GameBoxDialogBinding binding = wishDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each text uses the first rule's point, and the multiplication happens before the
            // string is joined: a point of 20 gives "x20", "x200" and "x2000". The rule list must
            // have at least one entry, because get(0) on an empty list throws.
            binding.tvPointX1.setText("x" + ((ActivityIndex.Rule) data.getRule_list().get(0)).getPoint());
            GameBoxDialogBinding binding2 = wishDialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.tvPointX10.setText("x" + ((ActivityIndex.Rule) data.getRule_list().get(0)).getPoint() * 10);
            GameBoxDialogBinding binding3 = wishDialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.tvPointX100.setText("x" + ((ActivityIndex.Rule) data.getRule_list().get(0)).getPoint() * 100);
            ActivityIndex linkData = response.getData();
            // The data is read from the response again. The 0 fallback applies only if that second
            // getData call returns null.
            wishDialog.times = linkData != null ? linkData.getLink_activity() : 0;
            GameBoxDialogBinding binding4 = wishDialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivMakeWish = binding4.ivMakeWish;
            Intrinsics.checkNotNullExpressionValue(ivMakeWish, "binding.ivMakeWish");
            // A times of 0 hides ivMakeWish, and any other value shows it.
            if (wishDialog.times == 0) {
                visible = false;
            }
            ViewUtils.setVisible(ivMakeWish, visible);
        } else {
            if (response != null) {
                message = response.getMsg();
            }
            // Shows the response message as a toast. A null response gives a null message.
            ToastUtils.show((String) message);
        }
        return Unit.INSTANCE;
    }
}
