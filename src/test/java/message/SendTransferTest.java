package message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.CommonDialogFragment;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import server.MessageState;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class SendTransferTest {
   /**
    * Static, so it is shared by every instance created in the JVM. Each instance takes the next
    * two ids (30001 and 30002 for the first, 30003 and 30004 for the next), so no two tests
    * register the same account.
    */
   private static int nextId = 30001;
   /**
    * Field initializers run in order for each test instance: the server starts first, because the
    * two accounts below register on it and post a login to it.
    */
   private final StandInServer server = Backend.start();
   private final State.Account alice = Chats.account(server, nextId++, "Alice");
   private final State.Account bob = Chats.account(server, nextId++, "Bob");

   /** The chat's header fetches the peer's user center: it ends in this test, not against the next one's server. */
   @After
   public void settle() {
      Backend.settle();
   }

   /**
    * Returns the first CommonDialogFragment currently added to the chat, or null when there is
    * none. The waits poll it both to see a prompt appear and to see it go.
    */
   private static CommonDialogFragment prompt(TUIC2CChatActivity chat) {
      for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
         if (fragment instanceof CommonDialogFragment && fragment.isAdded()) {
            return (CommonDialogFragment) fragment;
         }
      }
      return null;
   }

   /**
    * Needs the prompt's view, so call it only after prompt returned non-null.
    */
   private static String title(CommonDialogFragment prompt) {
      return ((TextView) prompt.getView().findViewById(R.id.tv_title)).getText().toString();
   }

   @Test
   public void theSenderSetsAPasswordThenRetriesAWrongOneAndTheDiamondsGo() {
      // 300 diamonds: the panel must show a balance of 300, and the 200 sent below fits within it.
      server.state.wallet.diamonds.put(alice.userId, 300L);
      // The app login and the IM login are both made as the sender before the chat activity is
      // built.
      Chats.logIn(alice);
      Chats.imAs(alice.userId);
      // The chat whose peer is the receiver.
      Intent intent = new Intent().putExtra("chatType", 1).putExtra("chatId", String.valueOf(bob.userId));
      TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup().get();

      // The gift button opens the transfer panel; its header fills in asynchronously with the
      // peer's id, hence the wait.
      chat.gift.performClick();
      Backend.waitFor(() -> "ID:".concat(String.valueOf(bob.userId)).contentEquals(((TextView) chat.findViewById(R.id.tv_id)).getText()));
      assertEquals("赠送钻石", ((TextView) chat.findViewById(R.id.tv_type)).getText().toString());
      Backend.waitFor(() -> "300".contentEquals(((TextView) chat.findViewById(R.id.tv_star_coin)).getText()));
      assertEquals("当前可赠送钻石", ((TextView) chat.findViewById(R.id.tv_balance_type)).getText().toString());
      ((EditText) chat.findViewById(R.id.et_star_coin)).setText("200");

      // no wallet password yet: the prompt to set one
      Backend.waitFor(() -> server.paths().contains("v1/user/check_is_set_password"));
      // Waits until the backend work started so far, including the password check, is done, so the
      // tap below acts on its answer.
      Backend.settle();
      chat.findViewById(R.id.tv_send).performClick();
      Backend.waitFor(() -> prompt(chat) != null);
      assertEquals("还未设置密码", title(prompt(chat)));
      // The prompt's positive button leads to the password page; the wait confirms the prompt
      // itself has closed.
      prompt(chat).getView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> prompt(chat) == null);

      // set on its page, the dialog hears of it and asks for the password
      SetWalletPasswordActivity page = Robolectric.buildActivity(SetWalletPasswordActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
      ((EditText) page.findViewById(R.id.walletPasswordInput)).setText("123456");
      ((EditText) page.findViewById(R.id.walletPasswordConfirmInput)).setText("123456");
      // Confirming stores the password. A second check_is_set_password request (count of at least
      // 2) shows that the dialog checked again after the page reported.
      page.findViewById(R.id.walletPasswordConfirm).performClick();
      Backend.waitFor(() -> "123456".equals(server.state.messages.walletPasswords.get(alice.userId)));
      Backend.waitFor(() -> server.paths().stream().filter("v1/user/check_is_set_password"::equals).count() >= 2);
      Backend.settle();
      chat.findViewById(R.id.tv_send).performClick();
      // This time, with a password set, Send opens the password input rather than the prompt.
      Backend.waitFor(() -> chat.findViewById(R.id.pw_input_view) != null);
      EditText password = chat.findViewById(R.id.pw_input_view);
      assertNotNull(password);

      // Setting the text alone submits it, with no button. A wrong password brings the retry
      // prompt and creates no transfer record.
      password.setText("111111");
      Backend.waitFor(() -> prompt(chat) != null);
      assertEquals("密码错误，请重试", title(prompt(chat)));
      assertEquals(0, server.state.messages.transfers.size());
      // the password dialog stays for the retry
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
      assertNotNull(chat.findViewById(R.id.pw_input_view));
      prompt(chat).getView().findViewById(R.id.positiveButton).performClick();
      // Confirming the wrong-password prompt empties the field for the next try.
      assertEquals("", password.getText().toString());

      password.setText("123456");
      // The right password creates exactly one transfer.
      Backend.waitFor(() -> server.state.messages.transfers.size() == 1);
      MessageState.Transfer transfer = server.state.messages.transfers.values().iterator().next();
      assertEquals(200, transfer.amount);
      assertEquals(bob.userId, transfer.to);
      // The 200 is held as frozen diamonds on the sender until the receiver claims it or the
      // sender withdraws it.
      assertEquals(200, server.state.messages.wallet(alice.userId).freezeDiamond);
      Backend.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
      // both popups close: the transfer dialog at once, the password dialog 100 ms later
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
      // After 200 ms of main-looper time, both views are gone from the activity.
      assertEquals(null, chat.findViewById(R.id.tv_send));
      assertEquals(null, chat.findViewById(R.id.pw_input_view));

      // The transfer's bubble is in the chat, from which the sender withdraws it.
      Backend.waitFor(() -> chat.messages.size() == 1);
      // Chats.row adds one for the peer's header row, so position 0 is the first message: the
      // transfer bubble.
      android.view.View bubble = Chats.row(chat, 0);
      assertEquals("赠送200钻石", ((TextView) bubble.findViewById(R.id.tv_amount)).getText().toString());
      // Tapping one's own transfer bubble opens a CommonAlertDialog; confirming it withdraws the
      // transfer, which sets its status to rollback and takes the frozen 200 back to 0.
      bubble.findViewById(R.id.iv_lucky_money).performClick();
      Backend.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog") != null);
      chat.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog").getView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> "rollback".equals(transfer.status));
      assertEquals(0, server.state.messages.wallet(alice.userId).freezeDiamond);
   }
}
