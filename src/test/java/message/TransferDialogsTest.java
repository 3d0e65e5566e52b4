package message;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import cn.hainanlexu.cjyy.R;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.MessageState;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class TransferDialogsTest {
   private final StandInServer server = Backend.start();
   private final State.Account alice = Chats.account(server, 10001, "Alice");
   private final State.Account bob = Chats.account(server, 10002, "Bob");

   /**
    * Builds a fresh dialog for the transfer, taps its open button and waits for the callback.
    * Returns every result the callback gave, so a one-element list also shows that it reported
    * once.
    */
   private List<String> claim(AppCompatActivity screen, MessageState.Transfer transfer) {
      List<String> results = new ArrayList<>();
      OpenLuckyMoneyDialog dialog = new OpenLuckyMoneyDialog(screen, transfer.tradeNo, "Alice", String.valueOf(transfer.amount), transfer.type, result -> {
         results.add(result);
         return kotlin.Unit.INSTANCE;
      });
      dialog.show();
      dialog.findViewById(R.id.iv_open).performClick();
      Backend.waitFor(() -> !results.isEmpty());
      return results;
   }

   @Test
   public void claimingATransferMovesTheCoinsOnceAndTellsWhenItIsGone() {
      // Traced: 500 coins, of which 120 are frozen by the transfer. After the claim the sender has
      // 500 - 120 = 380, the frozen amount is 0 and the receiver has 120.
      server.state.messages.wallet(alice.userId).xcoin = 500;
      // Type 2 makes Chats.transfer freeze xcoin; type 1 would freeze diamonds.
      MessageState.Transfer coins = Chats.transfer(server, alice.userId, bob.userId, 120, 2);
      Chats.logIn(bob);
      AppCompatActivity screen = Chats.screen();

      assertEquals(List.of("received"), claim(screen, coins));
      assertEquals("成功领取Alice赠送的120爪币", ShadowToast.getTextOfLatestToast());
      assertEquals("received", coins.status);
      assertEquals(120, server.state.messages.wallet(bob.userId).xcoin);
      assertEquals(380, server.state.messages.wallet(alice.userId).xcoin);
      assertEquals(0, server.state.messages.wallet(alice.userId).freezeXcoin);

      // a second claim is told it was received, and moves nothing
      assertEquals(List.of("received"), claim(screen, coins));
      // Unchanged at 120 after the second claim.
      assertEquals(120, server.state.messages.wallet(bob.userId).xcoin);

      // a withdrawn transfer can no longer be claimed
      server.state.wallet.diamonds.put(alice.userId, 50L);
      // Type 1 freezes the 50 diamonds; the status is then set by hand to the value a withdrawal
      // leaves.
      MessageState.Transfer diamonds = Chats.transfer(server, alice.userId, bob.userId, 50, 1);
      diamonds.status = "rollback";
      assertEquals(List.of("expired"), claim(screen, diamonds));
      // The receiver's diamond balance stays 0: nothing moved.
      assertEquals(0, server.state.wallet.balance(bob.userId));
   }
}
