package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.gift.AppState;
import app.home.party.PartySubPageFragment;
import app.room.actions.SeatJoinHandler;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.bean.SeatBean;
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
      TRTCVoiceRoom.destroySharedInstance();
      voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      voice.login(1, "1", "sig", null);
      Backend.waitFor(() -> "1".equals(voice.getSelfUserId()));
      voice.setSelfProfile("Me", "", null);
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
   }

   @After
   public void tearDown() {
      RoomTesting.leave(screen);
   }

   private RoomCommonActivity openStarted() {
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
      room(activity).requireView().findViewById(R.id.iv_menu).performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      return (room.dialog.RoomInfoDialogFragment) room(activity).getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof room.dialog.RoomInfoDialogFragment).findFirst().get();
   }

   private static RoomBaseFragment room(RoomCommonActivity activity) {
      Backend.waitFor(() -> activity.roomFragment() != null);
      return activity.roomFragment();
   }

   private static boolean entered(RoomCommonActivity activity, RoomState.Room room) {
      return activity.roomFragment() != null && activity.roomFragment().getViewModel().getRoomInfo().getValue() != null
            && room != null && room.members.contains(1) && AppState.instance.getRoomInfo().getRoom_id() == room.roomId;
   }

   private static List<SeatBean> grid(RoomBaseFragment fragment) {
      return fragment.seatHolder.differ.getCurrentList();
   }

   private static android.view.View seat(RecyclerView grid, int position) {
      grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY));
      grid.layout(0, 0, 1080, 1200);
      return grid.getLayoutManager().findViewByPosition(position);
   }

   @Test
   public void theHomeRoomEntryOpensTheScreenWhichEntersShowsTheSeatsAndTakesASeatWithTheMic() {
      ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      Backend.waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("f0") != null
            && ((PartySubPageFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0")).adapter.getData().size() > 1);
      PartySubPageFragment page = (PartySubPageFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0");
      int roomId = page.adapter.getData().get(1).getRoom().getRoom_id();
      page.adapter.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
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
      fragment.requireView().findViewById(R.id.tv_bar_mic).performClick();
      Backend.waitFor(() -> !grid(fragment).get(0).isUserMute());
      assertFalse(voice.isLocalAudioMuted());
      fragment.requireView().findViewById(R.id.tv_bar_mic).performClick();
      Backend.waitFor(() -> grid(fragment).get(0).isUserMute());
      main.pause().stop().destroy();
   }

   @Test
   public void theTitleBarShowsTheRoomAndItsTopThreeByCharm() {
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
      assertEquals(String.valueOf(room.roomId), ((android.widget.TextView) fragment.titleView().findViewById(R.id.tv_id)).getText().toString());
      Backend.waitFor(() -> fragment.getViewModel().getTopThree().getValue() != null);
      List<Integer> top = new java.util.ArrayList<>();
      fragment.getViewModel().getTopThree().getValue().getUsers().forEach(user -> top.add(user.getUser_id()));
      assertEquals(List.of(4, 3, 2), top);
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
      Backend.waitFor(() -> AppState.instance.seats.size() > 2);
      voice.receiveRoomCustomMsg("2", "20", "{\"cmd\":20,\"attach\":\"{\\\"group\\\":1,\\\"is_achieved\\\":1,\\\"real_val\\\":520}\"}");
      Backend.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("relationEnd") != null);
      assertEquals("亲密关系达成", ((room.dialog.RelationResultDialog) fragment.getChildFragmentManager().findFragmentByTag("relationEnd")).binding.tvTitle.getText().toString());
   }

   @Test
   public void anEnteredRoomGoesFirstInTheRecommendPagesFootmarks() {
      ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      main.get().getBinding().tabs.getChildAt(2).performClick();
      Backend.waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("page2") != null
            && main.get().getSupportFragmentManager().findFragmentByTag("page2").getView() != null);
      RoomState.Room room = server.state.voiceRooms.open(2, "足迹房");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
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

      new SeatJoinHandler(room(activity), 0).invoke(second.roomId);
      Backend.waitFor(() -> !first.members.contains(1) && activity.isFinishing());
      assertTrue(voice.getCurrentRoomInfo() == null);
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

      activity.getOnBackPressedDispatcher().onBackPressed();
      Backend.waitFor(() -> !room.members.contains(1));
      assertTrue(activity.isFinishing());
      assertTrue(voice.getCurrentRoomInfo() == null);
      screen.pause().stop().destroy();

      RoomTesting.account(server, 2, "Owner", true);
      RoomCommonActivity mine = open(room.roomId);
      Backend.waitFor(() -> mine.roomFragment() != null && mine.roomFragment().getViewModel().getRoomInfo().getValue() != null && room.members.contains(2));
      room.dialog.RoomInfoDialogFragment menu = menu(mine);
      menu.requireView().findViewById(R.id.tv_room_dismiss).performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      menu.confirmDialog.requireView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> !room.open);
      Backend.waitFor(mine::isFinishing);
   }

   @Test
   public void aLockedRoomAsksItsPasswordAndRefusesAWrongOne() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Locked");
      room.password = "1234";
      RoomCommonActivity activity = open(room.roomId);
      RoomBaseFragment fragment = room(activity);
      Backend.waitFor(() -> fragment.passwordDialog != null && fragment.passwordDialog.etPassword != null);
      EditText field = fragment.passwordDialog.etPassword;

      field.setText("0000");
      fragment.passwordDialog.requireView().findViewById(R.id.tv_password_confirm).performClick();
      Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
      assertEquals("房间已上锁，请输入正确的密码", ShadowToast.getTextOfLatestToast());
      assertFalse(room.members.contains(1));
      assertTrue(fragment.passwordDialog.isAdded());

      field.setText("1234");
      fragment.passwordDialog.requireView().findViewById(R.id.tv_password_confirm).performClick();
      Backend.waitFor(() -> entered(activity, room));
      Backend.waitFor(() -> !fragment.passwordDialog.isAdded());
      assertNotNull(voice.getCurrentRoomInfo());
   }

   @Test
   public void theFirstChargeButtonOffersThePackagesAndHandsTheChosenOneToTheWalletsFirstChargeService() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomCommonActivity activity = open(room.roomId);
      Backend.waitFor(() -> entered(activity, room));
      android.view.View button = room(activity).requireView().findViewById(R.id.tv_first_charge);
      Backend.waitFor(() -> button.getVisibility() == android.view.View.VISIBLE);
      button.performClick();
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      android.view.View offer = room(activity).getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof app.dialog.FirstChargeDialog).findFirst().get().requireView();
      assertEquals("660钻石", ((android.widget.TextView) offer.findViewById(R.id.tv_name1)).getText().toString());

      offer.findViewById(R.id.tv_recharge).performClick();
      assertEquals("请选择充值套餐！", ShadowToast.getTextOfLatestToast());
      offer.findViewById(R.id.ly_item1).performClick();
      offer.findViewById(R.id.tv_recharge).performClick();
      // The wallet's first-charge service asks for the real-name check before any order.
      Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
      android.view.View gate = activity.getSupportFragmentManager().findFragmentByTag("dialog").requireView();
      assertEquals("根据相关规定，充值前需完成实名认证", ((android.widget.TextView) gate.findViewById(R.id.tv_title)).getText().toString());
   }
}
