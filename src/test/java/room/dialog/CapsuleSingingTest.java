/*
 * Opens two game dialogs over a started main activity for a logged-in user, passing each dialog
 * the room id and the activity number in its arguments. Field initializers start the server, log
 * in, open a room and set up the activity before each test, since JUnit makes a new instance per
 * test. Tests click through the dialogs and find follow-up fragments by polling the fragment
 * manager. They then check the server's wallet, key counts and bag against what the screens show.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.hainanlexu.cjyy.R;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/**
 * Capsule toys (activity 6) and game singing (activity 1) over the app's main screen after login:
 * coins and chances bought with diamonds, plays drawn by the backend stand-in, the prizes shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CapsuleSingingTest {
   /**
    * Field order matters: the server must exist before the login, the room and the activity that
    * rely on it.
    */
   private final StandInServer server = Backend.start();
   private final int userId = Accounts.loggedIn(server);
   private final int roomId = server.state.voiceRooms.open(userId, "派对").roomId;
   private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
   private final FragmentActivity host = controller.get();

   @After
   public void close() {
      controller.pause().stop().destroy();
   }

   /**
    * Shows the fragment as a DialogFragment with roomId and act arguments and idles the main
    * looper so its view exists on return; a fragment that is not a DialogFragment fails the cast.
    */
   private <T extends Fragment> T open(T dialog, int act) {
      Bundle args = new Bundle();
      args.putInt("roomId", roomId);
      args.putInt("act", act);
      dialog.setArguments(args);
      ((androidx.fragment.app.DialogFragment) dialog).show(host.getSupportFragmentManager(), null);
      ShadowLooper.idleMainLooper();
      return dialog;
   }

   @SuppressWarnings("unchecked")
   private <T extends Fragment> T shown(Class<T> type) {
      Fragment[] found = new Fragment[1];
      Backend.waitFor(() -> {
         for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
               found[0] = f;
               return true;
            }
         }
         return false;
      });
      return (T) found[0];
   }

   private static String text(Fragment f, int id) {
      return ((TextView) f.getView().findViewById(id)).getText().toString();
   }

   private static void click(Fragment f, int id) {
      f.getView().findViewById(id).performClick();
   }

   private int keys(int act) {
      // Key count for one activity number, or 0 when the server holds no entry for it.
      return server.state.games.keys(userId).getOrDefault(act, 0);
   }

   private int bagCount() {
      // Sums the counts of all entries in the user's bag.
      return server.state.games.bag(userId).values().stream().mapToInt(Integer::intValue).sum();
   }

   @Test
   public void capsuleToysBuysCoinsWhenShortThenPlaysAndShowsThePrize() {
      // Starts with 100 diamonds; after two coins are bought the balance is 80, so the purchase
      // took 20.
      server.state.wallet.diamonds.put(userId, 100L);
      CapsuleToysDialog capsule = open(new CapsuleToysDialog(), 6);
      Backend.waitFor(() -> "x1".equals(text(capsule, R.id.tv_point)));
      click(capsule, R.id.iv_play_one);
      CounterFragment buy = shown(CounterFragment.class);
      Backend.waitFor(() -> buy.mGameActBean != null);
      // One plus click raises the amount to two, which is the key count checked below.
      click(buy, R.id.iv_plus);
      click(buy, R.id.btn_buy);
      shown(CapsuleToysPurchaseSuccessDialog.class);
      assertEquals(2, keys(6));
      assertEquals(80L, server.state.wallet.balance(userId));
      Backend.waitFor(() -> "2".equals(text(capsule, R.id.tv_score)));

      // With coins held, play draws a prize instead of opening the purchase page, spending one key
      // and adding one bag item.
      click(capsule, R.id.iv_play_one);
      CapsuleToysObtainDialog obtain = shown(CapsuleToysObtainDialog.class);
      assertEquals(1, ((RecyclerView) obtain.getView().findViewById(R.id.rv_gift)).getAdapter().getItemCount());
      assertEquals(1, keys(6));
      assertEquals(1, bagCount());
      Backend.waitFor(() -> "1".equals(text(capsule, R.id.tv_score)));
   }

   @Test
   public void capsuleCoinsTheWalletCannotPayAreNotBought() {
      // No diamonds are seeded, so the purchase is refused with a toast and the purchase page
      // stays open.
      CapsuleToysDialog capsule = open(new CapsuleToysDialog(), 6);
      Backend.settle();
      click(capsule, R.id.iv_buy);
      CounterFragment buy = shown(CounterFragment.class);
      Backend.waitFor(() -> buy.mGameActBean != null);
      click(buy, R.id.btn_buy);
      Backend.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(0, keys(6));
      assertTrue(buy.isAdded());
   }

   @Test
   public void theHideRankSwitchKeepsItsStateOnTheServer() {
      CapsuleToysDialog capsule = open(new CapsuleToysDialog(), 6);
      Backend.settle();
      View hide = capsule.getView().findViewById(R.id.sw_hide_rank);
      // Starts unselected; the selected state is kept on the server, since a newly opened dialog
      // shows it too.
      assertFalse(hide.isSelected());
      hide.performClick();
      Backend.waitFor(hide::isSelected);
      CapsuleToysDialog again = open(new CapsuleToysDialog(), 6);
      Backend.waitFor(() -> again.getView().findViewById(R.id.sw_hide_rank).isSelected());
      // The first dialog still works after a second one was shown, and turning the switch off is
      // awaited as well.
      hide.performClick();
      Backend.waitFor(() -> !hide.isSelected());
   }

   @Test
   public void theCapsuleToysJackpotAndBillboardButtonsOpenTheirPages() {
      CapsuleToysDialog capsule = open(new CapsuleToysDialog(), 6);
      click(capsule, R.id.tv_jackpot);
      ShadowLooper.idleMainLooper();
      FaceVerifyDialog jackpot = shown(FaceVerifyDialog.class);
      // Both buttons open the same web dialog with different paths; the first is dismissed before
      // the second click so shown finds the new one.
      assertTrue(jackpot.url.endsWith("/egg-twisting-machine/jackpot"));
      jackpot.dismissNow();
      click(capsule, R.id.tv_billboard);
      ShadowLooper.idleMainLooper();
      assertTrue(shown(FaceVerifyDialog.class).url.endsWith("/egg-twisting-machine/billboard"));
   }

   @Test
   public void singingBuysChancesWhenShortThenPlaysAndShowsThePrizes() {
      server.state.wallet.diamonds.put(userId, 100L);
      GameSingingDialog singing = open(new GameSingingDialog(), 1);
      // Waiting for the x10 label means the activity data has loaded before play is clicked.
      Backend.waitFor(() -> "x10".equals(text(singing, R.id.tv_point_ten)));
      click(singing, R.id.iv_play);
      GamePurchaseCoinDialog buy = shown(GamePurchaseCoinDialog.class);
      Backend.waitFor(() -> buy.mGameActBean != null);
      click(buy, R.id.iv_plus);
      click(buy, R.id.btn_buy);
      GamePurchaseSuccessDialog success = shown(GamePurchaseSuccessDialog.class);
      assertEquals("赠送 x2 次唱歌机会", text(success, R.id.tv_desc));
      assertEquals(2, keys(1));
      // The purchase dialog stays open and shows the new balance: 100 less 20 for two chances is
      // 80.
      Backend.waitFor(() -> "80".equals(text(buy, R.id.tv_balance)));

      click(singing, R.id.iv_play);
      GameObtainDialog obtain = shown(GameObtainDialog.class);
      assertEquals(1, ((RecyclerView) obtain.getView().findViewById(R.id.rv_gift)).getAdapter().getItemCount());
      assertEquals(1, keys(1));
      assertEquals(1, bagCount());
   }

   @Test
   public void theRankRuleSwitchShowsTheOtherRuleAndItsRedemptionList() {
      GameSingingDialog singing = open(new GameSingingDialog(), 1);
      Backend.waitFor(() -> "x1".equals(text(singing, R.id.tv_point_one)));
      // The rank switch loads the other rule, whose labels differ, for example x200 in the hundred
      // slot.
      click(singing, R.id.sw_rank);
      Backend.waitFor(() -> "x200".equals(text(singing, R.id.tv_point_hundred)));
      click(singing, R.id.iv_redemption);
      RedemptionGiftDialog list = shown(RedemptionGiftDialog.class);
      // The redemption list shows two entries loaded from the server.
      assertEquals(2, ((RecyclerView) list.getView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
   }
}
