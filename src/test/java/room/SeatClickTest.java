package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.AppState;
import app.room.actions.GameRoomFragment;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import room.dialog.SeatManagerDialog;
import room.dialog.SeatOwnerDialog;
import server.RoomState;
import server.StandInServer;
import testing.Backend;

/**
 * The seat clicks of the game room's grid (SeatClickListener): an empty seat is taken,
 * one's own seat opens the own-seat sheet, the owner's tap on a user's seat opens the seat manager
 * sheet. The voice room's (app.ui.ClickDispatcher kind 3 on the big-head seat, the same
 * rule on the grid): a guest has the room's seats, a plain member's tap on another's seat opens the
 * chat, the owner's opens the seat user menu, whose ban shows on the seat. The owner keeps the
 * owner's seat; a new admin is told and gets the seat user menu, a user put out of the room leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatClickTest {
   private final StandInServer server = Backend.start();
   private final RoomState.Room room;
   private final RoomState.Room voiceRoom;
   private TRTCVoiceRoom voice;
   private ActivityController<RoomCommonActivity> screen;

   public SeatClickTest() {
      RoomTesting.account(server, 2, "Owner", false);
      RoomTesting.account(server, 1, "Me", false);
      RoomTesting.account(server, 3, "Other", false);
      room = server.state.voiceRooms.open(2, "Game");
      room.categoryId = 4;
      voiceRoom = server.state.voiceRooms.open(2, "Party");
   }

   @After
   public void tearDown() {
      RoomTesting.leave(screen);
   }

   /** Logs in as userId, enters the game room, and puts user 3 on voice seat 2 (grid position 1). */
   private GameRoomFragment enter(int userId) throws Exception {
      return (GameRoomFragment) enter(room, userId);
   }

   private RoomBaseFragment enter(RoomState.Room room, int userId) throws Exception {
      voice = RoomTesting.login(server, userId, userId == 2 ? "Owner" : "Me");
      screen = RoomTesting.enter(room.roomId, voice);
      RoomBaseFragment fragment = screen.get().roomFragment();
      room.members.add(3);
      room.seats.put(2, 3);
      voice.pickSeat(2, "3", null);
      Backend.waitFor(() -> grid(fragment).size() > 1 && "3".equals(grid(fragment).get(1).getUserId()));
      Backend.settle();
      return fragment;
   }

   private static List<SeatBean> grid(RoomBaseFragment fragment) {
      return fragment.seatHolder.differ.getCurrentList();
   }

   private static void tap(RoomBaseFragment fragment, int position) {
      RecyclerView grid = fragment.requireView().findViewById(R.id.rv_list);
      grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
      grid.layout(0, 0, 1080, 1200);
      grid.getLayoutManager().findViewByPosition(position).performClick();
   }

   private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
      Backend.waitFor(() -> manager.getFragments().stream().anyMatch(type::isInstance));
      ShadowLooper.idleMainLooper();
      return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
   }

   /** Taps grid position and returns the seat manager sheet that the tap opens. */
   private static SeatManagerDialog sheet(RoomBaseFragment fragment, int position) {
      List<Fragment> before = new java.util.ArrayList<>(fragment.getChildFragmentManager().getFragments());
      tap(fragment, position);
      Backend.waitFor(() -> fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SeatManagerDialog && !before.contains(f) && f.getView() != null));
      return (SeatManagerDialog) fragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SeatManagerDialog && !before.contains(f)).findFirst().get();
   }

   @Test
   public void anEmptySeatIsTakenOnesOwnSeatOpensTheOwnSeatSheetAndAnotherUsersSeatTheChat() throws Exception {
      GameRoomFragment fragment = enter(1);

      tap(fragment, 0);
      Backend.waitFor(() -> "1".equals(grid(fragment).get(0).getUserId()));
      assertEquals(Integer.valueOf(1), room.seats.get(1));
      Backend.settle();

      tap(fragment, 0);
      SeatOwnerDialog sheet = shown(fragment.getParentFragmentManager(), SeatOwnerDialog.class);
      // The sheet is told the voice seat (grid position + 1), so the first grid seat can be left.
      assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.tv_leave_seat).getVisibility());
      sheet.requireView().findViewById(R.id.tv_leave_seat).performClick();
      Backend.waitFor(() -> !AppState.instance.isOnSeat() && !grid(fragment).get(0).isUsed());

      // Off the seats, a tap on another user's seat opens the chat with them.
      tap(fragment, 1);
      Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals("3", chat.getStringExtra("chatId"));
   }

   @Test
   public void theOwnerKeepsTheOwnersSeatAndKicksAUserFromTheManagerSheet() throws Exception {
      GameRoomFragment fragment = enter(2);
      // The owner takes the owner's seat once the screen's seat reset (500 ms after it was made) has run.
      RoomTesting.pass(600);
      Backend.waitFor(() -> AppState.instance.mySeatIndex() == 0);
      Backend.settle();

      tap(fragment, 0);
      assertEquals("房主无法切换座位", ShadowToast.getTextOfLatestToast());
      assertEquals(0, AppState.instance.mySeatIndex());

      // 禁麦, then 设为管理: the owner keeps the owner's seat, and the next tap opens the sheet again.
      sheet(fragment, 1).binding.tvBanMic.performClick();
      Backend.waitFor(() -> "禁麦成功".equals(ShadowToast.getTextOfLatestToast()));
      Backend.settle();
      sheet(fragment, 1).binding.tvSetManager.performClick();
      Backend.waitFor(() -> "已设为管理".equals(ShadowToast.getTextOfLatestToast()));
      Backend.settle();
      assertEquals(0, AppState.instance.mySeatIndex());
      sheet(fragment, 1).requireView().findViewById(R.id.tv_kickout).performClick();
      Backend.waitFor(() -> "已踢出房间".equals(ShadowToast.getTextOfLatestToast()));
      assertFalse(room.members.contains(3));
      assertFalse(room.seats.containsValue(3));
      assertTrue(room.members.contains(2));
   }

   @Test
   public void aGuestHasTheRoomsSeatsOpensAChatOnAnotherUsersSeatAndItsOwnSeatsSheet() throws Exception {
      RoomBaseFragment fragment = enter(voiceRoom, 1);
      // The room's eight seats beside the owner's big-head seat.
      assertEquals(8, grid(fragment).size());

      tap(fragment, 1);
      Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals("3", chat.getStringExtra("chatId"));

      tap(fragment, 0);
      Backend.waitFor(() -> "1".equals(grid(fragment).get(0).getUserId()));
      Backend.settle();
      tap(fragment, 0);
      shown(fragment.getParentFragmentManager(), SeatOwnerDialog.class);

      // The owner makes me an admin: I am told, and my tap on another user's seat opens the seat user menu.
      assertEquals(200, Backend.ask(server, 2, "v1/room/setRoomAdmin", "{\"room_id\":" + voiceRoom.roomId + ",\"to_user_id\":1,\"is_set_admin\":1}"));
      Backend.waitFor(() -> "你已成为管理".equals(ShadowToast.getTextOfLatestToast()) && AppState.instance.isAdmin());
      sheet(fragment, 1);
      // The owner puts me out of the room: my room screen closes and leaves the room.
      assertEquals(200, Backend.ask(server, 2, "v1/room/removeUser", "{\"room_id\":" + voiceRoom.roomId + ",\"to_user_id\":1}"));
      Backend.waitFor(() -> screen.get().isFinishing() && voice.getCurrentRoomInfo() == null);
   }

   @Test
   public void theOwnersBigHeadSeatOpensItsOwnSheetAndTheSeatUserMenusBanShowsOnTheSeat() throws Exception {
      RoomBaseFragment fragment = enter(voiceRoom, 2);
      // The owner takes the owner's seat once the screen's seat reset (500 ms after it was made) has run.
      RoomTesting.pass(600);
      Backend.waitFor(() -> AppState.instance.mySeatIndex() == 0 && fragment.getViewModel().getBigHeadSeat().getValue() != null
            && "2".equals(fragment.getViewModel().getBigHeadSeat().getValue().getUserId()));
      Backend.settle();

      ((PartyRoomFragment) fragment).binding.seatView.performClick();
      shown(fragment.getParentFragmentManager(), SeatOwnerDialog.class).dismiss();

      TextView ban = sheet(fragment, 1).binding.tvBanMic;
      assertEquals("禁麦", ban.getText().toString());
      ban.performClick();
      Backend.waitFor(() -> "禁麦成功".equals(ShadowToast.getTextOfLatestToast()));
      Backend.waitFor(() -> grid(fragment).get(1).isSeatMute());
      Backend.settle();

      assertEquals("开麦", sheet(fragment, 1).binding.tvBanMic.getText().toString());
      assertTrue(AppState.instance.getSeatList().get(1).isSeatMute());
   }
}
