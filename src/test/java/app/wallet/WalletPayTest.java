/*
 * Drives the wallet's pay button with Robolectric against the server Backend.start() returns. Each
 * test uses openWallet, which starts that server, logs an account in, stores its real-name flag in
 * the server's wallet state, routes to WalletActivityV2 through ARouter and waits for the charge
 * list to fill. pickCharge and click then act on the screen. The assertions read the server's
 * recorded orders, request paths and balance, plus the latest toast or dialog, to see what the
 * screen asked for. logOut runs after every test so that no login carries over into the next one.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommonDialogFragment;
import com.alipay.sdk.app.PayTask;
import com.star.cosmo.common.bean.Cos;
import com.star.cosmo.common.bean.Im;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import config.ThirdPartyConfigHolder;
import cn.hainanlexu.cjyy.R;
import login.LoginManager;
import server.StandInServer;
import server.WalletState;
import testing.Accounts;
import testing.Backend;

/** The wallet's pay button: the real-name check (ChargeListCertificationCallback), then the charge. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayTest {
   /**
    * Set by openWallet; tests read its wallet state and the paths it recorded.
    */
   private StandInServer server;
   private int userId;

   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   private WalletActivityV2 openWallet(boolean certified) {
      server = Backend.start();
      userId = Accounts.loggedIn(server);
      // The flag is stored before the screen opens, so the certification check behind the pay
      // button sees it from the first tap.
      server.state.wallet.certified.put(userId, certified);
      ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(RuntimeEnvironment.getApplication());
      // Under Robolectric, ARouter's navigation records the intent rather than launching a screen,
      // so the activity is built from that recorded intent with the extras ARouter put on it.
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      WalletActivityV2 wallet = Robolectric.buildActivity(WalletActivityV2.class, intent).setup().get();
      RecyclerView charges = wallet.findViewById(R.id.rv_charge);
      // pickCharge needs rows to tap, so this waits until the packages have arrived from the
      // server.
      Backend.waitFor(() -> charges.getAdapter().getItemCount() > 0);
      return wallet;
   }

   private static void pickCharge(WalletActivityV2 wallet, int position) {
      RecyclerView charges = wallet.findViewById(R.id.rv_charge);
      // A RecyclerView binds no rows until it is measured and laid out, so without this fixed 1000
      // by 2000 frame findViewHolderForAdapterPosition would return null.
      charges.measure(0, 0);
      charges.layout(0, 0, 1000, 2000);
      charges.findViewHolderForAdapterPosition(position).itemView.performClick();
   }

   private static void click(View view) {
      view.performClick();
      Backend.settle();
   }

   @Test
   public void aCertifiedUserConfirmsThePackageAndAnOrderIsMadeForIt() {
      WalletActivityV2 wallet = openWallet(true);
      // The order's chargeId is compared with whatever the screen stored in selectedCharge, so the
      // test does not depend on a fixed package id.
      pickCharge(wallet, 1);
      click(wallet.findViewById(R.id.tv_pay));
      Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChargeConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
      Dialog confirm = ShadowDialog.getLatestDialog();
      click(confirm.findViewById(R.id.tv_confirm));

      // The order reaches the server but is never paid, so exactly one order exists and the
      // balance must still be 0.
      Backend.waitFor(() -> "订单未支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
      assertEquals(1, server.state.wallet.orders.size());
      WalletState.Order order = server.state.wallet.orders.values().iterator().next();
      assertEquals(Integer.valueOf(wallet.selectedCharge.getId()), order.chargeId);
      assertEquals(0L, server.state.wallet.balance(userId));
   }

   @Test
   public void withoutTheRealNameThePayButtonLeadsToTheRealNamePageAndNoPackageNoRequest() {
      WalletActivityV2 wallet = openWallet(false);
      click(wallet.findViewById(R.id.tv_pay));
      // The pay button is tapped before any package is picked, which gives 请选择充值金额 and no
      // checkCertification request, so the package check runs before the real-name check.
      assertEquals("请选择充值金额", String.valueOf(ShadowToast.getTextOfLatestToast()));
      assertFalse(server.paths().contains("v1/wallet/checkCertification"));

      pickCharge(wallet, 0);
      click(wallet.findViewById(R.id.tv_pay));
      // The gate only counts once it is added to the fragment manager, not merely assigned.
      Backend.waitFor(() -> wallet.certificationDialog != null && wallet.certificationDialog.isAdded());
      CommonDialogFragment gate = wallet.certificationDialog;
      // Clears the intents started so far, so the next one read is the one the positive button
      // launches.
      shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
      click(gate.requireView().findViewById(R.id.positiveButton));
      // The gate dismisses itself, the next screen is RealNameAuthenticationActivity, and no order
      // is ever created.
      assertFalse(gate.isAdded());
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertTrue(next.getComponent().getClassName().endsWith("RealNameAuthenticationActivity"));
      assertTrue(server.state.wallet.orders.isEmpty());
   }

   /** Alipay (a third-party pay type with the config's clientType 3): the SDK's answer decides (app.task.DispatchRunnable kind 2). */
   @Test
   public void anAlipayPaymentThatDidNotGoThroughFailsAndAPaidOneRefreshesTheWallet() {
      // The first constructor argument is the config's clientType; the finally block sets the
      // holder back to null so that later tests see no config.
      ThirdPartyConfigHolder.thirdPartyConfig = new ThirdPartyConfig(3, new Im(), new Cos());
      try {
         WalletActivityV2 wallet = openWallet(true);
         // no screen of this version picks the pay type: its field stands for the choice
         wallet.payType = 1;
         pickCharge(wallet, 1);
         click(wallet.findViewById(R.id.tv_pay));
         Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChargeConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
         click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
         // With resultStatus still at the value the finally block restores, the screen reports
         // 支付失败 even though createAlipayOrder was requested, and nothing is credited.
         Backend.waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
         assertTrue(server.paths().contains("v1/wallet/createAlipayOrder"));
         assertEquals(0L, server.state.wallet.balance(userId));

         // the payer pays: Alipay answers so, and tells the server
         PayTask.resultStatus = "9000";
         // Only the first order is marked paid, and the label is compared with that order's
         // diamond count, so after 支付成功 the screen must show the amount the server credited.
         WalletState.Order first = server.state.wallet.orders.values().iterator().next();
         first.paid = true;
         click(wallet.findViewById(R.id.tv_pay));
         Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChargeConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
         click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
         Backend.waitFor(() -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
         Backend.waitFor(() -> String.valueOf(first.diamond).contentEquals(((android.widget.TextView) wallet.findViewById(R.id.tv_balance)).getText()));
      } finally {
         // Both fields are static and outlive this test, so they are reset even when an assertion
         // fails.
         PayTask.resultStatus = "4000";
         ThirdPartyConfigHolder.thirdPartyConfig = null;
      }
   }
}
