/*
 * Drives the box dialog for activity 3 against the server's game state. Each test seeds the user's
 * key count, opens the dialog and clicks an open button. It then checks keys, bag contents,
 * ranking, and the follow-up dialogs added to the host's fragment manager. The helper shown waits
 * for a fragment of a given type and returns it, so a test can keep clicking inside the result,
 * rank, reward and purchase dialogs. Key buying is followed as a chain: too few keys, the purchase
 * dialog, the success dialog, and finally the recharge screen once the wallet is empty.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The DD box (activity 3, a key a box) opened over a screen of the app, logged in. */
@RunWith(RobolectricTestRunner.class)
public class DDBoxDialogTest {
   /**
    * Field initializers run top to bottom, so the server exists before the account logs in against
    * it, and both exist before the host screen is built.
    */
   private final StandInServer server = Backend.start();
   private final int userId = Accounts.loggedIn(server);
   private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

   private DDBoxDialog open(int keys) {
      // Seeds the key count for activity 3 before the dialog is shown, so its first load reads
      // this value.
      server.state.games.keys(userId).put(3, keys);
      DDBoxDialog box = new DDBoxDialog();
      Bundle args = new Bundle();
      args.putInt("roomId", 100001);
      // The activity number must match the key used below for keys, rank and activities in the
      // server state.
      args.putInt("act", 3);
      box.setArguments(args);
      box.show(host.getSupportFragmentManager(), "DDBoxDialog");
      // Waiting until the key label shows the seeded count confirms the first load finished, and
      // settle then lets any remaining work run before a test clicks.
      Backend.waitFor(() -> String.valueOf(keys).equals(text(box, R.id.tv_key_count)));
      Backend.settle();
      return box;
   }

   private static String text(Fragment fragment, int id) {
      // Returns an empty string while the fragment has no view, so a wait that compares text keeps
      // waiting instead of failing on null.
      return fragment.getView() == null ? "" : ((TextView) fragment.getView().findViewById(id)).getText().toString();
   }

   private <T extends Fragment> T shown(Class<T> type) {
      // Waits until a fragment of the type is attached, idles the main looper so its view exists,
      // then returns the first match.
      Backend.waitFor(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
      ShadowLooper.idleMainLooper();
      return type.cast(host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
   }

   private int bagTotal() {
      // Sums the quantities of all bag entries, so it counts prize items rather than distinct
      // prizes.
      return server.state.games.bag(userId).values().stream().mapToInt(Integer::intValue).sum();
   }

   @Test
   public void openingThirtyBoxesSpendsThirtyKeysShowsThePrizesDrawnRanksTheWinnerAndListsTheRewards() {
      // 32 keys minus the 30 spent by the x30 button leaves the 2 asserted below.
      DDBoxDialog box = open(32);
      // The x30 button goes through SwitchClickListener3 (kind 0).
      box.getView().findViewById(R.id.iv_100).performClick();
      RedemptionDialog result = shown(RedemptionDialog.class);
      assertEquals(2, (int) server.state.games.keys(userId).get(3));
      // the box shows the keys left on the server
      Backend.waitFor(() -> "2".equals(text(box, R.id.tv_key_count)));
      // Thirty boxes give thirty prize items in total, whatever mix was drawn.
      assertEquals(30, bagTotal());
      // The server's ranking value for this user in activity 3 is what the result dialog shows as
      // its diamond figure.
      long value = server.state.games.rank.get(3).get(userId);
      assertEquals(String.valueOf(value), text(result, R.id.tv_diamond));
      RecyclerView gifts = result.getView().findViewById(R.id.rv_gifts);
      // The result list has one row for each distinct prize in the bag, not one for each box.
      assertEquals(server.state.games.bag(userId).size(), gifts.getAdapter().getItemCount());

      box.getView().findViewById(R.id.iv_rank).performClick();
      TopWinnerDialog rank = shown(TopWinnerDialog.class);
      RecyclerView rows = rank.getView().findViewById(R.id.rv_rank);
      // One row, since only this user has opened boxes.
      Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);

      // The rewards button lists every prize the activity's boxes can give.
      box.getView().findViewById(R.id.iv_reward_config).performClick();
      RecyclerView prizes = shown(BoxRewardDialog.class).getView().findViewById(R.id.rv_rewards);
      // Expected count: the sizes of the prize pools summed across every rule of activity 3.
      int pool = server.state.games.activities.get(3).rules.stream().mapToInt(rule -> rule.pool.size()).sum();
      Backend.waitFor(() -> prizes.getAdapter() != null && prizes.getAdapter().getItemCount() == pool);
   }

   @Test
   public void tooFewKeysLeadToTheKeyPurchaseWhoseKeysTheBoxThenCounts() {
      // 100 diamonds pay for exactly the five keys bought below, which is why the balance ends at
      // 0.
      server.state.wallet.diamonds.put(userId, 100L);
      DDBoxDialog box = open(0);
      box.getView().findViewById(R.id.iv_1).performClick();
      // With 0 keys, a single open is refused with a toast and no prize is drawn.
      assertEquals("宝箱钥匙不足", ShadowToast.getTextOfLatestToast());
      // Advances the main looper 600 ms so the delayed opening of the purchase dialog can run.
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      GameDDPurchaseCoinDialog purchase = shown(GameDDPurchaseCoinDialog.class);
      // Waits for the purchase dialog to load its activity before a count is typed.
      Backend.waitFor(() -> purchase.gameAct != null);
      Backend.settle();
      ((EditText) purchase.getView().findViewById(R.id.et_count)).setText("5");
      purchase.getView().findViewById(R.id.tv_buy).performClick();
      // The box's label changing to 5 shows that the purchase reports back to the box dialog.
      Backend.waitFor(() -> "5".equals(text(box, R.id.tv_key_count)));
      assertEquals(5, (int) server.state.games.keys(userId).get(3));
      assertEquals(0L, server.state.wallet.balance(userId));
      // Buying keys puts nothing in the bag.
      assertEquals(0, bagTotal());
   }

   @Test
   public void aKeyPurchaseShowsWhatWasBoughtAndOneTheWalletCannotPayOpensTheRecharge() {
      server.state.wallet.diamonds.put(userId, 100L);
      DDBoxDialog box = open(0);
      box.getView().findViewById(R.id.iv_1).performClick();
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      GameDDPurchaseCoinDialog purchase = shown(GameDDPurchaseCoinDialog.class);
      Backend.waitFor(() -> purchase.gameAct != null);
      Backend.settle();
      ((EditText) purchase.getView().findViewById(R.id.et_count)).setText("5");
      purchase.getView().findViewById(R.id.tv_buy).performClick();
      // The success dialog shows x followed by the count typed, and the key's name.
      PurchaseSuccessDialog success = shown(PurchaseSuccessDialog.class);
      assertEquals("x5", success.binding.tvCount.getText().toString());
      assertEquals("DD盲盒钥匙", success.binding.tvName.getText().toString());
      success.binding.confirmButton.performClick();
      ShadowLooper.idleMainLooper();
      // Confirming dismisses only the success dialog; the purchase dialog stays open for another
      // purchase.
      assertEquals(false, success.isAdded());

      // the wallet is empty now: the next purchase is refused and the recharge opens
      purchase.getView().findViewById(R.id.tv_buy).performClick();
      // The server refuses the second purchase of 5 because the first one left the balance at 0.
      Backend.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
      // The recharge screen is started from the host activity, so it is read back as the host's
      // next started activity.
      assertEquals(com.star.cosmo.wallet.ui.WalletActivityV2.class.getName(),
            org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
      // The refused purchase leaves the key count at 5.
      assertEquals(5, (int) server.state.games.keys(userId).get(3));
   }

   @Test
   public void withTheAnimationOnAnOpeningWhoseVideoCannotBeHadStillShowsItsPrize() {
      DDBoxDialog box = open(1);
      // Turns the animation switch on before opening; the result dialog must still appear although
      // no video can be had.
      box.getView().findViewById(R.id.sw_anim).performClick();
      box.getView().findViewById(R.id.iv_1).performClick();
      shown(RedemptionDialog.class);
      // One key spent and one prize in the bag.
      assertEquals(0, (int) server.state.games.keys(userId).get(3));
      Backend.waitFor(() -> "0".equals(text(box, R.id.tv_key_count)));
      assertEquals(1, bagTotal());
   }

   @Test
   public void theRankSwitchHidesTheUserFromTheRank() {
      DDBoxDialog box = open(1);
      box.getView().findViewById(R.id.iv_1).performClick();
      shown(RedemptionDialog.class);
      // The rank switch is clicked after the opening, and settle lets the change reach the server
      // before the ranking is requested.
      box.getView().findViewById(R.id.sw_rank).performClick();
      Backend.settle();
      box.getView().findViewById(R.id.iv_rank).performClick();
      TopWinnerDialog rank = shown(TopWinnerDialog.class);
      // With the only player hidden, the ranking has no rows, so its empty view shows.
      Backend.waitFor(() -> rank.getView().findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
   }
}
