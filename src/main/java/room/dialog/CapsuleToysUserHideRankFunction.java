/*
 * Carries the server reply for the user's hide-rank setting into CapsuleToysDialog after the
 * request returns, running as a coroutine body. Code 200 with data forwards is_hide to
 * updateHideRank, the same update path that CapsuleToysHideRankFunction uses. Code 200 without
 * data returns null and changes nothing. A null reply or any other code toasts the reply's
 * message.
 */
package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtils;

/* compiled from: CapsuleToysDialog.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getUserIsHideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleToysUserHideRankFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  
  public final BaseResponse<GameConfigBean> response;
  
  public final CapsuleToysDialog dialog;
  public CapsuleToysUserHideRankFunction(BaseResponse<GameConfigBean> response, CapsuleToysDialog dialog, kotlin.coroutines.Continuation<? super CapsuleToysUserHideRankFunction> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.response = response;
    this.dialog = dialog;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    // Each start gets its own instance holding the same reply and dialog; invoke then runs that
    // instance at once with Unit.
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CapsuleToysUserHideRankFunction(this.response, this.dialog, (kotlin.coroutines.Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CapsuleToysUserHideRankFunction) (Object) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume result, so the reply handling below only runs on a normal start.
      kotlin.ResultKt.throwOnFailure(obj);
      BaseResponse<GameConfigBean> baseResponse = this.response;
      if (baseResponse != null && baseResponse.getCode() == 200) {
        GameConfigBean gameConfigBean = baseResponse.getData();
        if (gameConfigBean == null) {
          return null;
        }
        CapsuleToysDialog.updateHideRank(this.dialog, gameConfigBean.getIs_hide());
      } else {
        ToastUtils.show(baseResponse == null ? null : baseResponse.getMsg());
      }
      return kotlin.Unit.INSTANCE;
  }
}
