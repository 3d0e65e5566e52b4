/*
 * Tests the business mall screen against the server's wallet state: buying pretty numbers, noble
 * rank and decorations, and wearing what was bought. openMall starts the server, logs a user in
 * with a given diamond balance, opens BusinessActivity through ARouter and waits for its first
 * loads. tapRow lays a list out so that its rows exist before clicking one. sheet checks the
 * purchase dialog's fields. The server and userId fields are set by openMall in each test, and
 * logOut clears the client login after each test.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.business.ui.BusinessActivity;

import cn.hainanlexu.cjyy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import decoration.DecorationDialog;
import server.StandInServer;
import server.WalletState;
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

   /**
    * The balance is seeded before the mall opens, so the first wallet load already sees it.
    */
   private BusinessActivity openMall(long diamonds) {
      server = Backend.start();
      userId = Accounts.loggedIn(server);
      server.state.wallet.diamonds.put(userId, diamonds);
      // Navigating from the application context records the started intent on the application's
      // shadow instead of on an activity.
      ARouter.getInstance().build("/module_business/BusinessActivity").navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      BusinessActivity mall = Robolectric.buildActivity(BusinessActivity.class, intent).setup().get();
      // the backpack's first load too, so that its reply can't land after a later one
      Backend.waitFor(() -> mall.forSale.getItemCount() == 3 && mall.getBinding().tvUserLevel.getText().length() > 0
            && mall.getViewModel().getMyPrettyNumbers().getValue() != null);
      return mall;
   }

   /**
    * RecyclerView creates row views only during layout, so the list is first measured and laid out
    * at 1080 by 2000 pixels. Without this, findViewHolderForAdapterPosition would have no holder
    * to return. The final idle runs what the click posts, such as showing the purchase sheet.
    */
   private static void tapRow(RecyclerView list, int position) {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 2000);
      list.findViewHolderForAdapterPosition(position).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The purchase sheet's content, after checking what it shows. */
   private static View sheet(BusinessActivity mall, String shown, String name, String price) {
      // requireView throws if the purchase sheet has no view yet, which makes a missing sheet fail
      // here.
      View sheet = ((DialogFragment) mall.getSupportFragmentManager().findFragmentByTag("purchase")).requireView();
      assertEquals(shown, ((TextView) sheet.findViewById(R.id.tv_num)).getText().toString());
      assertEquals(name, ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
      assertEquals(price, ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
      return sheet;
   }

   @Test
   public void buyingAPrettyNumberThroughThePurchaseSheetTakesItsPriceAndPutsItInTheBackpackWhereItCanBeWorn() {
      // Worked numbers: 400 diamonds minus a price of 300 leaves the 100 checked below.
      BusinessActivity mall = openMall(400);

      tapRow(mall.getBinding().rvPretty, 0);
      sheet(mall, "888888", "30 天", "300钻石").findViewById(R.id.tv_confirm).performClick();
      // A successful buy moves the number out of the three for sale and into the backpack.
      Backend.waitFor(() -> mall.mine.getItemCount() == 1 && mall.forSale.getItemCount() == 2);
      assertEquals(100L, server.state.wallet.balance(userId));
      assertEquals("888888", mall.mine.getItem(0).getNumber());
      assertEquals(30, mall.mine.getItem(0).getDays());

      // Tapping the owned number puts it on (status 1); tapping it again takes it off (status 0).
      tapRow(mall.getBinding().rvMine, 0);
      Backend.waitFor(() -> mall.mine.getItem(0).getStatus() == 1);
      tapRow(mall.getBinding().rvMine, 0);
      Backend.waitFor(() -> mall.mine.getItem(0).getStatus() == 0);
   }

   @Test
   public void aPurchaseBeyondTheBalanceIsRefusedAndChangesNothing() {
      // 100 diamonds are below the 300 price, so the buy is refused.
      BusinessActivity mall = openMall(100);

      tapRow(mall.getBinding().rvPretty, 1);
      sheet(mall, "666666", "30 天", "300钻石").findViewById(R.id.tv_confirm).performClick();
      Backend.waitFor(() -> mall.getViewModel().getFailure().getValue() != null);
      assertEquals("余额不足", mall.getViewModel().getFailure().getValue());
      mall.getBinding().tvBuyNoble.performClick();
      // Waiting for the noble request to reach the server makes the unchanged balance below cover
      // that purchase too.
      Backend.waitFor(() -> server.paths().contains("v1/mall/nobelUser/buy"));
      assertEquals(100L, server.state.wallet.balance(userId));
      assertEquals(3, mall.forSale.getItemCount());
      assertEquals(0, mall.mine.getItemCount());
   }

   @Test
   public void buyingNobleRaisesTheGradeAndTheWealthLevel() {
      // The whole 1000 goes on noble rank, leaving 0, while the anchor level stays at 0.
      BusinessActivity mall = openMall(1000);
      Backend.waitFor(() -> "贵族 0".contentEquals(mall.getBinding().tvNoble.getText()));

      mall.getBinding().tvBuyNoble.performClick();
      Backend.waitFor(() -> "贵族 1".contentEquals(mall.getBinding().tvNoble.getText()));
      Backend.waitFor(() -> "财富等级 Lv.1".contentEquals(mall.getBinding().tvUserLevel.getText()));
      assertEquals(0L, server.state.wallet.balance(userId));
      assertEquals("主播等级 Lv.0", mall.getBinding().tvLiveLevel.getText().toString());
   }

   @Test
   public void aDecorationBoughtInTheShopTakesItsPriceAndLandsInTheBackpackWhereItCanBeWorn() {
      // 120 diamonds; the first decoration costs 100 here, leaving the 20 checked below.
      BusinessActivity mall = openMall(120);
      mall.getBinding().tvDecorations.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      DecorationDialog shop = (DecorationDialog) mall.getSupportFragmentManager().findFragmentByTag("decorations");
      // Both decorations for sale must be listed before the first row is tapped.
      Backend.waitFor(() -> shop.adapter.getItemCount() == 2);

      tapRow(shop.requireView().findViewById(R.id.rv_goods), 0);
      View sheet = ((DialogFragment) mall.getSupportFragmentManager().findFragmentByTag("purchase")).requireView();
      assertEquals("星光头像框", ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
      assertEquals(View.VISIBLE, sheet.findViewById(R.id.iv_img).getVisibility());
      sheet.findViewById(R.id.tv_confirm).performClick();
      Backend.waitFor(() -> "购买成功".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
      assertEquals(20L, server.state.wallet.balance(userId));
      // Reads the server's own record of the owned decoration, so the change to using below is
      // seen on the server side.
      WalletState.Owned owned = server.state.wallet.backpacks.get(userId).get(1);
      assertEquals(7, owned.days);
      // it shows in the backpack below, where a tap puts it on and takes it off again
      Backend.waitFor(() -> shop.backpack.getItemCount() == 1);
      // The tap goes to the backpack list inside the decoration dialog, not the mall's own
      // backpack.
      tapRow(shop.requireView().findViewById(R.id.rv_backpack), 0);
      Backend.waitFor(() -> shop.backpack.getItem(0).getStatus() == 1);
      assertTrue(owned.using);
      tapRow(shop.requireView().findViewById(R.id.rv_backpack), 0);
      Backend.waitFor(() -> shop.backpack.getItem(0).getStatus() == 0);

      // the second costs more than is left: refused, nothing taken
      tapRow(shop.requireView().findViewById(R.id.rv_goods), 1);
      ((DialogFragment) mall.getSupportFragmentManager().findFragmentByTag("purchase")).requireView().findViewById(R.id.tv_confirm).performClick();
      Backend.waitFor(() -> "余额不足".equals(mall.getViewModel().getFailure().getValue()));
      assertEquals(20L, server.state.wallet.balance(userId));

      // Closing the decoration dialog removes its fragment once the main looper has run.
      shop.requireView().findViewById(R.id.iv_close).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(null, mall.getSupportFragmentManager().findFragmentByTag("decorations"));
   }
}
