/*
 * Runs the room screen as user 1 ("Me") against the server from Backend.start(), with user 2
 * owning most rooms. setUp recreates the shared TRTCVoiceRoom, logs it in as user 1, waits for the
 * self id and lets routes start from this test's application. open() and openStarted() build
 * RoomCommonActivity from the intent a route started. entered() is the common wait: room info
 * loaded, user 1 a server member, and AppState holding the room id. Tests act through views, the
 * menu dialog, injected voice messages and Backend.ask calls made as other users, then check
 * server state, view-model live data and AppState.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.AppState;
import app.home.party.PartySubPageFragment;
import app.room.actions.SeatJoinHandler;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import room.dialog.MicCountDialog;
import server.RoomState;
import server.StandInServer;
import testing.Backend;

/** The room screen (RoomCommonActivity hosting the voice room's screen), from the routes that open it. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {
   private StandInServer server;
   private TRTCVoiceRoom voice;
   private ActivityController<RoomCommonActivity> screen;

   @Before
   public void setUp() throws Exception {
      server = Backend.start();
      RoomTesting.account(server, 2, "Owner", false);
      RoomTesting.account(server, 1, "Me", true);
      // Destroying the shared instance first gives each test a fresh voice room, not one carried
      // over from the previous test.
      TRTCVoiceRoom.destroySharedInstance();
      voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      // The voice login with the app's callback (login.MessageApplicationProxy), which sets one's own profile.
      voice.login(1, "1", "sig", new login.TrtcLoginCallback(login.LoginResultCallback.instance));
      // Login finishes asynchronously, so the test waits for the self id.
      Backend.waitFor(() -> "1".equals(voice.getSelfUserId()));
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
   }

   @After
   public void tearDown() {
      RoomTesting.leave(screen);
   }

   private RoomCommonActivity openStarted() {
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // Fails at once if the route started some other screen.
      assertEquals(RoomCommonActivity.class.getName(), intent.getComponent().getClassName());
      screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      return screen.get();
   }

   private RoomCommonActivity open(int roomId) {
      RoomTesting.route("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation();
      return openStarted();
   }

   /** The room menu, opened from the title bar's menu button. */
   private static room.dialog.RoomInfoDialogFragment menu(RoomCommonActivity activity) {
      // The menu is added to the room fragment's child manager. Idling the main looper runs that
      // transaction before the search.
      room(activity).requireView().findViewById(R.id.iv_menu).performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      return (room.dialog.RoomInfoDialogFragment) room(activity).getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof room.dialog.RoomInfoDialogFragment).findFirst().get();
   }

   private static RoomBaseFragment room(RoomCommonActivity activity) {
      // roomFragment() is null until the activity attaches it, so callers wait here first.
      Backend.waitFor(() -> activity.roomFragment() != null);
      return activity.roomFragment();
   }

   private static boolean entered(RoomCommonActivity activity, RoomState.Room room) {
      // All four parts must hold, and a null room counts as not entered. This is used when a room
      // is looked up by id from the server.
      return activity.roomFragment() != null && activity.roomFragment().getViewModel().getRoomInfo().getValue() != null
            && room != null && room.members.contains(1) && AppState.instance.getRoomInfo().getRoom_id() == room.roomId;
   }

   private static List<SeatBean> grid(RoomBaseFragment fragment) {
      // Reads the list the seat adapter's differ has applied, which is what the grid displays.
      return fragment.seatHolder.differ.getCurrentList();
   }

   private static android.view.View seat(RecyclerView grid, int position) {
      // A fixed 1080x1200 layout gives the grid views, so findViewByPosition can return the seat
      // at that position.
      grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY));
      grid.layout(0, 0, 1080, 1200);
      return grid.getLayoutManager().findViewByPosition(position);
   }

   @Test
   public void theHomeRoomEntryOpensTheScreenWhichEntersShowsTheSeatsAndTakesASeatWithTheMic() {
      ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      // f0 is the first home page. At least two rooms are needed because the room at position 1 is
      // opened.
      Backend.waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("f0") != null
            && ((PartySubPageFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0")).adapter.getData().size() > 1);
      PartySubPageFragment page = (PartySubPageFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0");
      int roomId = page.adapter.getData().get(1).getRoom().getRoom_id();
      page.adapter.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
      // The click starts the room screen asynchronously. peek waits without taking the intent,
      // which openStarted then takes.
      Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
      RoomCommonActivity activity = openStarted();
      Backend.waitFor(() -> entered(activity, server.state.voiceRooms.rooms.get(roomId)));
      RoomState.Room room = server.state.voiceRooms.rooms.get(roomId);
      RoomBaseFragment fragment = room(activity);
      assertEquals(roomId, voice.getCurrentRoomInfo().roomId);
      // Another user is put on seat 2: the grid shows them among the room's eight seats.
      voice.pickSeat(2, "2", null);
      Backend.waitFor(() -> grid(fragment).size() > 1 && "2".equals(grid(fragment).get(1).getUserId()));
      RecyclerView seats = fragment.requireView().findViewById(R.id.rv_list);
      assertEquals(8, seats.getAdapter().getItemCount());

      // The free seat is tapped and taken: held on the server and in the voice room, the mic closed.
      seat(seats, 0).performClick();
      Backend.waitFor(() -> "1".equals(grid(fragment).get(0).getUserId()));
      assertEquals(Integer.valueOf(1), room.seats.get(1));
      assertTrue(voice.isLocalAudioMuted());
      // The mic button unmutes. The second press mutes again, and the seat's mute flag follows
      // both presses.
      fragment.requireView().findViewById(R.id.tv_bar_mic).performClick();
      Backend.waitFor(() -> !grid(fragment).get(0).isUserMute());
      assertFalse(voice.isLocalAudioMuted());
      fragment.requireView().findViewById(R.id.tv_bar_mic).performClick();
      Backend.waitFor(() -> grid(fragment).get(0).isUserMute());
      // The home activity was built outside screen, so it is shut down here.
      main.pause().stop().destroy();
   }

   @Test
   public void theTitleBarShowsTheRoomAndItsTopThreeByCharm() throws Exception {
      RoomTesting.account(server, 3, "Third", false);
      RoomTesting.account(server, 4, "Fourth", false);
      RoomState.Room room = server.state.voiceRooms.open(2, "周末派对");
      // Today's gifts in this room by receiver: 4 then 3, 2 and 1; a bigger gift to 1 elsewhere does not count.
      RoomTesting.giftsToday(server, room.roomId, new int[] {1, 3, 300}, new int[] {3, 2, 200}, new int[] {2, 1, 100}, new int[] {1, 4, 400});
      RoomTesting.giftsToday(server, room.roomId + 1, new int[] {2, 1, 900});
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      RoomBaseFragment fragment = room(activity);
      assertEquals("周末派对", ((android.widget.TextView) fragment.titleView().findViewById(R.id.tv_name)).getText().toString());
      // The title shows the room id next to its name.
      assertEquals(String.valueOf(room.roomId), ((android.widget.TextView) fragment.titleView().findViewById(R.id.tv_id)).getText().toString());
      Backend.waitFor(() -> fragment.getViewModel().getTopThree().getValue() != null);
      List<Integer> top = new java.util.ArrayList<>();
      fragment.getViewModel().getTopThree().getValue().getUsers().forEach(user -> top.add(user.getUser_id()));
      assertEquals(List.of(4, 3, 2), top);

      // The owner renames the room: the room hears it (command 1) and the title bar shows the new name.
      assertEquals(200, Backend.ask(server, 2, "v1/room/updateRoom", "{\"room_id\":" + room.roomId + ",\"room_name\":\"通宵派对\"}"));
      Backend.waitFor(() -> "通宵派对".equals(((TextView) fragment.titleView().findViewById(R.id.tv_name)).getText().toString()));
   }

   @Test
   public void aPksEndAndARelationsEndPutTheirResultsOverTheScreen() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      RoomBaseFragment fragment = room(activity);

      // The blue team won: the dialog's blue-win image.
      voice.receiveRoomCustomMsg("2", "32", "{\"cmd\":32,\"attach\":\"{\\\"win_team\\\":2}\"}");
      Backend.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("pkResult") != null);
      assertEquals(Integer.valueOf(1), ((room.dialog.PkResultDialog) fragment.getChildFragmentManager().findFragmentByTag("pkResult")).result);

      // The pair of group 1 is on seats 2 and 3.
      RoomTesting.account(server, 3, "Third", false);
      voice.pickSeat(2, "2", null);
      voice.pickSeat(3, "3", null);
      // More than two entries means both pickSeat calls have reached AppState.
      Backend.waitFor(() -> AppState.instance.seats.size() > 2);
      // group 1 with is_achieved 1 ends the pair's relation as achieved, titled 亲密关系达成.
      voice.receiveRoomCustomMsg("2", "20", "{\"cmd\":20,\"attach\":\"{\\\"group\\\":1,\\\"is_achieved\\\":1,\\\"real_val\\\":520}\"}");
      Backend.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("relationEnd") != null);
      assertEquals("亲密关系达成", ((room.dialog.RelationResultDialog) fragment.getChildFragmentManager().findFragmentByTag("relationEnd")).binding.tvTitle.getText().toString());
   }

   @Test
   public void whatTheOwnerAndOthersDoInTheRoomReachesItsSeatsThroughTheRoomsGroup() throws Exception {
      RoomTesting.account(server, 3, "Third", false);
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      RoomBaseFragment fragment = room(activity);
      // The pair of group 1 on seats 2 and 3.
      voice.pickSeat(2, "2", null);
      voice.pickSeat(3, "3", null);
      // pickSeat changes the voice room. The server's own seat map is set to the same users for
      // the requests below.
      room.seats.put(2, 2);
      room.seats.put(3, 3);
      Backend.waitFor(() -> AppState.instance.seats.size() > 2);
      // Shared opening of each request body. Each call appends its own fields and the closing
      // brace.
      String at = "{\"room_id\":" + room.roomId;

      // The owner closes my mic, and starts a countdown on seat 2.
      assertEquals(200, Backend.ask(server, 2, "v1/seat/setMike", at + ",\"to_user_id\":1,\"mike_status\":0}"));
      // mike_status 0 on user 1 shows up as mic status 0 in the view model.
      Backend.waitFor(() -> Integer.valueOf(0).equals(fragment.getViewModel().getMicStatus().getValue()));
      assertEquals(200, Backend.ask(server, 2, "v1/seat/startSeatCountdown", at + ",\"seat_number\":2,\"seconds\":60}"));
      // Seat 2 is AppState index 1. A 60-second countdown must end more than 50 seconds from now,
      // which leaves 10 seconds for delivery.
      Backend.waitFor(() -> AppState.instance.seats.get(1).getEndTime() > System.currentTimeMillis() + 50_000);

      // A CP on the pair of group 1; a PK starts with every seat at 0.
      assertEquals(200, Backend.ask(server, 2, "v1/seat/setSeatRelation", at + ",\"group\":1,\"cp_id\":1,\"minute\":10}"));
      Backend.waitFor(() -> fragment.getViewModel().getCpList().getValue() != null);
      // Group 1's pair is seats 2 and 3, so the relation runs from user 2 to user 3.
      assertEquals(2, fragment.getViewModel().getCpList().getValue().get(0).getFrom_user_id());
      assertEquals(3, fragment.getViewModel().getCpList().getValue().get(0).getTo_user_id());
      // ... and is one of the relations that the relation pages list (MyRelationshipTest).
      server.UserState.Relation cp = server.state.users.relations.get(0);
      // The server records users 2 and 3 with type 1, the cp_id sent.
      assertEquals(List.of(2, 3, 1), List.of(cp.first, cp.second, cp.type));
      assertEquals("CP", cp.name);
      assertEquals(200, Backend.ask(server, 2, "v1/room/startPK", at + ",\"start_time\":1,\"end_time\":600}"));
      Backend.waitFor(() -> fragment.getViewModel().getGiftMsg().getValue() != null);
      // Both occupied seats start the PK at 0, keyed by user id as strings.
      assertEquals(java.util.Map.of("2", 0, "3", 0), fragment.getViewModel().getGiftMsg().getValue().getSeat_pk_score_map());

      // Another user's gift to the owner shows in the room and counts on the owner's seat; the owner's clearing resets it.
      server.state.wallet.diamonds.put(3, 100L);
      assertEquals(200, Backend.ask(server, 3, "v1/gift/reward", at + ",\"gift_id\":2,\"gift_num\":3,\"to_user_ids\":\"2\"}"));
      // The owner's seat, AppState index 1, counts the 3 gifts as a score of 30.
      Backend.waitFor(() -> AppState.instance.seats.get(1).getSeatScore() == 30);
      Backend.waitFor(() -> fragment.getViewModel().getFloatScreen().getValue() != null);
      assertEquals("玫瑰", fragment.getViewModel().getFloatScreen().getValue().getGiftMsg().getGift_name());
      assertEquals("Third", fragment.getViewModel().getFloatScreen().getValue().getGiftMsg().getForm_nickname());
      assertEquals(200, Backend.ask(server, 2, "v1/seat/clearSeatScore", at + ",\"seat_number\":2}"));
      Backend.waitFor(() -> AppState.instance.seats.get(1).getSeatScore() == 0);

      // The mic count switch: the room info is asked again, and reports it.
      int infos = (int) server.paths().stream().filter("v1/room/getRoomInfo"::equals).count();
      assertEquals(200, Backend.ask(server, 2, "v1/room/setOrderStatus", at + ",\"status\":2}"));
      Backend.waitFor(() -> server.paths().stream().filter("v1/room/getRoomInfo"::equals).count() > infos);

      // A large broadcast from another room shows here too.
      assertEquals(200, Backend.ask(server, 3, "v1/room/sendBroadcastMsg", "{\"room_id\":1,\"type\":2,\"content\":\"Come over\"}"));
      Backend.waitFor(() -> fragment.getViewModel().getFloatScreen().getValue().getType() == 2);
      assertEquals("Come over", fragment.getViewModel().getFloatScreen().getValue().getLoudSpeaker().getContent());
   }

   @Test
   public void anEnteredRoomGoesFirstInTheRecommendPagesFootmarks() {
      ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      // Opens the third tab and waits until its page view exists, before the room is entered.
      main.get().getBinding().tabs.getChildAt(2).performClick();
      Backend.waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("page2") != null
            && main.get().getSupportFragmentManager().findFragmentByTag("page2").getView() != null);
      RoomState.Room room = server.state.voiceRooms.open(2, "足迹房");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      // The entered room must be at index 0 of the footmark list, the most recent first.
      Backend.waitFor(() -> !manager.FootMarkCache.Companion.getInstance().getFootMarkList().isEmpty()
            && manager.FootMarkCache.Companion.getInstance().getFootMarkList().get(0).getId() == room.roomId);
      assertEquals("足迹房", manager.FootMarkCache.Companion.getInstance().getFootMarkList().get(0).getName());
      main.pause().stop().destroy();
   }

   @Test
   public void switchingRoomsLeavesTheOldOneAndOpensTheNew() {
      RoomState.Room first = server.state.voiceRooms.open(2, "First");
      RoomState.Room second = server.state.voiceRooms.open(2, "Second");
      RoomCommonActivity activity = open(first.roomId);
      Backend.waitFor(() -> entered(activity, first));

      // Invoked with another room's id, it leaves the current room and finishes this activity. The
      // voice room's current room is cleared.
      new SeatJoinHandler(room(activity), 0).invoke(second.roomId);
      Backend.waitFor(() -> !first.members.contains(1) && activity.isFinishing());
      assertTrue(voice.getCurrentRoomInfo() == null);
      // The old activity is shut down by hand. openStarted then reassigns screen to the new one.
      screen.pause().stop().destroy();

      RoomCommonActivity next = openStarted();
      Backend.waitFor(() -> entered(next, second));
      assertEquals(second.roomId, voice.getCurrentRoomInfo().roomId);

      // Picking the room one is in does not leave it.
      new SeatJoinHandler(room(next), 0).invoke(second.roomId);
      assertEquals("你已在房间中", ShadowToast.getTextOfLatestToast());
      assertFalse(next.isFinishing());
   }

   @Test
   public void leavingExitsTheRoomAndTheOwnerDissolvingItFromTheMenuDestroysIt() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      // Only the owner may dissolve it from the room menu.
      menu(activity).requireView().findViewById(R.id.tv_room_dismiss).performClick();
      assertEquals("只有房主才可以解散房间", ShadowToast.getTextOfLatestToast());

      // Back leaves the room: user 1 drops from the members and the voice room has no current
      // room.
      activity.getOnBackPressedDispatcher().onBackPressed();
      Backend.waitFor(() -> !room.members.contains(1));
      assertTrue(activity.isFinishing());
      assertTrue(voice.getCurrentRoomInfo() == null);
      screen.pause().stop().destroy();

      // Registering user 2 again with true makes the owner the signed-in account for the rest of
      // the test.
      RoomTesting.account(server, 2, "Owner", true);
      RoomCommonActivity mine = open(room.roomId);
      // entered() checks for user 1, so this wait checks for member 2 instead.
      Backend.waitFor(() -> mine.roomFragment() != null && mine.roomFragment().getViewModel().getRoomInfo().getValue() != null && room.members.contains(2));
      room.dialog.RoomInfoDialogFragment menu = menu(mine);
      menu.requireView().findViewById(R.id.tv_room_dismiss).performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      // Dissolving needs the confirm dialog's positive button. The server then marks the room
      // closed and the screen finishes.
      menu.confirmDialog.requireView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> !room.open);
      Backend.waitFor(mine::isFinishing);
   }

   @Test
   public void theMenusManagerAndPlayerRowsOpenTheRoomsManagersAndMusicPages() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      menu(activity).requireView().findViewById(R.id.tv_room_manager).performClick();
      // The managers page gets the room id under extraRoomID.
      Intent managers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(ManagerSettingActivity.class.getName(), managers.getComponent().getClassName());
      assertEquals(room.roomId, managers.getIntExtra("extraRoomID", 0));
      // menu() taps the menu button again and returns the dialog it finds.
      menu(activity).requireView().findViewById(R.id.tv_room_player).performClick();
      assertEquals(UploadMusicRoomActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
   }

   @Test
   public void theMenusMicCountSheetShowsTheRoomsStateAndSwitchesItOnAndOff() {
      // User 1 owns this room. orderStatus 2 reads as off and 1 as on, as the sheet labels below
      // show.
      RoomState.Room room = server.state.voiceRooms.open(1, "Mine");
      server.state.roomDialogs.of(room.roomId).orderStatus = 2;
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      // 麦位计数: the sheet shows the room's state, off, and turns it on; with the room info
      // reloaded (command 1), it shows on and turns it off.
      switchMicCount(activity, "开启麦位计数");
      Backend.waitFor(() -> server.state.roomDialogs.of(room.roomId).orderStatus == 1);
      // Command 1 is pushed straight into the view model, which asks for the room info again. The
      // new info then reports order status 1.
      room(activity).getViewModel().onReceiveTRTCMsgNotify(1, room.roomId, new DataSignal(), null);
      Backend.waitFor(() -> room(activity).getViewModel().getRoomInfo().getValue().getOrder_status() == 1);
      switchMicCount(activity, "关闭麦位计数");
      Backend.waitFor(() -> server.state.roomDialogs.of(room.roomId).orderStatus == 2);
   }

   /** Opens the menu's mic count sheet, checks its label and confirms the switch. */
   private static void switchMicCount(RoomCommonActivity activity, String label) {
      menu(activity).requireView().findViewById(R.id.tv_room_mic_count).performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      // isAdded() skips a sheet from an earlier switch that may still be in the list while it is
      // being removed.
      MicCountDialog sheet = (MicCountDialog) room(activity).getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof MicCountDialog && f.isAdded()).findFirst().get();
      TextView text = sheet.requireView().findViewById(R.id.count_text);
      assertEquals(label, text.getText().toString());
      text.performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("micSetCount")).requireView().findViewById(R.id.positiveButton).performClick();
      // Waits for the sheet to go, so the next switch opens a fresh one.
      Backend.waitFor(() -> !sheet.isAdded());
   }

   @Test
   public void aLockedRoomAsksItsPasswordAndRefusesAWrongOne() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Locked");
      room.password = "1234";
      RoomCommonActivity activity = open(room.roomId);
      RoomBaseFragment fragment = room(activity);
      // The password dialog and its field appear only after loading, so both are awaited.
      Backend.waitFor(() -> fragment.passwordDialog != null && fragment.passwordDialog.etPassword != null);
      EditText field = fragment.passwordDialog.etPassword;

      field.setText("0000");
      fragment.passwordDialog.requireView().findViewById(R.id.tv_password_confirm).performClick();
      // The refusal arrives asynchronously as a toast.
      Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
      assertEquals("房间已上锁，请输入正确的密码", ShadowToast.getTextOfLatestToast());
      // A wrong password keeps user 1 out of the room and leaves the dialog open for another try.
      assertFalse(room.members.contains(1));
      assertTrue(fragment.passwordDialog.isAdded());

      field.setText("1234");
      fragment.passwordDialog.requireView().findViewById(R.id.tv_password_confirm).performClick();
      Backend.waitFor(() -> entered(activity, room));
      // After the right password, the room is entered and the dialog goes away.
      Backend.waitFor(() -> !fragment.passwordDialog.isAdded());
      assertNotNull(voice.getCurrentRoomInfo());
   }

   @Test
   public void theFirstChargeButtonOffersThePackagesAndHandsTheChosenOneToTheWalletsFirstChargeService() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      android.view.View button = room(activity).requireView().findViewById(R.id.tv_first_charge);
      // The first-charge button becomes visible only after loading.
      Backend.waitFor(() -> button.getVisibility() == android.view.View.VISIBLE);
      button.performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      android.view.View offer = room(activity).getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof app.dialog.FirstChargeDialog).findFirst().get().requireView();
      // The first package is labelled 660钻石.
      assertEquals("660钻石", ((android.widget.TextView) offer.findViewById(R.id.tv_name1)).getText().toString());

      offer.findViewById(R.id.tv_recharge).performClick();
      // Recharge without a package selected is refused with a toast.
      assertEquals("请选择充值套餐！", ShadowToast.getTextOfLatestToast());
      offer.findViewById(R.id.ly_item1).performClick();
      offer.findViewById(R.id.tv_recharge).performClick();
      // The wallet's first-charge service asks for the real-name check before any order.
      Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
      android.view.View gate = activity.getSupportFragmentManager().findFragmentByTag("dialog").requireView();
      assertEquals("根据相关规定，充值前需完成实名认证", ((android.widget.TextView) gate.findViewById(R.id.tv_title)).getText().toString());
   }
}
