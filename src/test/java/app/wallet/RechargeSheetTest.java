/*
 * Walks the recharge sheet, opened through AWalletService.showRecharge over a WalletActivityV2,
 * through its refusals in order. It is refused first with no agreement ticked, then with no
 * package chosen, then at the real-name gate. Finally the confirmation dialog's confirm leaves an
 * unpaid order. Each click goes through click(), which waits out the button guard and settles the
 * backend, and logOut clears the login after each test.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.router.AWalletService;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.CommonDialogFragment;
import app.wallet.adapter.ChargeListAdapter;
import app.wallet.recharge.RechargeSheet;
import cn.hainanlexu.cjyy.R;
import login.LoginManager;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class RechargeSheetTest {
   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   private static void click(android.view.View view) {
      // The sheet's buttons take one click per half second.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      view.performClick();
      // Settles so the click's requests and replies finish before the next check.
      Backend.settle();
   }

   private static void toast(String text) {
      Backend.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
   }

   @Test
   public void theSheetWantsTheAgreementAPackageAndTheRealNameBeforeItOrders() {
      StandInServer server = Backend.start();
      int userId = Accounts.loggedIn(server);
      ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      WalletActivityV2 wallet = Robolectric.buildActivity(WalletActivityV2.class, intent).setup().get();
      List<String> heard = new ArrayList<>();
      ((AWalletService) ARouter.getInstance().build("/module_wallet/AWalletServiceImpl").navigation()).showRecharge(status -> {
         heard.add(status);
         return kotlin.Unit.INSTANCE;
      });
      Backend.settle();
      RechargeSheet sheet = (RechargeSheet) wallet.getSupportFragmentManager().findFragmentByTag("RechargeSheet");
      RecyclerView charges = sheet.binding.rvCharge;
      // The sheet starts with three packages.
      Backend.waitFor(() -> charges.getAdapter() != null && charges.getAdapter().getItemCount() == 3);
      assertEquals(List.of("refresh"), heard);

      click(sheet.binding.textView);
      // Clicking textView cuts the list to two packages.
      Backend.waitFor(() -> charges.getAdapter().getItemCount() == 2);
      // With the agreement unticked the order is refused first. Ticking it through
      // privacyContainer then moves the refusal on to the missing package.
      click(sheet.binding.rightNowRecharge);
      toast("请先勾选充值服务协议！");
      click(sheet.binding.privacyContainer);
      click(sheet.binding.rightNowRecharge);
      toast("请选择充值套餐！");

      // Laying out the list gives position 0 a view holder to click.
      charges.measure(0, 0);
      charges.layout(0, 0, 1000, 2000);
      click(charges.findViewHolderForAdapterPosition(0).itemView);
      assertTrue(((ChargeListAdapter) charges.getAdapter()).getItem(0).isSelect());
      click(sheet.binding.rightNowRecharge);
      Backend.waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag("dialog") != null);
      CommonDialogFragment gate = (CommonDialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("dialog");
      assertEquals("根据相关规定，充值前需完成实名认证", ((TextView) gate.requireView().findViewById(R.id.tv_title)).getText().toString());
      // The gate closes on its positive button, and no order exists yet.
      click(gate.requireView().findViewById(R.id.positiveButton));
      assertFalse(gate.isAdded());
      assertTrue(server.state.wallet.orders.isEmpty());

      server.state.wallet.certified.put(userId, true);
      click(sheet.binding.rightNowRecharge);
      // Once the user is certified, the order button brings up ChargeConfirmDialog, showing 1980
      // diamonds for the first package.
      Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChargeConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
      Dialog confirm = ShadowDialog.getLatestDialog();
      assertEquals("1980钻石", ((TextView) confirm.findViewById(R.id.tv_diamond)).getText().toString());
      click(confirm.findViewById(R.id.tv_confirm));
      // Confirming leaves one unpaid order, a zero balance, and the loading dialog not showing.
      toast("订单未支付");
      assertEquals(1, server.state.wallet.orders.size());
      assertEquals(0L, server.state.wallet.balance(userId));
      assertFalse(sheet.getLoadingDialog().isShowing());
   }
}
