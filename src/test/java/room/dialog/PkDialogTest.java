/*
 * Checks the PK sheet's time choices. Start and end come from time-list pickers opened as child
 * fragments tagged startTime and endTime, and submitting passes both to the callback in seconds.
 * The static parseDurationSeconds turns a label with an hour unit into seconds and throws for a
 * label in 秒.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.TimeSelectDialog;

import cn.hainanlexu.cjyy.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PkDialogTest {
   /**
    * Opens the picker for a field, clicks the row whose text equals the wanted time, and asserts
    * that the picker then closes.
    */
   private static void pick(PkDialog sheet, int field, String tag, String time) {
      sheet.getView().findViewById(field).performClick();
      ShadowLooper.idleMainLooper();
      TimeSelectDialog picker = (TimeSelectDialog) sheet.getChildFragmentManager().findFragmentByTag(tag);
      ViewGroup list = picker.getView().findViewById(R.id.ll_times);
      for (int i = 0; i < list.getChildCount(); i++) {
         if (time.contentEquals(((TextView) list.getChildAt(i)).getText())) {
            list.getChildAt(i).performClick();
         }
      }
      ShadowLooper.idleMainLooper();
      assertFalse(picker.isAdded());
   }

   @Test
   public void thePickedTimesReachTheCallbackInSeconds() {
      RoomDialogTesting t = new RoomDialogTesting();
      List<Integer> times = new ArrayList<>();
      PkDialog sheet = new PkDialog();
      // The callback collects start and end in call order, and it is set before show so the sheet
      // has it when submit is clicked.
      sheet.callback = (start, end) -> {
         times.add(start);
         times.add(end);
         return Unit.INSTANCE;
      };
      t.show(sheet);
      pick(sheet, R.id.tv_start_time, "startTime", "10分钟");
      pick(sheet, R.id.tv_end_time, "endTime", "1小时");
      // The chosen label is copied into the sheet's own field.
      assertEquals("10分钟", sheet.binding.tvStartTime.getText().toString());
      sheet.getView().findViewById(R.id.btn_submit).performClick();
      // 10分钟 gives 600 and 1小时 gives 3600, start first.
      assertEquals(List.of(600, 3600), times);
   }

   @Test
   public void aTimeWithoutItsUnitIsRefused() {
      // Leading spaces and a space before the unit are accepted: " 2 小时" gives 2 × 3600 = 7200.
      assertEquals(7200, PkDialog.parseDurationSeconds(" 2 小时"));
      assertThrows(IllegalArgumentException.class, () -> PkDialog.parseDurationSeconds("30秒"));
   }
}
