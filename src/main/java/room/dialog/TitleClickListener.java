package room.dialog;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CounterBinding;
import app.wallet.recharge.RechargeSheet;
import app.wallet.recharge.WalletActionListener;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.ui.WalletViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * actionType 0 to 3 and any other value each expect a different target type. A mismatched pair
 * throws ClassCastException.
 */
public final class TitleClickListener implements View.OnClickListener {

  public final Object target;

  public final int actionType;

  public TitleClickListener(Object obj, int i2) {
    this.target = obj;
    this.actionType = i2;
  }

  public final void onClick(View v) {
    switch (actionType) {

    case 0:
      CounterFragment counterFragment = (CounterFragment) target;
      CounterBinding counterBinding = counterFragment.binding;
      // One less than the value taken from tvCount. For example, 2 becomes 1, but 1 would become
      // 0, so the text is left as is. The counter never drops below 1 from here.
      int count = Integer.parseInt(counterBinding.tvCount.getText().toString()) - 1;
      if (count >= 1) {
        CounterBinding counterBinding1 = counterFragment.binding;
        counterBinding1.tvCount.setText(String.valueOf(count));
      }
      break;

    case 1:
      MakeWishDialog makeWishDialog = (MakeWishDialog) target;
      WishPoolRecordDialogFragment wishPoolRecordDialogFragment = new WishPoolRecordDialogFragment(
          new MakeWishDialog.RecordListener(makeWishDialog));
      Bundle bundle = new Bundle();
      // The record dialog reads its arguments under the keys "act" and "price".
      bundle.putInt("act", makeWishDialog.actType);
      ActivityIndex activityIndex = makeWishDialog.activityIndex;
      // The price stays 0 if the activity index, its point income or its param is null.
      int price = 0;
      if (activityIndex != null) {
        ActivityIndex.PointIncome point_income = activityIndex.getPoint_income();
        if (point_income != null) {
          ActivityIndex.PointIncome.Param param = point_income.getParam();
          if (param != null) {
            price = param.getPrice();
          }
        }
      }
      bundle.putInt("price", price);
      wishPoolRecordDialogFragment.setArguments(bundle);
      FragmentManager fragmentManager = makeWishDialog.getParentFragmentManager();
      wishPoolRecordDialogFragment.show(fragmentManager, wishPoolRecordDialogFragment.getTag());
      break;

    case 2:
      WishDialog wishDialog = (WishDialog) target;
      // Throws if the dialog's view has not been created. The job is then tied to the view's
      // lifecycle.
      LifecycleOwner viewLifecycleOwner = wishDialog.getViewLifecycleOwner();
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WishRequestJob(wishDialog, null));
      break;

    case 3:
      LiveTitleView liveTitleView = (LiveTitleView) target;
      LiveTitleView.TitleActionListener titleActionListener = liveTitleView.listener;
      if (titleActionListener != null) {
        titleActionListener.onFollowClick();
      }
      break;

    default:
      RechargeSheet rechargeSheet = (RechargeSheet) target;
      // Tab 0 is selected before the wallet view-model work is started.
      rechargeSheet.selectTab(0);
      WalletViewModel walletViewModel = rechargeSheet.getViewModel();
      WalletActionListener walletActionListener = new WalletActionListener(rechargeSheet);
      walletViewModel.chargeList(2, walletActionListener);
      break;
    }
  }
}
