/*
 * Tests SeatOwnerDialog, the sheet for the user's own seat, by recording in actions the strings it
 * passes to its listener. open builds the room info and shows the sheet with a mic status and a
 * seat number. click taps a row and idles the looper so the sheet's dismissal is applied. The mic
 * and leave rows report actions, countdown opens ChooseTimeDialog, cancel only closes, and recount
 * clears just the own seat's score on the server.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.binding.OwnerSeftDialogBinding;
import cn.hainanlexu.cjyy.R;
import kotlin.Unit;
import testing.Backend;

/** The sheet of the user's own seat: open/close the mic, leave, countdown, clear the score, cancel. */
@RunWith(RobolectricTestRunner.class)
public class SeatOwnerDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();
   private final List<String> actions = new ArrayList<>();

   private SeatOwnerDialog open(int micStatus, int seat) {
      RoomInfoBean info = new RoomInfoBean();
      info.setRoom_id(t.room.roomId);
      info.setModel_type(1);
      // The listener appends each action and returns Unit, so actions holds them in click order
      // across all dialogs opened in one test.
      return t.show(new SeatOwnerDialog(info, micStatus, seat, action -> {
         actions.add(action);
         return Unit.INSTANCE;
      }));
   }

   private static void click(SeatOwnerDialog dialog, int id) {
      dialog.requireView().findViewById(id).performClick();
      ShadowLooper.idleMainLooper();
   }

   @Test
   public void theRowsReportTheirActionsAndClose() {
      SeatOwnerDialog dialog = open(2, 3);
      OwnerSeftDialogBinding binding = dialog.binding;
      // With mic status 2 the row shows the mic as closed, and tapping it reports open_mic.
      assertEquals("闭麦", binding.tvMic.getText().toString());
      click(dialog, R.id.tv_mic);
      assertEquals("open_mic", actions.get(0));
      assertFalse(dialog.isAdded());

      click(dialog = open(1, 3), R.id.tv_leave_seat);
      assertEquals("leave_seat", actions.get(1));
      assertFalse(dialog.isAdded());

      click(dialog = open(1, 3), R.id.tv_count_down);
      assertFalse(dialog.isAdded());
      assertNotNull(t.host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChooseTimeDialog).findFirst().orElse(null));

      click(dialog = open(1, 0), R.id.tv_cancel);
      assertFalse(dialog.isAdded());
      // seat 0 (the host's) cannot be left
      assertEquals(View.GONE, open(1, 0).binding.tvLeaveSeat.getVisibility());
   }

   @Test
   public void recountClearsTheOwnSeatScore() {
      // Seats 3 and 4 both have scores. Recounting from seat 3 must leave seat 4's 70 in place.
      t.server.state.roomDialogs.of(t.room.roomId).seatScores.put(3, 50L);
      t.server.state.roomDialogs.of(t.room.roomId).seatScores.put(4, 70L);
      SeatOwnerDialog dialog = open(1, 3);
      click(dialog, R.id.tv_recount);
      Backend.waitFor(() -> !dialog.isAdded());
      assertFalse(t.server.state.roomDialogs.of(t.room.roomId).seatScores.containsKey(3));
      assertTrue(t.server.state.roomDialogs.of(t.room.roomId).seatScores.containsKey(4));
   }
}
