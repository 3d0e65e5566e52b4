package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import app.toast.ToastUtils;

/* compiled from: CapsuleToysDialog.kt */
@em.e_2(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$hideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleToysHideRankFunction extends em.i_2 implements lm.p_2 {
    public final BaseResponse<GameConfigBean> response;
    public final CapsuleToysDialog dialog;

    public CapsuleToysHideRankFunction(BaseResponse<GameConfigBean> response, CapsuleToysDialog dialog, cm.d_2<? super CapsuleToysHideRankFunction> continuation) {
        super(2, (cm.d_2) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final cm.d_2<yl.n_2> create(Object obj, cm.d_2<?> continuation) {
        return (cm.d_2<yl.n_2>) (cm.d_2) new CapsuleToysHideRankFunction(this.response, this.dialog, (cm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CapsuleToysHideRankFunction) (Object) create(obj, (cm.d_2<?>) obj2)).invokeSuspend(yl.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dm.a_2 coroutine_suspended = dm.a_2.COROUTINE_SUSPENDED;
        y6.g_2.c(obj);
        if (response != null && response.getCode() == 200) {
            GameConfigBean gameConfigBean = response.getData();
            if (gameConfigBean == null) {
                return null;
            }
            CapsuleToysDialog.updateHideRank(dialog, gameConfigBean.is_hide());

        } else {

            ToastUtils.show(response == null ? null : response.getMsg());

        }
        return yl.n_2.a;
    }
}
