/*
 * Drives the panda game panel end to end over the main activity, against a backend whose state the
 * tests read and write directly. Each test seeds a key balance and shows the dialog for room 1 and
 * act 16, usually waiting for the rates and the rule box to load. It then clicks as a user would
 * and checks the views along with the server's keys, bag and wallet. Each test instance gets its
 * own server, logged-in account and main activity from the field initializers, and close() tears
 * the activity down afterwards.
 */
package app.panda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.common.event.BoxKeyEvent;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.ui.dialog.panda.GamePandaObtainDialog;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.config.H5UrlConfig;
import room.dialog.FaceVerifyDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The panda game (activity 16, rule 15 guard by default), shown over the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class PandaGameTest {
   /**
    * JUnit makes a new instance for each test, so these initializers run in this order every time:
    * the server first, then an account logged in on it, then the main activity, which is set up
    * only after the account exists.
    */
   private final StandInServer server = Backend.start();
   private final int userId = Accounts.loggedIn(server);
   private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
   /**
    * Dialogs are shown through the main activity's manager and looked up there, so find sees only
    * fragments added to it, not the children of those fragments.
    */
   private final FragmentManager fm = main.get().getSupportFragmentManager();

   @After
   public void close() {
      // Takes the activity through pause, stop and destroy, so it and the dialogs it hosts are
      // torn down before the next test.
      main.pause().stop().destroy();
   }

   private PandaGameDialog show(int keys) {
      // Seeds the act 16 key balance before the dialog exists, so its first balance load already
      // sees it; show itself waits for nothing to load.
      server.state.games.keys(userId).put(16, keys);
      PandaGameDialog panda = new PandaGameDialog();
      Bundle args = new Bundle();
      args.putInt("roomId", 1);
      args.putInt("act", 16);
      panda.setArguments(args);
      panda.show(fm, "panda");
      return panda;
   }

   /**
    * Unlike show, returns only once the guard rule's ten-play rate reads "x10" and the banner has
    * an adapter, then settles, so the test's clicks act on a loaded panel.
    */
   private PandaGameDialog open(int keys) {
      PandaGameDialog panda = show(keys);
      // the rates of the guard rule and its rule box
      Backend.waitFor(() -> "x10".equals(panda.binding.tvRateTen.getText().toString())
            && panda.binding.rvList.getAdapter() != null);
      Backend.settle();
      return panda;
   }

   /**
    * Returns the first fragment of the type in fm's list, or null when none is there.
    */
   private <T extends Fragment> T find(Class<T> type) {
      for (Fragment f : fm.getFragments()) {
         if (type.isInstance(f)) {
            return type.cast(f);
         }
      }
      return null;
   }

   /** The panel's button with this label (10次, 100次), as a user finds it. */
   private static android.view.View button(PandaGameDialog panda, String label) {
      java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
      // Only content descriptions are matched, case-insensitively and as substrings, and the first
      // match is taken; get(0) throws IndexOutOfBoundsException when no view carries the label.
      panda.getView().findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
      return found.get(0);
   }

   /**
    * Totals the counts over all gift ids; an empty bag gives 0.
    */
   private int sum(Map<Integer, Integer> bag) {
      return bag.values().stream().mapToInt(Integer::intValue).sum();
   }

   @Test
   public void tenPlaysTakeTenKeysAndShowThePrizesPutInTheBag() {
      // Twelve keys cover one ten-play with some left: 12 − 10 = 2 keys afterwards.
      PandaGameDialog panda = open(12);
      assertEquals("x100", panda.binding.tvRateHundred.getText().toString());
      button(panda, "10次").performClick();
      Backend.waitFor(() -> find(GamePandaObtainDialog.class) != null);
      Redemption drawn = find(GamePandaObtainDialog.class).redemption;
      assertEquals(2, (int) server.state.games.keys(userId).get(16));
      assertEquals(10, sum(server.state.games.bag(userId)));
      int shown = 0;
      // The bag starts empty, so every drawn gift's count must equal its count in the bag, and the
      // counts must add up to the ten plays.
      for (Redemption.Gift gift : drawn.getGift_list()) {
         assertEquals(gift.getNum(), (int) server.state.games.bag(userId).get(gift.getGift_id()));
         shown += gift.getNum();
      }
      assertEquals(10, shown);
      // The obtain dialog shows one row per drawn gift entry, not one per unit.
      assertEquals(drawn.getGift_list().size(), find(GamePandaObtainDialog.class).binding.rvList.getAdapter().getItemCount());

      // keys changed elsewhere show in the balance row when the panel hears of it
      server.state.games.keys(userId).put(16, 7);
      // The posted event makes the panel reload its balance, and the wait shows the row picking up
      // the new 7.
      EventBus.getDefault().post(new BoxKeyEvent());
      Backend.waitFor(() -> "7".equals(panda.binding.tvName.getText().toString()));
   }

   @Test
   public void theKungfuRuleShowsItsRatesAndBoxAndPlaysWithIt() {
      PandaGameDialog panda = open(4);
      // The guard rule's box banner holds two items.
      assertEquals(2, ((room.gift.GiftBannerAdapter) panda.binding.rvList.getAdapter()).items.size());
      // ivNormal switches to the kungfu rule; the one-play rate turning "x2" and the banner's
      // second item changing show that both the rates and the box were reloaded for it.
      panda.binding.ivNormal.performClick();
      Backend.waitFor(() -> "x2".equals(panda.binding.tvRateOne.getText().toString()));
      Backend.waitFor(() -> "金竹".equals(((room.gift.GiftBannerAdapter) panda.binding.rvList.getAdapter()).items.get(1).getGiftName()));
      Backend.settle();
      panda.binding.ivLeft.performClick();
      Backend.waitFor(() -> find(GamePandaObtainDialog.class) != null);
      // one kungfu play costs two keys and draws from the kungfu pool
      assertEquals(2, (int) server.state.games.keys(userId).get(16));
      int gift = find(GamePandaObtainDialog.class).redemption.getGift_list().get(0).getGift_id();
      assertEquals(true, gift == 943 || gift == 944);
      // The guard row switches back.
      panda.binding.ivRank.performClick();
      Backend.waitFor(() -> "x1".equals(panda.binding.tvRateOne.getText().toString()));
      // Choosing the guard row again also resets ruleId to the default guard rule 15.
      assertEquals(15, panda.ruleId);
   }

   @Test
   public void theRulesRecordsPoolAndRuleHelpOpenTheirPagesForTheActAndRule() {
      PandaGameDialog panda = open(1);
      // The billboard and record pages append act 16, and the rule help page carries rule 15 and
      // room 1, both taken from show's arguments.
      String[] pages = {H5UrlConfig.pandaParadiseRuleUrl, H5UrlConfig.pandaParadiseBillboardUrl + 16, H5UrlConfig.pandaParadiseAllRecordUrl + 16,
            H5UrlConfig.gameRuleUrl + "low&rule_id=15&room_number=1"};
      android.view.View[] buttons = {panda.binding.ivRule, panda.binding.ivRecord, panda.binding.ivPool, panda.binding.ivSingingIcon};
      for (int i = 0; i < buttons.length; i++) {
         buttons[i].performClick();
         // Idling lets the page dialog's fragment transaction commit, so find can see it.
         ShadowLooper.idleMainLooper();
         FaceVerifyDialog page = find(FaceVerifyDialog.class);
         assertEquals(pages[i], page.url);
         // Dismissing at once removes the page before the next click, because find returns the
         // first instance it meets.
         page.dismissNow();
      }
   }

   @Test
   public void theRankSwitchHidesTheUserAndAPanelOpenedLaterShowsItHidden() {
      PandaGameDialog panda = open(1);
      // The balance row reads "1", the key count seeded by open(1).
      assertEquals("1", panda.binding.tvName.getText().toString());
      assertEquals(false, panda.binding.swRank.isSelected());
      panda.binding.swRank.performClick();
      // The switch turns selected asynchronously, so it is awaited rather than asserted.
      Backend.waitFor(() -> panda.binding.swRank.isSelected());
      panda.dismiss();
      Backend.settle();
      // A fresh panel on the same server does its own load, so its selected switch shows the
      // hidden setting outlived the dismissed dialog.
      PandaGameDialog again = open(1);
      Backend.waitFor(() -> again.binding.swRank.isSelected());
   }

   @Test
   public void withoutEnoughKeysNothingIsDrawnAndBoughtKeysLetThePlayGoOn() {
      // 100 diamonds; buying 3 keys below must leave 70, so each key costs 10 here: 100 − 3 × 10 =
      // 70.
      server.state.wallet.diamonds.put(userId, 100L);
      PandaGameDialog panda = open(0);
      panda.binding.ivLeft.performClick();
      Backend.waitFor(() -> "您的竹子不足".equals(ShadowToast.getTextOfLatestToast()));
      assertNull(find(GamePandaObtainDialog.class));

      // Tapping the balance row opens the purchase dialog; gameAct being set shows its data has
      // loaded before anything is typed.
      panda.binding.llTop.performClick();
      Backend.waitFor(() -> find(GamePandaPurchaseCoinDialog.class) != null
            && find(GamePandaPurchaseCoinDialog.class).gameAct != null);
      GamePandaPurchaseCoinDialog buy = find(GamePandaPurchaseCoinDialog.class);
      ((EditText) buy.binding.etInputNum).setText("3");
      buy.binding.ivPurchase.performClick();
      Backend.waitFor(() -> server.state.games.keys(userId).getOrDefault(16, 0) == 3);
      assertEquals(70L, (long) server.state.wallet.diamonds.get(userId));
      // the panel's balance row shows the keys bought
      Backend.waitFor(() -> "3".equals(panda.binding.tvName.getText().toString()));

      Backend.settle();
      panda.binding.ivLeft.performClick();
      Backend.waitFor(() -> find(GamePandaObtainDialog.class) != null);
      // One guard play costs one key and draws one gift: 3 − 1 = 2 keys, and one item in the bag.
      assertEquals(2, (int) server.state.games.keys(userId).get(16));
      assertEquals(1, sum(server.state.games.bag(userId)));
   }

   @Test
   public void withTheAnimationOnAPlayWhoseVideoCannotBeHadStillShowsItsPrizesAndShortBambooClosesThePanel() {
      PandaGameDialog panda = open(12);
      // Turns the play animation on before playing.
      panda.binding.swAnim.performClick();
      button(panda, "10次").performClick();
      Backend.waitFor(() -> find(GamePandaObtainDialog.class) != null);
      assertEquals(2, (int) server.state.games.keys(userId).get(16));
      assertEquals(10, sum(server.state.games.bag(userId)));
      // Waits for the panel's busy flag to clear, so the next click is handled as a new play.
      Backend.waitFor(() -> !panda.busy);

      // A hundred plays with only 2 keys is refused and spends nothing.
      button(panda, "100次").performClick();
      Backend.waitFor(() -> "您的竹子不足".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(2, (int) server.state.games.keys(userId).get(16));
      // Advancing the main looper by 1.6 s lets the panel's close after the refusal run, after
      // which the panel is no longer in the fragment manager.
      ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
      Backend.waitFor(() -> find(PandaGameDialog.class) == null);
   }

   @Test
   public void withoutItsRuleBoxThePanelRunsOnAndABoxComingAfterThePanelClosedIsDropped() {
      StandInServer.Endpoint box = server.endpoint("v1/activity/getRuleBox");
      // The replacement puts the saved endpoint back before failing, so only the first rule box
      // request gets the 500 error.
      server.on("v1/activity/getRuleBox", call -> { server.on("v1/activity/getRuleBox", box); throw new StandInServer.Failure(500, "服务繁忙"); });
      PandaGameDialog panda = show(1);
      // Only the rates are awaited, since this box never arrives.
      Backend.waitFor(() -> "x10".equals(panda.binding.tvRateTen.getText().toString()));
      Backend.settle();
      // the banner's auto-scroll comes due with no list to scroll
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      assertNull(panda.binding.rvList.getAdapter());
      panda.dismissNow();

      CountDownLatch late = new CountDownLatch(1);
      AtomicBoolean asked = new AtomicBoolean();
      // The second replacement also restores the endpoint and records that the request arrived. It
      // then holds its reply until the latch opens, so the panel can be closed while the box is
      // still in flight.
      server.on("v1/activity/getRuleBox", call -> {
         server.on("v1/activity/getRuleBox", box);
         asked.set(true);
         try {
            late.await();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
         return box.handle(call);
      });
      PandaGameDialog closed = show(1);
      Backend.waitFor(asked::get);
      closed.dismissNow();
      // a coroutine's crash on the main thread goes to its handler, which would end the app
      AtomicReference<Throwable> crash = new AtomicReference<>();
      Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
      // Any exception that reaches the current thread's handler is captured instead, and the
      // finally block puts the previous handler back whatever happens.
      Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
      try {
         // Opening the latch lets the held box reply arrive after its panel has closed.
         late.countDown();
         Backend.settle();
      } finally {
         Thread.currentThread().setUncaughtExceptionHandler(handler);
      }
      assertNull(crash.get());
      // The closed panel's list never got an adapter, so the late box was dropped.
      assertNull(closed.binding.rvList.getAdapter());
   }
}
