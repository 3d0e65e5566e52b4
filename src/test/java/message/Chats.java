package message;

import testing.Backend;
import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.imsdk.v2.V2TIMManager;

import login.LoginManager;

import org.robolectric.Robolectric;

import server.MessageState;
import server.StandInServer;
import server.State;

/** Accounts on the backend stand-in, the login of one of them, and a screen to show dialogs on. */
final class Chats {
   private Chats() {
   }

   static void layOut(androidx.recyclerview.widget.RecyclerView list) {
      list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1000, 4000);
   }

   /** The row of the message at position (the list's first row is the peer's header). */
   static android.view.View row(com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity chat, int position) {
      layOut(chat.list);
      return chat.list.findViewHolderForAdapterPosition(position + 1).itemView;
   }

   static State.Account account(StandInServer server, int id, String nickname) {
      State.Account account = new State.Account();
      account.userId = id;
      account.phone = "1380000" + id;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + id, id);
      // the user has logged in on their own phone: the server gave the IM their profile
      account.password = "Abc12345";
      Backend.post("v1/login/accountLogin", "", "{\"account\":\"" + account.phone + "\",\"password\":\"Abc12345\"}");
      return account;
   }

   static void logIn(State.Account account) {
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-" + account.userId, "sig",
            new UserInfoBean(account.userId, account.nickname, "", 1, 0, 0, 0, account.phone)));
   }

   /** A pending transfer as v1/wallet/transferDiamonds leaves it, the amount frozen on the sender. */
   static MessageState.Transfer transfer(StandInServer server, int from, int to, int amount, int type) {
      MessageState m = server.state.messages;
      MessageState.Transfer transfer = new MessageState.Transfer();
      transfer.tradeNo = "T" + (m.nextTradeNo++);
      transfer.from = from;
      transfer.to = to;
      transfer.amount = amount;
      transfer.type = type;
      if (type == 1) {
         m.wallet(from).freezeDiamond += amount;
      } else {
         m.wallet(from).freezeXcoin += amount;
      }
      m.transfers.put(transfer.tradeNo, transfer);
      return transfer;
   }

   /** What the backend sends into the chat for a transfer: the transfer message, from its sender to its receiver. */
   static void transferMessage(MessageState.Transfer transfer) {
      String data = "{\"businessID\":\"transfer_diamonds\",\"transfer_diamonds\":{\"trade_no\":\"" + transfer.tradeNo
            + "\",\"amount\":" + transfer.amount + ",\"transfer_type\":" + transfer.type + "}}";
      imAs(transfer.from).sendC2CCustomMessage(data.getBytes(), String.valueOf(transfer.to), null);
   }

   /** The IM stand-in, logged in as userId. */
   static V2TIMManager imAs(int userId) {
      V2TIMManager.getInstance().login(String.valueOf(userId), "sig", null);
      return V2TIMManager.getInstance();
   }

   /**
    * ARouter is set up once per JVM and keeps the application of the first test, so routes opened
    * without a context would start on that one: point it at this test's application.
    */
   static void routeFromThisApp() {
      try {
         Backend.routeFromThisApp();
      } catch (ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   static AppCompatActivity screen() {
      return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
   }
}
