/*
 * Handles a click with one of four dialog actions chosen by actionType: closing a counter or
 * face-verify dialog, sending a loudspeaker message, or requesting a wallet recharge. The target
 * is cast to the type its branch expects, so the constructor pair must match.
 */
package room.dialog;
import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import toast.ToastUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.star.cosmo.app.wallet.recharge.WalletRechargeDialog;

import kotlin.jvm.internal.Ref;

public final class MultiClickListener implements android.view.View.OnClickListener {

  public MultiClickListener(DialogFragment fragment, int i2) {
    actionType = i2;
    target = fragment;
  }

  public final void onClick(View v) {
    switch (actionType) {
    case 0:
      CounterFragment counterFragment = (CounterFragment) target;
      counterFragment.dismiss();
      break;

    case 1:
      LoudSpeakerDialog loudSpeakerDialog = (LoudSpeakerDialog) target;
      // Empty text only shows a toast and sends nothing.
      if (loudSpeakerDialog.selectedText.length() == 0) {
        ToastUtils.show("请输入广播详情");
      } else {
        Ref.IntRef page = new Ref.IntRef();
        ViewPager2 viewPager = loudSpeakerDialog.viewPager;
        // The page is one-based: item 0 gives 1, and a missing ViewPager also gives 1.
        page.element = (viewPager != null ? viewPager.getCurrentItem() : 0) + 1;
        // Runs in the dialog's lifecycle scope, so the send is cancelled if the dialog is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loudSpeakerDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> LoudSpeakerSendMsgJobKt.LoudSpeakerSendMsgJob(loudSpeakerDialog, page, continuation));
      }
      break;

    case 2:
      FaceVerifyDialog faceVerifyDialog = (FaceVerifyDialog) target;
      faceVerifyDialog.dismiss();
      break;

    // Every actionType above 2 lands here. requestRecharge gets the selected rechargeItem and a
    // callback bound to this dialog.
    default:
      WalletRechargeDialog rechargeDialog = (WalletRechargeDialog) target;
      rechargeDialog.viewModel().requestRecharge(null, rechargeDialog.rechargeItem,
          new WalletRechargeDialog.RechargeCallback(rechargeDialog));
      break;
    }
  }

  public final DialogFragment target;

  public final int actionType;
}
