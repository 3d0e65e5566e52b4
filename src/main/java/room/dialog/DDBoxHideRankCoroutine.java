/*
 * Applies a game-config reply to DDBoxDialog. A reply with code 200 passes its is_hide flag to
 * DDBoxDialog.updateRankSwitch, and any other reply shows the server's message as a toast. The
 * coroutine runtime calls create to get a fresh instance bound to a continuation, then runs
 * invokeSuspend, which finishes without ever suspending.
 */
package room.dialog;

import toast.ToastUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.star.cosmo.room.ui.dialog.DDBoxDialog$hideActivityRank$2",
    f = "DDBoxDialog.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DDBoxHideRankCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {

  public DDBoxHideRankCoroutine(BaseResponse<GameConfigBean> baseResponse,
      DDBoxDialog dDBoxDialog, Continuation<? super DDBoxHideRankCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.response = baseResponse;
    this.dialog = dDBoxDialog;
  }

  @NotNull
  public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
    // Copies both captured values into a new instance so that each run has its own continuation.
    return (Continuation<Unit>) (Continuation) new DDBoxHideRankCoroutine(this.response,
        this.dialog, (Continuation) continuation);
  }

  @Nullable
  public final Object invoke(Object obj, Object continuation) {
    return ((DDBoxHideRankCoroutine) (Object) create((CoroutineScope) obj,
        (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Nullable
  public final Object invokeSuspend(@NotNull Object object) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the incoming result carries a failure, so a failed resumption never reaches
    // the response checks.
    kotlin.ResultKt.throwOnFailure(object);
    BaseResponse baseResponse = this.response;
    // A null response counts as a failure and takes the toast branch with a null message.
    boolean success =
        baseResponse != null ? (baseResponse.getCode() == 200 ? true
            : false)
            : false;
    if (success) {
      GameConfigBean gameConfigBean = (GameConfigBean) this.response.getData();
      if (gameConfigBean == null) {
        // Null data ends the coroutine with null instead of Unit and leaves the rank switch
        // unchanged.
        return null;
      }
      DDBoxDialog.updateRankSwitch(this.dialog, gameConfigBean.getIs_hide());
    } else {
      String string = baseResponse != null ? baseResponse.getMsg()
          : null;
      ToastUtils.show(string);
    }
    return Unit.INSTANCE;
  }

  public final DDBoxDialog dialog;

  public final BaseResponse<GameConfigBean> response;
}
