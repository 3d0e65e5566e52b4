/*
 * Checks that the seat countdown dialog, opened for seat 3 of a newly opened room, records a
 * countdown end time on the server and then closes. Each test builds a RoomInfoBean that carries
 * only the room id, shows the dialog on the shared screen, clicks a duration or the typed-seconds
 * confirm, and then reads the server's per-room dialog state. A copy restored after the screen is
 * recreated must still reach the server. A guest's request is refused, and nothing is recorded.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChooseTimeDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   private ChooseTimeDialog open() {
      RoomInfoBean room = new RoomInfoBean();
      room.setRoom_id(t.room.roomId);
      // The second constructor argument, 3, is the key under which the server's countdowns are
      // looked up below.
      return t.show(new ChooseTimeDialog(room, 3));
   }

   @Test
   public void fiveMinutesStartTheSeatsCountdown() {
      ChooseTimeDialog dialog = open();
      // Epoch seconds taken before the click: with now = 1000, a five-minute choice must store an
      // end from 1300 to 1302, which allows up to two seconds of delay.
      long now = System.currentTimeMillis() / 1000;
      dialog.getView().findViewById(R.id.tv_five_minutes).performClick();
      Backend.waitFor(() -> "计时开始".equals(ShadowToast.getTextOfLatestToast()));
      // Runs pending main-thread work so the dismissal that follows the toast has happened before
      // isAdded is checked.
      ShadowLooper.idleMainLooper();
      long end = t.server.state.roomDialogs.of(t.room.roomId).countdowns.get(3);
      assertTrue(end >= now + 300 && end <= now + 302);
      assertFalse(dialog.isAdded());
   }

   @Test
   public void aDialogTheScreenRestoresStillStartsItsSeatsCountdown() {
      open();
      // The restored dialog must still know its room and seat, because the server entry for key 3
      // appears only if both survived recreation.
      ChooseTimeDialog dialog = t.recreated(ChooseTimeDialog.class);
      dialog.getView().findViewById(R.id.tv_one_minute).performClick();
      Backend.waitFor(() -> t.server.state.roomDialogs.of(t.room.roomId).countdowns.containsKey(3));
   }

   @Test
   public void typedSecondsMustBeANumberAndAGuestIsRefused() {
      t.guest();
      ChooseTimeDialog dialog = open();
      // Confirming with nothing typed only shows a prompt toast.
      dialog.getView().findViewById(R.id.tv_confirm).performClick();
      assertEquals("请输入倒计时秒数", ShadowToast.getTextOfLatestToast());
      ((EditText) dialog.getView().findViewById(R.id.et_seconds)).setText("90");
      dialog.getView().findViewById(R.id.tv_confirm).performClick();
      Backend.waitFor(() -> "只有房主或管理员可以操作".equals(ShadowToast.getTextOfLatestToast()));
      ShadowLooper.idleMainLooper();
      // The refusal leaves no countdown for any seat, yet the dialog still closes.
      assertTrue(t.server.state.roomDialogs.of(t.room.roomId).countdowns.isEmpty());
      assertFalse(dialog.isAdded());
   }
}
