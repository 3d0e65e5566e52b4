package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import app.toast.ToastUtils;

/* compiled from: CapsuleToysDialog.kt */
@em.e_2(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getUserIsHideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleToysUserHideRankFunction extends em.i_2 implements lm.p_2 {
  
  public final BaseResponse<GameConfigBean> response;
  
  public final CapsuleToysDialog dialog;
  public CapsuleToysUserHideRankFunction(BaseResponse<GameConfigBean> response, CapsuleToysDialog dialog, cm.d_2<? super CapsuleToysUserHideRankFunction> continuation) {
    super(2, (cm.d_2) continuation);
    this.response = response;
    this.dialog = dialog;
  }

  @Override
  public final cm.d_2<yl.n_2> create(Object obj, cm.d_2<?> continuation) {
    return (cm.d_2<yl.n_2>) (cm.d_2) new CapsuleToysUserHideRankFunction(this.response, this.dialog, (cm.d_2) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CapsuleToysUserHideRankFunction) (Object) create(obj, (cm.d_2<?>) obj2)).invokeSuspend(yl.n_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object obj2 = dm.a_2.COROUTINE_SUSPENDED;
      y6.g_2.c(obj);
      BaseResponse<GameConfigBean> baseResponse = this.response;
      if (baseResponse != null && baseResponse.getCode() == 200) {
        GameConfigBean gameConfigBean = baseResponse.getData();
        if (gameConfigBean == null) {
          return null;
        }
        CapsuleToysDialog.updateHideRank(this.dialog, gameConfigBean.is_hide());
      } else {
        ToastUtils.show(baseResponse == null ? null : baseResponse.getMsg());
      }
      return yl.n_2.a;
  }
}
