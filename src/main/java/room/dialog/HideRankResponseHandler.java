package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtils;

/**
 * Runs the DDBoxDialog hide-rank response: applies the server's is_hide flag on success, or toasts
 * the server message.
 */
@em.e_2(c = "com.star.cosmo.room.ui.dialog.DDBoxDialog$getUserIsHideActivityRank$2", f = "DDBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class HideRankResponseHandler extends em.i_2 implements lm.p_2 {
    public final BaseResponse<GameConfigBean> $response;
    public final DDBoxDialog this$0;

    public HideRankResponseHandler(BaseResponse<GameConfigBean> baseResponse, DDBoxDialog dDBoxDialog, cm.d_2<? super HideRankResponseHandler> continuation) {
        super(2, (cm.d_2) continuation);
        this.$response = baseResponse;
        this.this$0 = dDBoxDialog;
    }

    @Override
    public final cm.d_2<yl.n_2> create(Object obj, cm.d_2<?> continuation) {
        return (cm.d_2<yl.n_2>) (cm.d_2) new HideRankResponseHandler(this.$response, this.this$0, (cm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideRankResponseHandler) (Object) create((vm.b0_2) obj, (cm.d_2) obj2)).invokeSuspend(yl.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean success;
        dm.a_2 coroutineSuspended = dm.a_2.COROUTINE_SUSPENDED;
        y6.g_2.c(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        // Only code 200 counts as success; a null response is treated as failure.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        } else {
            success = false;
        }
        if (success) {
            GameConfigBean data = baseResponse.getData();
            // A successful response without data ends here, returning null rather than the unit
            // value and leaving the rank view unchanged.
            if (data == null) {
                return null;
            }
            DDBoxDialog.updateRankVisibility(this.this$0, data.is_hide());
        } else {
            // With a null response the toast gets a null message.
            ToastUtils.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return yl.n_2.a;
    }
}
