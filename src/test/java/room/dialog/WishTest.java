/*
 * Tests WishDialog and the dialogs it leads to, hosted on MainActivity after Accounts.loggedIn.
 * wish seeds the user's key count for act 5 on the server, shows the dialog with roomId and act
 * arguments, and waits for its labels to load. makeWish and pick walk from there to MakeWishDialog
 * and WishGiftDialog. shown finds whichever dialog of a type is currently added. The checks
 * compare the labels with the server's keys, prize bag, gift bag and diamonds.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.room.giftdialog.WishGiftDialog;

import com.star.cosmo.main.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The wish pool (act 5) and its make-a-wish, opened on the main screen the app shows after login. */
@RunWith(RobolectricTestRunner.class)
public class WishTest {
   private final StandInServer server = Backend.start();
   private final int user = Accounts.loggedIn(server);
   private final FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

   private Map<Integer, Integer> keys() {
      return server.state.games.keys(user);
   }

   private WishDialog wish(int keyCount) {
      keys().put(5, keyCount);
      WishDialog dialog = new WishDialog();
      Bundle args = new Bundle();
      args.putInt("roomId", 1);
      args.putInt("act", 5);
      dialog.setArguments(args);
      dialog.show(host.getSupportFragmentManager(), null);
      // The binding, the key label and times load separately, so the wait covers all three before
      // the dialog is used.
      Backend.waitFor(() -> dialog.binding != null && String.valueOf(keyCount).contentEquals(dialog.binding.tvKeyCount.getText())
            && dialog.times == 5);
      return dialog;
   }

   @SuppressWarnings("unchecked")
   private <T extends Fragment> T shown(Class<T> type) {
      for (Fragment f : host.getSupportFragmentManager().getFragments()) {
         if (type.isInstance(f) && f.isAdded()) {
            return (T) f;
         }
      }
      return null;
   }

   private int prizes() {
      // Sums the item quantities in the user's bag, so one open adds 1 and ten opens add 10.
      return server.state.games.bag(user).values().stream().mapToInt(Integer::intValue).sum();
   }

   private MakeWishDialog makeWish(WishDialog wish) {
      wish.binding.ivMakeWish.performClick();
      ShadowLooper.idleMainLooper();
      MakeWishDialog dialog = shown(MakeWishDialog.class);
      // tempText reading 0 marks MakeWishDialog as loaded.
      Backend.waitFor(() -> "0".contentEquals(dialog.binding.tempText.getText()));
      return dialog;
   }

   private void pick(MakeWishDialog dialog, int position, String count) {
      dialog.binding.pickView.performClick();
      ShadowLooper.idleMainLooper();
      WishGiftDialog gifts = shown(WishGiftDialog.class);
      // The gift list must hold its three gifts before a row is clicked.
      Backend.waitFor(() -> gifts.adapter.getData().size() == 3);
      // the gift's row as the list draws it
      ShadowLooper.idleMainLooper();
      // findViewHolderForAdapterPosition returns null until the list is laid out, which the idle
      // above allows.
      gifts.binding.rvList.findViewHolderForAdapterPosition(position).itemView.performClick();
      gifts.binding.numInput.setText(count);
      gifts.binding.confirmView.performClick();
      ShadowLooper.idleMainLooper();
   }

   @Test
   public void theWishLoadsAndOpensOneAndTenWithTheKeys() {
      // Trace with 11 keys: opening one leaves 10 keys and 1 prize, and opening ten leaves 0 keys
      // and 11 prizes. A further ten-open is refused with a toast.
      WishDialog dialog = wish(11);
      assertEquals("x1", dialog.binding.tvPointX1.getText().toString());
      assertEquals(View.VISIBLE, dialog.binding.ivMakeWish.getVisibility());

      dialog.binding.btnOpenOne.performClick();
      Backend.waitFor(() -> "10".contentEquals(dialog.binding.tvKeyCount.getText()));
      assertEquals(10, (int) keys().get(5));
      assertEquals(1, prizes());
      // A single open shows its prize in RedemptionGiftDialog.
      assertTrue(shown(RedemptionGiftDialog.class) != null);

      dialog.binding.btnOpenTen.performClick();
      Backend.waitFor(() -> "0".contentEquals(dialog.binding.tvKeyCount.getText()));
      assertEquals(11, prizes());

      dialog.binding.btnOpenTen.performClick();
      assertEquals("宝箱钥匙不足", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void makeAWishPicksAGiftAndWishesWithTheKeys() {
      // Trace with 3 keys: wishing for 2 of the gift at position 1 drops the score from 3 to 1 and
      // puts 2 of gift id 2 into the user's gift bag.
      MakeWishDialog dialog = makeWish(wish(3));
      assertEquals("3", dialog.binding.scoreText.getText().toString());

      pick(dialog, 1, "2");
      assertEquals("玫瑰 x2", dialog.binding.giftText.getText().toString());
      dialog.binding.wishView.performClick();
      Backend.waitFor(() -> "2".contentEquals(dialog.binding.tempText.getText()) && "2".contentEquals(dialog.binding.bagText.getText()));
      assertEquals("1", dialog.binding.scoreText.getText().toString());
      assertEquals(2, (int) server.state.gifts.bags.get(user).get(2));
   }

   @Test
   public void tooFewKeysOrDiamondsLeadToBuying() {
      // Trace with 50 diamonds: buying 3 keys at 10 each leaves 20. Buying 3 coins is then
      // refused, while 2 succeed, leaving 0 and raising the score from 3 to 5.
      server.state.wallet.diamonds.put(user, 50L);
      MakeWishDialog dialog = makeWish(wish(0));
      pick(dialog, 0, "1");
      dialog.binding.wishView.performClick();
      // With no keys, wishing opens the purchase dialog instead.
      Backend.waitFor(() -> shown(MakeWishPurchaseDialog.class) != null);
      MakeWishPurchaseDialog purchase = shown(MakeWishPurchaseDialog.class);
      Backend.waitFor(() -> "10".contentEquals(purchase.binding.tvPrice.getText()));
      purchase.binding.etInputNum.setText("3");
      purchase.binding.ivPurchase.performClick();
      Backend.waitFor(() -> shown(MakeWishPurchaseSuccessDialog.class) != null && "3".contentEquals(dialog.binding.scoreText.getText()));
      assertEquals(20L, (long) server.state.wallet.diamonds.get(user));

      dialog.binding.buyView.performClick();
      ShadowLooper.idleMainLooper();
      WishPurchaseCoinDialog coins = shown(WishPurchaseCoinDialog.class);
      coins.binding.etInputNum.setText("3");
      coins.binding.ivPurchase.performClick();
      Backend.waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
      coins.binding.etInputNum.setText("2");
      coins.binding.ivPurchase.performClick();
      Backend.waitFor(() -> "5".contentEquals(dialog.binding.scoreText.getText()));
      assertEquals(0L, (long) server.state.wallet.diamonds.get(user));
   }
}
