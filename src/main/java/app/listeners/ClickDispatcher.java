/*
 * Routes clicks from several screens through one listener class. The constructor stores a target
 * object and an int kind. onClick casts the target to the type that kind expects and runs that
 * screen's action. Callers must pair each kind with a matching target, because a mismatch throws a
 * ClassCastException only when the view is clicked.
 */
package app.listeners;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.binding.ExchangeDialogBinding;
import app.dialog.FirstChargeDialog;
import app.room.actions.FirstChargeClickHandler;
import login.LoginManager;
import toast.ToastUtils;

import com.cosmo.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.room.ui.roombase.GameRoomFragment;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.SelectTextHelper;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.ExchangeDialog;
import room.dialog.WishDialog;
import room.dialog.WishRefreshJob;

// Shared click listener; kind picks the action run on the target.
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 4 each have their own branch, and every other
     * value falls through to the SelectTextHelper branch.
     */
    public final int kind;
    /**
     * Held as Object; its real type is only fixed by the cast in the branch that kind selects.
     */
    public final Object target;


    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
       if(kind == 0) {
          LogoffAccountActivity  activity = (LogoffAccountActivity ) target; activity.onBackPressed();
      } else if(kind == 1) {
          PersonalHomePageActivity  activity = (PersonalHomePageActivity) target; activity.onBackPressed();
      } else if(kind == 2) {
           ExchangeDialog dialog = (ExchangeDialog) target;
           ExchangeDialogBinding binding = dialog.binding;
           if(binding != null) {
              // The text must consist only of digits; this result is computed before the config
              // check but is used only after it.
              boolean amountValid = StringKt.isAllDigits(binding.amountInput.getText().toString());
              // Config is checked first, so while it is still null the user gets a loading-config
              // toast even if the amount is valid.
              if (dialog.config == null) {
                  ToastUtils.showToast("正在获取配置信息");
              } else if (amountValid && cn.tongdun.mobrisk.providers.b_2.b(binding.amountInput) > 0) {
                  // Submission needs both a digits-only amount and a positive result from the
                  // second check on the same field; any other input shows the warning toast.
                  BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(dialog), null, 0, new ExchangeDialog.ExchangeSubmitJob(dialog, null), 3);
              } else {
                  ToastUtils.showWarning("请输入正确的数量");
              }
          } else {
               // A binding that was never set raises Kotlin's uninitialized-property error, so the
               // return after it does not run.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               return;
          }
      } else if(kind == 3) {
          WishDialog dialog = (WishDialog) target;
          // The refresh job runs in a new scope on the IO dispatcher, so its lifetime is not tied
          // to the dialog's lifecycle.
          BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new WishRefreshJob(dialog, null), 3);
      } else if(kind == 4) {
          GameRoomFragment  activity = (GameRoomFragment) target; FirstChargeDialog  dialog = new FirstChargeDialog ();
          // The first-charge data is read from LoginManager at click time, and the dialog is shown
          // through the fragment's child manager.
          dialog.charge = LoginManager.firstCharge;
          dialog.listener = new FirstChargeClickHandler(dialog);
        dialog.show(activity.getChildFragmentManager(), dialog.getTag());
      } else {
         // Fallback for every kind outside 0 to 4; the target must be a SelectTextHelper, and the
         // clicked view is passed on with it.
         SelectTextHelper helper = (SelectTextHelper) target; SelectTextHelper.b(helper, view);
      }
    }




}
