package room.dialog;

import android.widget.TextView;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding.MakeWishDialogBinding;
import app.toast.ToastUtils;

@em.e_2(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog$getScore$2", f = "MakeWishDialog.kt", l = {}, m = "invokeSuspend")
public final class MakeWishScoreFunction extends em.i_2 implements lm.p_2 {
    public final MakeWishDialog fragment;
    public final BaseResponse<GamePoint> response;

    public MakeWishScoreFunction(BaseResponse<GamePoint> response, MakeWishDialog fragment,cm.d_2<? super MakeWishScoreFunction> continuation) {
        super(2, (cm.d_2) continuation);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final cm.d_2<yl.n_2> create(Object obj, cm.d_2<?> continuation) {
        return (cm.d_2<yl.n_2>) (cm.d_2) new MakeWishScoreFunction(this.response, this.fragment, (cm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MakeWishScoreFunction) (Object) create(obj, (cm.d_2<?>) obj2)).invokeSuspend(yl.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dm.a_2 coroutine_suspended = dm.a_2.COROUTINE_SUSPENDED;
        y6.g_2.c(obj);
        boolean isSuccess = false;
        boolean isNoPoint = true;
        if (response != null && response.getCode() == 200) {
            isSuccess = true;
        }
        if (isSuccess) {
            // The binding must still be set when the response arrives. A null binding throws here
            // and in the 46001 branch.
            MakeWishDialogBinding makeWishDialogBinding = fragment.binding;
            if (makeWishDialogBinding != null) {
                TextView textView = makeWishDialogBinding.scoreText;
                Integer num = null;
                GamePoint gamePoint = response.getData();
                if (gamePoint != null) {
                    num = new Integer(gamePoint.getPoint());
                }
                textView.setText(String.valueOf(num));
            } else {
                mm.k_2.m("binding");
                throw null;
            }
        } else {
            // 46001 counts as having no points rather than as an error, so the score is zeroed
            // instead of reporting the message.
            if (response == null || response.getCode() != 46001) {
                isNoPoint = false;
            }
            if (isNoPoint) {
                MakeWishDialogBinding makeWishDialogBinding2 = fragment.binding;
                if (makeWishDialogBinding2 != null) {
                    makeWishDialogBinding2.scoreText.setText("0");
                } else {
                    mm.k_2.m("binding");
                    throw null;
                }
            } else {
                ToastUtils.show(response == null ? null : response.getMsg());
            }
        }
        return yl.n_2.a;
    }
}
