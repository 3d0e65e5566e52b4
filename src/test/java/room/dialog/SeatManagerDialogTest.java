/*
 * Tests SeatManagerDialog, the sheet the owner opens on another user's seat, plus a restored
 * SeatUserDialog. The constructor registers a second account and puts it in the server's room on
 * seat 1. It then logs the owner into TRTCVoiceRoom, enters the room through AppState and picks
 * seat 1 for that user, waiting until AppState's seat list shows them. Each test opens the sheet
 * with a target user and manager/muted flags, taps one row, then checks the toast, that the sheet
 * closed, and the server's room state. leave undoes the room entry and both logins after every
 * test.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.gift.AppState;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.Unit;

import login.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.State;
import testing.Backend;

/**
 * The sheet for another user's seat, as the owner opens it in a room entered after login: each row
 * through the listener it is given, against the backend stand-in and the voice room stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatManagerDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();
   /**
    * The second user's id is drawn from the server's counter, which also advances it for any
    * account added later.
    */
   private final int other = t.server.state.nextUserId++;
   private final RoomInfoBean info = new RoomInfoBean();
   private final SeatBean seat = new SeatBean();

   public SeatManagerDialogTest() {
      State.Account account = new State.Account();
      account.userId = other;
      account.phone = "139" + other;
      account.nickname = "B";
      t.server.state.accountsByPhone.put(account.phone, account);
      t.room.members.add(other);
      t.room.seats.put(1, other);
      info.setRoom_id(t.room.roomId);
      info.setOwner_id(t.ownerId);
      TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).login(0, String.valueOf(t.ownerId), "sig", null);
      AppState.instance.enterRoom(info, (code, msg, o) -> null);
      AppState.instance.voiceRoom.pickSeat(1, String.valueOf(other), null);
      // Seat picking is asynchronous. Every test relies on AppState's seat list already showing
      // the other user.
      Backend.waitFor(() -> AppState.instance.getSeatList().stream().anyMatch(s -> String.valueOf(other).equals(s.getUserId())));
      seat.setIndex(1);
      seat.setUserId(String.valueOf(other));
   }

   @After
   public void leave() {
      // AppState and TRTCVoiceRoom are shared instances, so leaving the room and logging out keeps
      // one test's session from carrying into the next.
      AppState.instance.exitRoom(null);
      TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).logout(null);
      LoginManager.Companion.getInstance().logout();
   }

   private SeatManagerDialog open(int userId, boolean isManager, boolean seatMuted) {
      // Always targets seat 1 with the shared seat bean; the listener ignores its argument.
      return t.show(new SeatManagerDialog(info, userId, 1, seat, isManager, seatMuted, s -> Unit.INSTANCE));
   }

   private static void tap(Fragment dialog, int id) {
      dialog.requireView().findViewById(id).performClick();
   }

   /**
    * Waits for the expected toast, then idles the main looper so the sheet's dismissal is
    * processed before it is checked.
    */
   private void waitForToast(String text, SeatManagerDialog dialog) {
      Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
   }

   @Test
   public void theSeatUserSheetTheScreenRestoresStillShowsTheUser() {
      seat.setUserName("B");
      t.show(new SeatUserDialog(info, seat));
      // The name must still show after the host screen is recreated and the sheet restored.
      SeatUserDialog sheet = t.recreated(SeatUserDialog.class);
      assertEquals("B", sheet.binding.getTvName().getText().toString());
   }

   @Test
   public void banMicClosesThenOpensTheUsersMic() {
      SeatManagerDialog dialog = open(other, false, false);
      TextView row = dialog.requireView().findViewById(cn.hainanlexu.cjyy.R.id.tv_ban_mic);
      assertEquals("禁麦", row.getText().toString());
      row.performClick();
      waitForToast("禁麦成功", dialog);
      assertTrue(t.server.state.roomDialogs.of(t.room.roomId).mutedUsers.contains(other));

      // Reopened with seatMuted true, the same row unmutes the user instead.
      dialog = open(other, false, true);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_ban_mic);
      waitForToast("开麦成功", dialog);
      assertFalse(t.server.state.roomDialogs.of(t.room.roomId).mutedUsers.contains(other));
   }

   @Test
   public void kickOutPutsTheUserOutOfTheRoomAndAGuestIsRefused() {
      // As a guest, the kick is refused with a permission toast, and the other user stays a
      // member.
      t.guest();
      SeatManagerDialog dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_kickout);
      waitForToast("只有房主或管理员可以操作", dialog);
      assertTrue(t.room.members.contains(other));
   }

   @Test
   public void kickOutByTheOwner() {
      SeatManagerDialog dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_kickout);
      waitForToast("已踢出房间", dialog);
      assertFalse(t.room.members.contains(other));
      // Kicking also frees the user's seat.
      assertFalse(t.room.seats.containsValue(other));
   }

   @Test
   public void leaveSeatTakesTheUserOffTheSeatButNotTheOwner() {
      // The owner cannot be taken off the seat, and the refusal toast is checked without waiting.
      SeatManagerDialog dialog = open(t.ownerId, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_leave_seat);
      assertEquals("无法抱下房主", ShadowToast.getTextOfLatestToast());

      dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_leave_seat);
      // A successful leave shows no toast to wait for, so the test waits for AppState's seat list
      // to drop the user.
      Backend.waitFor(() -> AppState.instance.getSeatList().stream().noneMatch(s -> String.valueOf(other).equals(s.getUserId())));
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
   }

   @Test
   public void setManagerMakesAndUnmakesAnAdmin() {
      SeatManagerDialog dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_set_manager);
      waitForToast("已设为管理", dialog);
      assertTrue(t.room.admins.contains(other));

      // Opened with isManager true, the row reads as a cancel and revokes the admin role.
      dialog = open(other, true, false);
      assertEquals("取消管理", ((TextView) dialog.requireView().findViewById(cn.hainanlexu.cjyy.R.id.tv_set_manager)).getText().toString());
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_set_manager);
      waitForToast("已取消管理", dialog);
      assertFalse(t.room.admins.contains(other));
   }

   @Test
   public void countDownOpensTheSeatsTimePicker() {
      SeatManagerDialog dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_count_down);
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
      // The time picker must be opened for seat 1, the seat the sheet was given.
      assertTrue(t.host.getSupportFragmentManager().getFragments().stream()
            .anyMatch(f -> f instanceof ChooseTimeDialog && ((ChooseTimeDialog) f).getSeatNo() == 1));
   }

   @Test
   public void recountClearsTheSeatsScore() {
      // Seat 1 holds 520 and the map holds no other seat, so after the recount it must be empty.
      t.server.state.roomDialogs.of(t.room.roomId).seatScores.put(1, 520L);
      SeatManagerDialog dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_recount);
      waitForToast("麦位计数清除成功", dialog);
      assertTrue(t.server.state.roomDialogs.of(t.room.roomId).seatScores.isEmpty());
   }

   @Test
   public void userInfoOpensTheUsersChatAndCancelCloses() throws ReflectiveOperationException {
      // ARouter keeps the application of its first init in this JVM; a route opened without a
      // context starts there, so it is pointed at this test's application.
      Backend.routeFromThisApp();
      SeatManagerDialog dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_check_info);
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
      // ARouter runs its interceptors off the main thread before it starts the chat.
      Intent[] chat = new Intent[1];
      // The one-slot array lets the polling lambda keep the intent it found, since
      // getNextStartedActivity removes it from the queue.
      Backend.waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
      // The chat is opened with the other user's id as text.
      assertEquals(String.valueOf(other), chat[0].getStringExtra("chatId"));

      dialog = open(other, false, false);
      tap(dialog, cn.hainanlexu.cjyy.R.id.tv_cancel);
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
   }
}
