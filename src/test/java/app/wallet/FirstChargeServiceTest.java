/*
 * Tests the first-charge wallet service, found through ARouter, inside an open WalletActivityV2.
 * For a user the server has not certified, show() only puts up the real-name dialog and no order
 * is made. Once the user is certified, recharge() shows a confirmation titled with the package and
 * price, and confirming it creates an order for the given package id that stays unpaid. logOut
 * runs after each test so the login made by Accounts.loggedIn does not carry into the next one.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dialog.CommonDialogFragment;
import cn.hainanlexu.cjyy.R;
import login.LoginManager;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class FirstChargeServiceTest {
   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   /**
    * Waits until the wallet activity holds a fragment tagged dialog, then returns it.
    */
   private static CommonDialogFragment shownDialog(WalletActivityV2 wallet) {
      Backend.waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag("dialog") != null);
      return (CommonDialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("dialog");
   }

   private static String title(CommonDialogFragment dialog) {
      return ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString();
   }

   @Test
   public void aFirstChargePackageIsOrderedOnlyAfterTheRealNameGateAndStaysUnpaid() {
      StandInServer server = Backend.start();
      int userId = Accounts.loggedIn(server);
      // Under Robolectric the route's start is only recorded, so the wallet activity is built from
      // the recorded intent to host the dialogs.
      ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      WalletActivityV2 wallet = Robolectric.buildActivity(WalletActivityV2.class, intent).setup().get();
      FirstChargeWalletServiceImpl service = (FirstChargeWalletServiceImpl) ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl").navigation();
      AtomicBoolean paid = new AtomicBoolean();

      service.show("6礼包", "6元", 102, () -> {
         paid.set(true);
         return kotlin.Unit.INSTANCE;
      });
      CommonDialogFragment gate = shownDialog(wallet);
      assertEquals("根据相关规定，充值前需完成实名认证", title(gate));
      gate.requireView().findViewById(R.id.positiveButton).performClick();
      Backend.settle();
      // The gate's positive button closes it without placing an order.
      assertFalse(gate.isAdded());
      assertTrue(server.state.wallet.orders.isEmpty());

      server.state.wallet.certified.put(userId, true);
      service.recharge("6礼包", "6元", 102, () -> {
         paid.set(true);
         return kotlin.Unit.INSTANCE;
      });
      CommonDialogFragment confirm = shownDialog(wallet);
      // The confirmation title is the name and the price joined by a space.
      assertEquals("6礼包 6元", title(confirm));
      confirm.requireView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> "订单未支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
      // The order carries 102, the package id passed in, while the balance stays 0 and the paid
      // callback never runs.
      assertEquals(Integer.valueOf(102), server.state.wallet.orders.values().iterator().next().firstRechargeId);
      assertEquals(0L, server.state.wallet.balance(userId));
      assertFalse(paid.get());
   }
}
