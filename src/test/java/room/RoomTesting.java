package room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import app.gift.AppState;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import login.LoginManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;
import server.State;
import testing.Backend;

/** The room tests' setup: a backend account logged in, and screens opened by their routes. */
final class RoomTesting {
   private RoomTesting() {
   }

   /** Puts an account on the backend; with login set, the app is logged in as it. */
   static State.Account account(StandInServer server, int userId, String nickname, boolean login) {
      State.Account account = new State.Account();
      account.userId = userId;
      account.phone = "1380000" + userId;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + userId, userId);
      if (login) {
         LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-" + userId, "sig", new UserInfoBean(userId, nickname, "", 1, 0, 0, 0, account.phone)));
      }
      return account;
   }

   /** Opens the screen of the route as the app does, with the extras the postcard is given. */
   static <T extends Activity> T open(Postcard postcard, Class<T> type) {
      postcard.navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   /** Records gifts sent today in roomId, each given as {sender, receiver, value}. */
   static void giftsToday(StandInServer server, int roomId, int[]... gifts) {
      long now = System.currentTimeMillis() / 1000;
      for (int[] gift : gifts) {
         server.state.rank.gifts.add(new server.RankState.Gift(gift[0], gift[1], roomId, gift[2], now));
      }
   }

   static Postcard route(String path) {
      return ARouter.getInstance().build(path);
   }

   /** Logs the app and the voice room engine in as userId (nickname its profile name), with the routes started from this test's app. */
   static TRTCVoiceRoom login(StandInServer server, int userId, String nickname) throws ReflectiveOperationException {
      account(server, userId, nickname, true);
      TRTCVoiceRoom.destroySharedInstance();
      TRTCVoiceRoom voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      // The voice login with the app's callback (login.MessageApplicationProxy), which sets one's own profile.
      voice.login(1, String.valueOf(userId), "sig", new login.TrtcLoginCallback(login.LoginResultCallback.instance));
      Backend.waitFor(() -> String.valueOf(userId).equals(voice.getSelfUserId()));
      Backend.routeFromThisApp();
      return voice;
   }

   /** Opens the room's screen from its route and waits until the room is entered: its info loaded, the voice room joined. */
   static ActivityController<RoomCommonActivity> enter(int roomId, TRTCVoiceRoom voice) {
      route("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      ActivityController<RoomCommonActivity> screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      RoomCommonActivity activity = screen.get();
      Backend.waitFor(() -> activity.roomFragment() != null && activity.roomFragment().getViewModel().getRoomInfo().getValue() != null
            && voice.getCurrentRoomInfo() != null);
      return screen;
   }

   /** Lets ms of the app's time pass in steps, what the app does in between landing as it would on a device. */
   static void pass(int ms) {
      for (int i = 0; i < ms; i += 50) {
         org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
         Backend.settle();
      }
   }

   /** Leaves the room, closes its screen and logs out. */
   static void leave(ActivityController<? extends Activity> screen) {
      // What the room screen still loads (its first-charge offer, ...) ends in this test.
      testing.Backend.settle();
      AppState.instance.exitRoom(null);
      if (screen != null && !screen.get().isDestroyed()) {
         screen.destroy();
      }
      LoginManager.Companion.getInstance().logout();
   }
}
