/*
 * Tests WalletActivityV2 and its view model against the server Backend.start() returns. start
 * creates that server, logs an account in and sets its diamonds. openWallet routes to the screen
 * through ARouter, builds it from the recorded intent and waits for the charge list, so it must
 * run after start. Some tests tap views. Others call view-model requests such as payOne,
 * checkRecharge, checkCertification, payThree and payFour directly, with LiveRequestCallback
 * instances that put their results into AtomicReferences. Backend.waitFor polls those references,
 * and the server's wallet state and paths show what each request did.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.bean.Order;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import app.wallet.adapter.ChargeListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import cn.hainanlexu.cjyy.R;
import server.StandInServer;
import login.LoginManager;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
   private StandInServer server;
   private int userId;

   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   /**
    * Relies on start having run, because the screen loads its data for the logged-in account from
    * the running server.
    */
   private WalletActivityV2 openWallet() {
      ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      WalletActivityV2 wallet = Robolectric.buildActivity(WalletActivityV2.class, intent).setup().get();
      RecyclerView charges = wallet.findViewById(R.id.rv_charge);
      Backend.waitFor(() -> charges.getAdapter().getItemCount() > 0);
      return wallet;
   }

   private void start(long diamonds) {
      server = Backend.start();
      userId = Accounts.loggedIn(server);
      server.state.wallet.diamonds.put(userId, diamonds);
   }

   @Test
   public void walletShowsBalanceChargesAndBillAndSelectsOnePackage() {
      start(0);
      // The bill entry is recorded first and the diamonds are set to 250 afterwards, so the label
      // must read 250 whatever the -1000 entry suggests.
      server.state.wallet.bill(userId, "购买贵族", -1000);
      server.state.wallet.diamonds.put(userId, 250L);

      WalletActivityV2 wallet = openWallet();
      RecyclerView charges = wallet.findViewById(R.id.rv_charge);
      RecyclerView bill = wallet.findViewById(R.id.rv_bill);
      Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) bill.getAdapter()).getData().size() == 1);
      Backend.waitFor(() -> "250".contentEquals(((TextView) wallet.findViewById(R.id.tv_balance)).getText()));
      // The server offers three packages.
      assertEquals(3, charges.getAdapter().getItemCount());

      // The rows must be measured and laid out before a view holder for position 1 exists to be
      // clicked.
      charges.measure(0, 0);
      charges.layout(0, 0, 1000, 2000);
      charges.findViewHolderForAdapterPosition(1).itemView.performClick();

      // Position 1 holds package id 2, and tapping it clears the select mark on position 0.
      assertEquals(2, wallet.selectedCharge.getId());
      ChargeListAdapter adapter = (ChargeListAdapter) charges.getAdapter();
      assertFalse(adapter.getItem(0).isSelect());
      assertTrue(adapter.getItem(1).isSelect());
   }

   @Test
   public void rechargeIsCreditedOnlyOnceThePaymentProviderReportsPaid() {
      start(0);
      server.state.wallet.certified.put(userId, true);
      WalletActivityV2 wallet = openWallet();
      AtomicReference<BaseResponse<Order>> order = new AtomicReference<>();
      AtomicReference<Throwable> failure = new AtomicReference<>();
      // payOne creates an order for package 2; its order number is kept so that exact order can be
      // marked paid on the server below.
      wallet.getViewModel().payOne(2, null, new LiveRequestCallback<Order>() {
         @Override
         public void onSuccessful(BaseResponse<Order> response) {
            order.set(response);
         }
      });
      Backend.waitFor(() -> order.get() != null);
      String orderNo = order.get().getData().getOrder_no();

      LiveRequestCallback<Empty> check = new LiveRequestCallback<Empty>() {
         @Override
         public void onFailure(Throwable throwable) {
            failure.set(throwable);
         }
      };
      // Before the order is paid, checkRecharge fails with the server's 订单未支付 and credits nothing.
      wallet.getViewModel().checkRecharge(2, null, check);
      Backend.waitFor(() -> failure.get() != null);
      assertEquals("订单未支付", failure.get().getMessage());
      assertEquals(0L, server.state.wallet.balance(userId));

      // The payment provider (played by the test) reports the order paid.
      server.state.wallet.orders.get(orderNo).paid = true;
      failure.set(null);
      // Two more checks run after payment, so with the first one the server sees checkRecharge
      // three times. The balance is still 300 once all of them are done, so the order is credited
      // a single time, and neither late call fails.
      wallet.getViewModel().checkRecharge(2, null, check);
      wallet.getViewModel().checkRecharge(2, null, check);
      Backend.waitFor(() -> server.paths().stream().filter("v1/wallet/checkRecharge"::equals).count() == 3);
      Backend.waitFor(() -> server.state.wallet.balance(userId) == 300L);
      assertNull(failure.get());
      // onPaySuccess is called directly, and the balance label then picks up the credited 300 from
      // the server.
      wallet.onPaySuccess();
      Backend.waitFor(() -> "300".contentEquals(((TextView) wallet.findViewById(R.id.tv_balance)).getText()));
   }

   @Test
   public void anOrderIsRefusedBeforeTheRealNameCheck() {
      start(0);
      WalletActivityV2 wallet = openWallet();
      AtomicReference<Boolean> need = new AtomicReference<>();
      AtomicReference<Throwable> failure = new AtomicReference<>();
      // No certified flag is stored for this account, so the check reports that certification is
      // needed and payThree is refused with 请先完成实名认证 before any order is recorded.
      wallet.getViewModel().checkCertification(1, null, new LiveRequestCallback<com.star.cosmo.wallet.bean.NeedCertification>() {
         @Override
         public void onSuccessful(BaseResponse<com.star.cosmo.wallet.bean.NeedCertification> response) {
            need.set(response.getData().is_need_certification());
         }
      });
      wallet.getViewModel().payThree(1, null, new LiveRequestCallback<com.star.cosmo.wallet.bean.WePay>() {
         @Override
         public void onFailure(Throwable throwable) {
            failure.set(throwable);
         }
      });
      Backend.waitFor(() -> need.get() != null && failure.get() != null);
      assertTrue(need.get());
      assertEquals("请先完成实名认证", failure.get().getMessage());
      assertTrue(server.state.wallet.orders.isEmpty());
   }

   @Test
   public void aRefusedMiniProgramOrderOnlyShowsTheServersReason() {
      start(0);
      WalletActivityV2 wallet = openWallet();
      AtomicReference<Object> delivered = new AtomicReference<>();
      // A refused payFour surfaces only as a toast carrying the server's message; neither callback
      // method receives anything, so delivered stays null.
      wallet.getViewModel().payFour(1, null, new LiveRequestCallback<com.star.cosmo.wallet.bean.MiniApp>() {
         @Override
         public void onSuccessful(BaseResponse<com.star.cosmo.wallet.bean.MiniApp> response) {
            delivered.set(response);
         }

         @Override
         public void onFailure(Throwable throwable) {
            delivered.set(throwable);
         }
      });
      Backend.waitFor(() -> "请先完成实名认证".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
      assertNull(delivered.get());
   }

   @Test
   public void theBillLoadsTwentyEntriesAPage() {
      start(0);
      // The 25 entries span two pages: the first load shows 20, the load-more request adds the
      // last 5, and the module then reports End.
      for (int i = 0; i < 25; i++) {
         server.state.wallet.bill(userId, "充值", 10);
      }
      WalletActivityV2 wallet = openWallet();
      RecyclerView bill = wallet.findViewById(R.id.rv_bill);
      BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) bill.getAdapter()).getLoadMoreModule();
      Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) bill.getAdapter()).getData().size() == 20);

      // the list's end
      more.loadMoreToLoading();
      Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) bill.getAdapter()).getData().size() == 25);
      assertEquals(LoadMoreStatus.End, more.getLoadMoreStatus());
   }
}
