/*
 * Logs in at setup, logs the IM SDK in as the same user and joins the world group through
 * JoinGroupCallback; each test then seeds server or IM state and opens GlobalMessageActivity from
 * the intent ARouter's navigation recorded. post sends a text as the current user and waits for
 * success, while postAs sends as someone else by switching the single IM login and back. The tests
 * check history order, a send and the send throttle, a message from another user, and the headline
 * bar with its close, rules and back buttons.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import im.JoinGroupCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.H5UrlConfig;
import server.MessageState;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** World chat (/module_message/GlobalMessageActivity): history, sending, new messages, the headline bar. */
@RunWith(RobolectricTestRunner.class)
public class WorldChatTest {
   /**
    * The id of the world group every join and send here uses.
    */
   private static final String WORLD = "@TGS#_WorldChannel";
   private StandInServer server;
   private ActivityController<GlobalMessageActivity> controller;

   @Before
   public void logIn() throws Exception {
      server = Backend.start();
      int me = Accounts.loggedIn(server);
      // ARouter keeps the Application of its first init
      Backend.routeFromThisApp();
      V2TIMManager.getInstance().login(String.valueOf(me), "sig", null);
      // as the voice login's reply does (login.TrtcLoginCallback): joined, the world channel is heard
      V2TIMManager.getInstance().joinGroup(WORLD, "", new JoinGroupCallback());
      // Runs what the join queued on the main looper before a test starts.
      ShadowLooper.idleMainLooper();
   }

   @After
   public void close() {
      if (controller != null) {
         controller.pause().stop().destroy();
      }
   }

   private GlobalMessageActivity open() {
      Application app = RuntimeEnvironment.getApplication();
      ARouter.getInstance().build("/module_message/GlobalMessageActivity").navigation(app);
      Intent intent = shadowOf(app).getNextStartedActivity();
      // setup takes the activity through create, start and resume.
      controller = Robolectric.buildActivity(GlobalMessageActivity.class, intent).setup();
      return controller.get();
   }

   private static V2TIMMessage post(String text) {
      // A one-element array lets the callback hand back the sent message.
      V2TIMMessage[] sent = new V2TIMMessage[1];
      V2TIMManager.getInstance().sendGroupTextMessage(text, WORLD, 0, new V2TIMValueCallback<V2TIMMessage>() {
         @Override
         public void onSuccess(V2TIMMessage message) {
            sent[0] = message;
         }

         @Override
         public void onError(int code, String desc) {
         }
      });
      // Waits for onSuccess to fill the slot.
      Backend.waitFor(() -> sent[0] != null);
      return sent[0];
   }

   /** Another user's message to the world group: the IM stand-in is one process, so it is sent logged in as them. */
   public static void postAs(String other, String text) {
      // The current user is kept so the login is switched back, and the group joined again, after
      // the send.
      String me = V2TIMManager.getInstance().getLoginUser();
      V2TIMManager.getInstance().login(other, "sig", null);
      V2TIMManager.getInstance().joinGroup(WORLD, "", null);
      // With a null callback the send is not awaited.
      V2TIMManager.getInstance().sendGroupTextMessage(text, WORLD, 0, null);
      V2TIMManager.getInstance().login(me, "sig", null);
      V2TIMManager.getInstance().joinGroup(WORLD, "", null);
   }

   private static String line(GlobalMessageActivity activity, int position) {
      V2TIMMessage message = activity.adapter.getItem(position);
      // Every line here is a text message, so its text element is read.
      return message.getTextElem().getText();
   }

   @Test
   public void historyShowsThenASentAndANewMessageAreAdded() {
      post("早上好");
      post("大家好");
      GlobalMessageActivity activity = open();
      // the IM stand-in keeps the world group of earlier tests: the newest lines are at the bottom
      Backend.waitFor(() -> activity.adapter.getItemCount() >= 2);
      int shown = activity.adapter.getItemCount();
      assertEquals("早上好", line(activity, shown - 2));
      assertEquals("大家好", line(activity, shown - 1));

      // Moves the clock 4 s on before the first send from the screen; the second send below has no
      // such gap and is refused.
      ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
      activity.getBinding().etMessage.setText("你好世界");
      activity.getBinding().tvSend.performClick();
      // The sent line is appended after the history, at index shown.
      Backend.waitFor(() -> activity.adapter.getItemCount() == shown + 1);
      assertEquals("你好世界", line(activity, shown));
      // The input is cleared on success, unlike the refused send below, which keeps its text.
      assertEquals("", activity.getBinding().etMessage.getText().toString());
      // The server recorded the sent text as its first world message.
      assertEquals("你好世界", server.state.messages.worldMessages.get(0).content);

      // a second message right after is refused on the device and the text is kept
      activity.getBinding().etMessage.setText("再来");
      activity.getBinding().tvSend.performClick();
      Backend.settle();
      assertEquals("不要发送的太快哦", ShadowToast.getTextOfLatestToast());
      assertEquals("再来", activity.getBinding().etMessage.getText().toString());
      // The server still holds just the first send.
      assertEquals(1, server.state.messages.worldMessages.size());

      postAs("9999", "新人报到");
      // The other user's line arrives as the next item after the sent one.
      Backend.waitFor(() -> activity.adapter.getItemCount() == shown + 2);
      assertEquals("新人报到", line(activity, shown + 1));
   }

   @Test
   public void theHeadlineBarClosesForItsRoundAndTheRulesAndBackButtonsWork() {
      MessageState.Headline headline = new MessageState.Headline();
      headline.nickname = "B";
      headline.content = "上头条";
      // The headline is put on the server before the screen opens.
      server.state.messages.headline = headline;
      GlobalMessageActivity activity = open();
      Backend.waitFor(() -> activity.getBinding().llDanmu.getVisibility() == View.VISIBLE);
      assertEquals("B : 上头条", ((TextView) activity.getBinding().tvDanmu).getText().toString());

      activity.getBinding().ivDanmuClose.performClick();
      // Closing hides the bar at once.
      assertEquals(View.GONE, activity.getBinding().llDanmu.getVisibility());

      activity.getBinding().tvHeadlineRule.performClick();
      Intent web = shadowOf(activity).getNextStartedActivity();
      // The rules button starts an activity carrying the headline rules page in its url extra.
      assertEquals(H5UrlConfig.headlineNewsUrl, web.getStringExtra("url"));

      activity.getBinding().ivBack.performClick();
      // Back finishes the screen.
      assertTrue(activity.isFinishing());

      // closed for this round: the next visit keeps it closed
      controller.pause().stop().destroy();
      GlobalMessageActivity again = open();
      Backend.settle();
      // The same headline is still on the server, yet the bar stays hidden.
      assertEquals(View.GONE, again.getBinding().llDanmu.getVisibility());
   }
}
