/*
 * Exercises the one-to-one chat screen under Robolectric. Each test seeds messages, transfers and
 * wallets on the server and in the IM history through the Chats helpers, then opens the chat the
 * way the conversation sheet does. openFromList is the shared path: log in, switch the IM user,
 * show MessageListDialog over a screen, click the peer's row and build the activity from the
 * intent that click started. Tests then click through rows, panels and dialogs, waiting on Backend
 * for asynchronous replies. The After hook settles any requests still in flight.
 */
package message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import room.dialog.MessageListDialog;
import server.MessageState;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
   private final StandInServer server = Backend.start();
   // the IM stand-in keeps its history for the whole run: each test chats between users of its own
   private static int nextId = 20001;
   /**
    * JUnit builds a new instance for each test, so each test takes three fresh ids: 20001 to 20003
    * in the first, 20004 to 20006 in the next.
    */
   private final State.Account alice = Chats.account(server, nextId++, "Alice");
   private final State.Account bob = Chats.account(server, nextId++, "Bob");
   private final State.Account carol = Chats.account(server, nextId++, "Carol");

   /** The chat's header fetches the peer's user center: it ends in this test, not against the next one's server. */
   @After
   public void settle() {
      Backend.settle();
   }

   /** Opens the chat with peer the way the conversation list does, and waits for its history and permission. */
   private TUIC2CChatActivity openFromList(State.Account me, State.Account peer) {
      Chats.logIn(me);
      Chats.imAs(me.userId);
      Chats.routeFromThisApp();
      AppCompatActivity room = Chats.screen();
      // The conversation sheet is shown over the app screen; its rows arrive asynchronously, hence
      // the wait for non-empty data.
      MessageListDialog sheet = new MessageListDialog();
      sheet.show(room.getSupportFragmentManager(), "messages");
      Backend.waitFor(() -> sheet.adapter != null && !sheet.adapter.getData().isEmpty());
      List<String> peers = new ArrayList<>();
      for (Object row : sheet.adapter.getData()) {
         peers.add(((ConversationInfo) row).getId());
      }
      assertFalse(peers.contains("@TGS#_WorldChannel"));
      // Rows are matched to peers by conversation id, which for a one-to-one chat is the peer's
      // user id.
      int position = peers.indexOf(String.valueOf(peer.userId));
      Chats.layOut(sheet.binding.rvList);
      assertEquals(peer.nickname, ((TextView) sheet.binding.rvList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString());
      sheet.binding.rvList.findViewHolderForAdapterPosition(position).itemView.performClick();

      // The row click only starts an intent; the test checks that it targets the chat activity
      // with the peer's id as chatId, then builds the activity from that same intent.
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(TUIC2CChatActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(String.valueOf(peer.userId), intent.getStringExtra("chatId"));
      TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();
      // mayChat stays null until the server has answered the permission query.
      Backend.waitFor(() -> chat.mayChat != null);
      Chats.layOut(chat.list);
      return chat;
   }


   @Test
   public void theHeaderRowShowsThePeerAsTheServerKnowsHimAndHisAvatarOpensHisHomePage() {
      Chats.imAs(alice.userId).sendC2CTextMessage("hi Bob", String.valueOf(bob.userId), null);
      Chats.imAs(carol.userId).sendC2CTextMessage("hello", String.valueOf(bob.userId), null);
      // a world message: the world group is no row of the sheet, which opens rows as 1:1 chats
      Chats.imAs(carol.userId).joinGroup("@TGS#_WorldChannel", "", null);
      Chats.imAs(carol.userId).sendGroupTextMessage("hi all", "@TGS#_WorldChannel", 0, null);
      // Dropping every session held by Carol makes the server report her as offline.
      server.state.sessions.values().removeIf(id -> id == carol.userId);

      TUIC2CChatActivity chat = openFromList(bob, alice);
      // Adapter position 0 of the chat list is the header row with the peer's profile.
      View header = chat.list.findViewHolderForAdapterPosition(0).itemView;
      Backend.waitFor(() -> "Alice".contentEquals(((TextView) header.findViewById(R.id.username)).getText()));
      assertEquals(View.VISIBLE, header.findViewById(R.id.isOnline).getVisibility());
      assertEquals(View.VISIBLE, header.findViewById(R.id.genderPanel).getVisibility());
      // The avatar opens the peer's home page with his user id in extraCommon.
      header.findViewById(R.id.avatarPanel).performClick();
      Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals("com.star.cosmo.main.user.PersonalHomePageActivity", home.getComponent().getClassName());
      assertEquals(alice.userId, home.getIntExtra("extraCommon", 0));

      // Carol holds no session: no online marker.
      TUIC2CChatActivity offline = openFromList(bob, carol);
      View carolsHeader = offline.list.findViewHolderForAdapterPosition(0).itemView;
      Backend.waitFor(() -> "Carol".contentEquals(((TextView) carolsHeader.findViewById(R.id.username)).getText()));
      assertEquals(View.GONE, carolsHeader.findViewById(R.id.isOnline).getVisibility());
   }

   @Test
   public void theReceiverOpensTheChatFromTheListAndClaimsTheTransferBubble() {
      // Alice needs claw coins for the transfer of 120; type 2 shows as claw coins, while type 1
      // shows as diamonds in the withdrawal test.
      server.state.messages.wallet(alice.userId).xcoin = 500;
      Chats.imAs(alice.userId).sendC2CTextMessage("hi Bob", String.valueOf(bob.userId), null);
      MessageState.Transfer transfer = Chats.transfer(server, alice.userId, bob.userId, 120, 2);
      Chats.transferMessage(transfer);
      // A sticker custom message gives the third row of Bob's chat with Alice; Carol's messages
      // belong to other conversations and are not counted.
      Chats.imAs(alice.userId).sendC2CCustomMessage("{\"businessID\":\"sticker\",\"sticker\":{\"id\":3,\"url\":\"http://127.0.0.1:9/s.png\"}}".getBytes(), String.valueOf(bob.userId), null);
      Chats.imAs(carol.userId).sendC2CTextMessage("hello", String.valueOf(bob.userId), null);
      Chats.imAs(carol.userId).sendC2CTextMessage("not for Bob", String.valueOf(alice.userId), null);

      TUIC2CChatActivity chat = openFromList(bob, alice);

      // The three messages are hi Bob, the transfer and the sticker.
      assertEquals(3, chat.messages.size());
      assertNotNull(Chats.row(chat, 2).findViewById(R.id.iv_sticker));
      View bubble = Chats.row(chat, 1);
      assertEquals("赠送120爪币", ((TextView) bubble.findViewById(R.id.tv_amount)).getText().toString());
      assertEquals("请查收", ((TextView) bubble.findViewById(R.id.tv_desc)).getText().toString());
      // Tapping the bubble opens the claim view, whose open button claims the transfer.
      bubble.findViewById(R.id.iv_lucky_money).performClick();
      chat.findViewById(R.id.iv_open).performClick();
      Backend.waitFor(() -> "received".equals(transfer.status));
      Backend.waitFor(() -> "已领取".contentEquals(((TextView) Chats.row(chat, 1).findViewById(R.id.tv_desc)).getText()));

      // Bob ends with exactly the 120 transferred.
      assertEquals(120, server.state.messages.wallet(bob.userId).xcoin);
      TextView result = Chats.row(chat, 1).findViewById(R.id.tv_result);
      assertEquals(View.VISIBLE, result.getVisibility());
      assertEquals("你领取了Alice赠送的爪币", result.getText().toString());
      // a claimed bubble only says so
      Chats.row(chat, 1).findViewById(R.id.iv_lucky_money).performClick();
      assertEquals("红包已经领取", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void theSenderWithdrawsFromHerOwnBubble() {
      // Alice starts with 300 diamonds and sends 200 of them as type 1.
      server.state.wallet.diamonds.put(alice.userId, 300L);
      MessageState.Transfer transfer = Chats.transfer(server, alice.userId, bob.userId, 200, 1);
      Chats.transferMessage(transfer);

      TUIC2CChatActivity chat = openFromList(alice, bob);

      View bubble = Chats.row(chat, 0);
      assertEquals("赠送200钻石", ((TextView) bubble.findViewById(R.id.tv_amount)).getText().toString());
      // When the sender taps her own unclaimed bubble she is offered a withdrawal, and confirming
      // it rolls the transfer back.
      bubble.findViewById(R.id.iv_lucky_money).performClick();
      Backend.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog") != null);
      View dialog = chat.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog").getView();
      dialog.findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> "rollback".equals(transfer.status));

      // After the rollback her balance is the full 300 again and no diamonds remain frozen.
      assertEquals(300, server.state.wallet.balance(alice.userId));
      assertEquals(0, server.state.messages.wallet(alice.userId).freezeDiamond);
   }

   @Test
   public void chattingNeedsThePermissionTheServerGives() {
      Chats.imAs(alice.userId).sendC2CTextMessage("hi Bob", String.valueOf(bob.userId), null);
      Chats.imAs(carol.userId).sendC2CTextMessage("hello", String.valueOf(bob.userId), null);
      // Alice has removed Bob from her relations, so the server refuses Bob's chat with her.
      server.state.messages.removedRelations.put(alice.userId, new ArrayList<>(List.of(bob.userId)));

      TUIC2CChatActivity refused = openFromList(bob, alice);
      assertFalse(refused.mayChat);
      assertEquals("暂无私聊权限", ShadowToast.getTextOfLatestToast());
      // Without permission the send button does nothing: only the seeded hi Bob remains.
      refused.input.setText("still there?");
      refused.send.performClick();
      Backend.settle();
      assertEquals(1, refused.messages.size());

      TUIC2CChatActivity allowed = openFromList(bob, carol);
      assertTrue(allowed.mayChat);
      allowed.input.setText("hi Carol");
      allowed.send.performClick();
      Backend.waitFor(() -> allowed.messages.size() == 2);
      // The second message is Bob's own text, marked as self.
      V2TIMMessage sent = allowed.messages.get(1).getV2TIMMessage();
      assertEquals("hi Carol", sent.getTextElem().getText());
      assertTrue(sent.isSelf());
   }

   @Test
   public void aFaceFromTheFacePanelGoesOutAndTheMorePanelSendsClawCoins() {
      server.state.messages.wallet(bob.userId).xcoin = 80;
      Chats.imAs(carol.userId).sendC2CTextMessage("hello", String.valueOf(bob.userId), null);
      TUIC2CChatActivity chat = openFromList(bob, carol);

      // The cursor sits after "hi ", where the face is inserted.
      chat.input.setText("hi ");
      chat.input.setSelection(3);
      chat.inputView.faceBtn.performClick();
      Backend.settle();
      assertEquals(View.VISIBLE, chat.panels.emojiPanel.getVisibility());
      ((android.view.ViewGroup) chat.panels.emojiPanel.getChildAt(0)).getChildAt(5).performClick();
      assertEquals("hi 👍", chat.input.getText().toString());
      chat.send.performClick();
      Backend.waitFor(() -> chat.messages.size() == 2);
      assertEquals("hi 👍", chat.messages.get(1).getV2TIMMessage().getTextElem().getText());

      // Opening the more panel hides the face panel.
      chat.inputView.moreBtn.performClick();
      Backend.settle();
      assertEquals(View.GONE, chat.panels.emojiPanel.getVisibility());
      android.view.ViewGroup more = (android.view.ViewGroup) chat.panels.inputPanel.getChildAt(0);
      assertEquals("送钻石", ((TextView) more.getChildAt(0)).getText().toString());
      // The second entry switches the gift form to claw coins and shows Bob's 80 of them.
      more.getChildAt(1).performClick();
      assertEquals("赠送币", ((TextView) chat.findViewById(R.id.tv_type)).getText().toString());
      Backend.waitFor(() -> "80".contentEquals(((TextView) chat.findViewById(R.id.tv_star_coin)).getText()));
   }
}
