/*
 * Checks the mic count sheet, which turns the room's mic counting off or on after a confirmation
 * dialog and reports the result in a toast. The confirm helper clicks the sheet's row, finds the
 * confirmation the host shows under the tag micSetCount, and presses its positive button. The
 * owner's change reaches the server and closes the sheet. After the guest login the change is
 * refused and the sheet stays open.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class MicCountDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   private void confirm(MicCountDialog sheet) {
      sheet.getView().findViewById(R.id.count_text).performClick();
      ShadowLooper.idleMainLooper();
      // The confirmation is looked up on the host's fragment manager, not the sheet's child
      // manager.
      DialogFragment confirm = (DialogFragment) t.host.getSupportFragmentManager().findFragmentByTag("micSetCount");
      confirm.getView().findViewById(R.id.positiveButton).performClick();
   }

   @Test
   public void theOwnerTurnsTheMicCountOffAndTheSheetCloses() {
      // Second argument 0 makes the row offer to turn counting off; with 1, below, it offers to
      // turn it on.
      MicCountDialog sheet = t.show(new MicCountDialog(t.room.roomId, 0));
      assertEquals("关闭麦位计数", ((TextView) sheet.getView().findViewById(R.id.count_text)).getText().toString());
      confirm(sheet);
      Backend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
      ShadowLooper.idleMainLooper();
      // Turning counting off stores order status 2 on the server.
      assertEquals(2, t.server.state.roomDialogs.of(t.room.roomId).orderStatus);
      assertFalse(sheet.isAdded());
   }

   @Test
   public void aGuestIsRefusedAndTheSheetStays() {
      t.guest();
      MicCountDialog sheet = t.show(new MicCountDialog(t.room.roomId, 1));
      assertEquals("开启麦位计数", ((TextView) sheet.getView().findViewById(R.id.count_text)).getText().toString());
      confirm(sheet);
      Backend.waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
      // The refused change leaves order status at 0.
      assertEquals(0, t.server.state.roomDialogs.of(t.room.roomId).orderStatus);
      // A failure keeps the sheet open, unlike the success case above.
      assertTrue(sheet.isAdded());
   }
}
