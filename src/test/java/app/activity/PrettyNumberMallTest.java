package app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.business.ui.BusinessActivity;
import com.star.cosmo.business.ui.BusinessViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import login.LoginManager;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class PrettyNumberMallTest {
   private StandInServer server;
   private int userId;

   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   private BusinessActivity openMall(long diamonds) {
      server = Backend.start();
      userId = Accounts.loggedIn(server);
      server.state.wallet.diamonds.put(userId, diamonds);
      ARouter.getInstance().build("/module_business/BusinessActivity").navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      BusinessActivity mall = Robolectric.buildActivity(BusinessActivity.class, intent).setup().get();
      // the backpack's first load too, so that its reply can't land after a later one
      Backend.waitFor(() -> mall.forSale.getItemCount() == 3 && mall.getBinding().tvUserLevel.getText().length() > 0
            && mall.getViewModel().getMyPrettyNumbers().getValue() != null);
      return mall;
   }

   @Test
   public void buyingAPrettyNumberTakesItsPriceAndPutsItInTheBackpackWhereItCanBeWorn() {
      BusinessActivity mall = openMall(400);
      BusinessViewModel model = mall.getViewModel();

      model.buyPrettyNumber(1, 30);
      Backend.waitFor(() -> mall.mine.getItemCount() == 1 && mall.forSale.getItemCount() == 2);
      assertEquals(100L, server.state.wallet.balance(userId));
      assertEquals("888888", mall.mine.getItem(0).getNumber());
      assertEquals(30, mall.mine.getItem(0).getDays());

      model.usePrettyNumber(1);
      Backend.waitFor(() -> mall.mine.getItem(0).getStatus() == 1);
      model.stopPrettyNumber(1);
      Backend.waitFor(() -> mall.mine.getItem(0).getStatus() == 0);
   }

   @Test
   public void aPurchaseBeyondTheBalanceIsRefusedAndChangesNothing() {
      BusinessActivity mall = openMall(100);
      BusinessViewModel model = mall.getViewModel();

      model.buyPrettyNumber(2, 30);
      Backend.waitFor(() -> model.getFailure().getValue() != null);
      assertEquals("余额不足", model.getFailure().getValue());
      model.buyNoble();
      Backend.waitFor(() -> server.paths().contains("v1/mall/nobelUser/buy"));
      assertEquals(100L, server.state.wallet.balance(userId));
      assertEquals(3, mall.forSale.getItemCount());
      assertEquals(0, mall.mine.getItemCount());
   }

   @Test
   public void buyingNobleRaisesTheGradeAndTheWealthLevel() {
      BusinessActivity mall = openMall(1000);
      Backend.waitFor(() -> "贵族 0".contentEquals(mall.getBinding().tvNoble.getText()));

      mall.getViewModel().buyNoble();
      Backend.waitFor(() -> "贵族 1".contentEquals(mall.getBinding().tvNoble.getText()));
      Backend.waitFor(() -> "财富等级 Lv.1".contentEquals(mall.getBinding().tvUserLevel.getText()));
      assertEquals(0L, server.state.wallet.balance(userId));
      assertEquals("主播等级 Lv.0", mall.getBinding().tvLiveLevel.getText().toString());
   }
}
