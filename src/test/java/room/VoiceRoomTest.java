/*
 * Drives the room view model, hosted in a created splash activity, against the test server. Setup
 * seeds two accounts with sessions, logs user 1 into the app and the voice room, and records every
 * seat list the view model publishes. The public screen is read by line type from the shared
 * store's items. Each test opens a room owned by user 2, enters it through the view model, and
 * checks both the server's room state and the app's state: seats and mic mute, text lines, room
 * commands, leaving and closing, and data loaded afterwards such as seat applications and scores.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.gift.AppState;
import app.gift.HnStoreClient;
import app.gift.RoomMicManager;
import app.room.actions.MoveSeatLoader;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.splash.ui.SplashActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.RoomState;
import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The voice room core from the room screen's view model: enter (server, then the voice room),
 * seats and mics, the public screen, the room commands, leave and close.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {
   private StandInServer server;
   private ActivityController<SplashActivity> host;
   private RoomBaseViewModel vm;
   private TRTCVoiceRoom voice;
   /**
    * Every seat list the view model publishes, each copied, in order; the last entry is the
    * newest.
    */
   private final List<List<SeatBean>> seatLists = new ArrayList<>();

   @Before
   public void setUp() {
      server = Backend.start();
      // Both accounts exist before login, so the server can resolve token-1 now and token-2 in the
      // closing test.
      account(1, "Me");
      account(2, "Owner");
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(1, "Me", "", 1, 0, 0, 0, "")));
      // Each test gets a fresh shared voice room, so state from earlier tests does not carry over.
      TRTCVoiceRoom.destroySharedInstance();
      voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      // What the app does at login (login.MessageApplicationProxy): the voice room's login, whose
      // callback sets one's own profile.
      voice.login(1, "1", "sig", new login.TrtcLoginCallback(login.LoginResultCallback.instance));
      Backend.waitFor(() -> "1".equals(voice.getSelfUserId()));
      // Only created, not started; the activity serves as the owner of the view model.
      host = Robolectric.buildActivity(SplashActivity.class).create();
      vm = new ViewModelProvider(host.get()).get(RoomBaseViewModel.class);
      vm.setSeatListListener(list -> seatLists.add(new ArrayList<>(list)));
      // The public screen of the rooms of earlier tests (the store lives as long as the process).
      HnStoreClient.getInstance().items.clear();
   }

   @After
   public void tearDown() {
      // The room is left before the host is destroyed, so the next test does not start inside this
      // test's room.
      AppState.instance.exitRoom(null);
      host.destroy();
   }

   /**
    * Seeds an account found by phone and a session mapping token-<id> to that id, which matches
    * the token passed at login; for id 1 the phone is 13900000001.
    */
   private void account(int id, String nickname) {
      State.Account account = new State.Account();
      account.userId = id;
      account.phone = "1390000000" + id;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + id, id);
   }

   /**
    * Opens a room owned by user 2 with a notice; the tests that pass an empty password enter
    * without one.
    */
   private RoomState.Room room(String password) {
      RoomState.Room room = server.state.voiceRooms.open(2, "周末派对");
      room.notice = "欢迎来玩";
      room.password = password;
      return room;
   }

   private void enter(RoomState.Room room) {
      RoomBaseViewModel.enterRoom(vm, room.roomId, -1);
      // Entry counts as done only when room info has arrived and a type 4 line is on the public
      // screen, so checks on the screen do not race the greeting.
      Backend.waitFor(() -> vm.getRoomInfo().getValue() != null && lineOfType(4) != null);
   }

   /**
    * Returns the first line of that type the iteration meets, or null when the store holds none.
    */
   private static RoomMsgEvent lineOfType(int type) {
      for (RoomMsgEvent event : HnStoreClient.getInstance().items) {
         if (event.getType() == type) {
            return event;
         }
      }
      return null;
   }

   @Test
   public void enteringARoomJoinsItOnTheServerAndInTheVoiceRoomAndGreetsOnThePublicScreen() {
      RoomState.Room room = room("");

      enter(room);

      assertEquals("周末派对", vm.getRoomInfo().getValue().getRoom_name());
      assertEquals(room.roomId, (int) vm.getRoomId());
      assertEquals(room.roomId, voice.getCurrentRoomInfo().roomId);
      assertTrue(room.members.contains(1));
      // Type 3 carries the room notice, type 4 the entering user, and type 1 a line starting with
      // 系统公告.
      assertEquals("欢迎来玩", lineOfType(3).getContent());
      assertEquals("1", lineOfType(4).getUserInfo().userId);
      assertTrue(lineOfType(1).getContent().startsWith("系统公告"));
      // User 1 entered a room that user 2 owns, so the app does not treat them as the owner.
      assertFalse(AppState.instance.isOwner());
   }

   @Test
   public void aLockedRoomIsRefusedWithoutItsPassword() {
      RoomState.Room room = room("1234");

      // No password is given, so the server refuses the entry and no voice room is joined.
      RoomBaseViewModel.enterRoom(vm, room.roomId, -1);
      Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

      assertEquals("房间已上锁，请输入正确的密码", ShadowToast.getTextOfLatestToast());
      assertNull(voice.getCurrentRoomInfo());
      assertFalse(room.members.contains(1));
   }

   @Test
   public void takingASeatTurningTheMicOnAndOffAndSeeingAnotherUserSeated() throws Exception {
      RoomState.Room room = room("");
      enter(room);

      // Runs the suspending seat move loader to completion before seat 1 is taken.
      BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> new MoveSeatLoader(vm, 1).load(cont));
      AppState.instance.enterSeat(1, null);
      // Seat 1 is index 0 of the published list, and on the server room.seats maps seat 1 to user
      // 1.
      Backend.waitFor(() -> !seatLists.isEmpty() && "1".equals(seatLists.get(seatLists.size() - 1).get(0).getUserId()));
      assertEquals(Integer.valueOf(1), room.seats.get(1));
      assertTrue(AppState.instance.isOnSeat());
      assertTrue(AppState.instance.getSeatList().get(0).isUserMute());

      // Turning the mic on clears the seat's mute flag and unmutes local audio; toggleMic then
      // sets both back.
      RoomMicManager.setMicStatus("", true, true);
      Backend.waitFor(() -> !AppState.instance.getSeatList().get(0).isUserMute());
      assertFalse(voice.isLocalAudioMuted());
      AppState.userSession.current().toggleMic();
      Backend.waitFor(() -> AppState.instance.getSeatList().get(0).isUserMute());
      assertTrue(voice.isLocalAudioMuted());

      // The owner puts user 2 on seat 2: the voice room reports it and the seat shows the user.
      voice.pickSeat(2, "2", null);
      Backend.waitFor(() -> AppState.instance.getSeatList().size() > 1 && "2".equals(AppState.instance.getSeatList().get(1).getUserId()));
      assertTrue(AppState.instance.getSeatList().get(1).isUsed());
      // The last list the listener received equals the app's seat list, so the view model passed
      // this change on.
      assertEquals(AppState.instance.getSeatList(), seatLists.get(seatLists.size() - 1));
   }

   @Test
   public void aSentTextShowsOnThePublicScreenWithItsSender() {
      enter(room(""));

      AppState.instance.sendTextMsg("大家好");
      // The sent text shows up as a type 0 line whose user info is user 1.
      Backend.waitFor(() -> lineOfType(0) != null);

      assertEquals("大家好", lineOfType(0).getContent());
      assertEquals("1", lineOfType(0).getUserInfo().userId);
   }

   @Test
   public void roomCommandsUpdateTheScreenAndAKickedUserIsToldToLeave() {
      enter(room(""));
      DataSignal heat = new DataSignal();
      heat.setAttach("{\"heat_value\":321}");
      DataSignal kick = new DataSignal();
      kick.setAttach("{\"to_user_id\":1}");
      DataSignal kickOther = new DataSignal();
      kickOther.setAttach("{\"to_user_id\":7}");

      // Command 18 carries a heat value in its attach, and command 6 names a user in to_user_id;
      // the removal flag is set only when that user is 1.
      vm.onReceiveTRTCMsgNotify(18, vm.getRoomId(), heat, null);
      vm.onReceiveTRTCMsgNotify(6, vm.getRoomId(), kickOther, null);
      // A kick aimed at user 7 leaves the removal flag unset.
      assertNull(vm.getRemovedFromRoom().getValue());
      vm.onReceiveTRTCMsgNotify(6, vm.getRoomId(), kick, null);

      assertEquals(Integer.valueOf(321), vm.getHeatValue().getValue());
      // The heat value updates both its own live data and the heat field of the room info.
      assertEquals(321, vm.getRoomInfo().getValue().getHeat_value());
      assertEquals(Boolean.TRUE, vm.getRemovedFromRoom().getValue());
   }

   @Test
   public void leavingTakesTheUserOutAndTheOwnerClosesTheRoom() {
      RoomState.Room room = room("");
      enter(room);
      // exitRoom takes only user 1 out; the room stays open until its owner closes it.
      vm.exitRoom(room.roomId);
      Backend.waitFor(() -> !room.members.contains(1));

      // Switching the session to token-2 makes the close request come from user 2, the owner.
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-2", "sig", new UserInfoBean(2, "Owner", "", 1, 0, 0, 0, "")));
      vm.destroyRoom();
      Backend.waitFor(() -> vm.getDestroyRoomResult().getValue() != null);

      assertEquals(room.roomId, vm.getDestroyRoomResult().getValue().getRoom_id());
      assertFalse(room.open);
      // After the close, entering the same room is refused with a toast.
      RoomBaseViewModel.enterRoom(vm, room.roomId, -1);
      Backend.waitFor(() -> "房间已关闭".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
   }

   @Test
   public void seatApplicationsSeatScoresAndFollowingTheOwnerComeFromTheServer() {
      RoomState.Room room = room("");
      // Server state is set before entry: user 2 has a seat application, user 1 holds seat 1, and
      // the score table holds 66 under key 1, which later shows on the first seat.
      room.applies.add(2);
      room.seats.put(1, 1);
      server.state.roomDialogs.of(room.roomId).seatScores.put(1, 66L);
      enter(room);
      AppState.instance.enterSeat(1, null);
      Backend.waitFor(() -> AppState.instance.isOnSeat());

      // All three requests are sent before any is awaited; each result is awaited on its own
      // below.
      vm.getApplySeatList();
      vm.getSeatUserScoreList(room.roomId);
      vm.relation("2");
      Backend.waitFor(() -> vm.getSortMicTotal().getValue() != null);
      Backend.waitFor(() -> AppState.instance.getSeatList().get(0).getSeatScore() == 66);
      Backend.waitFor(() -> vm.getOtherUserInfo().getValue() != null);

      // One pending application gives a total of 1, and relation with user 2 follows the owner, as
      // the toast and the server's follow set both show.
      assertEquals(Integer.valueOf(1), vm.getSortMicTotal().getValue());
      assertEquals("你关注了房主", ShadowToast.getTextOfLatestToast());
      assertTrue(server.state.users.of(1).follows.contains(2));
   }
}
