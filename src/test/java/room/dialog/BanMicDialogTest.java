/*
 * Shows the ban-mic sheet twice, with both dialogs recording into one list: the first is confirmed
 * and the second cancelled, so the answer count shows that cancel adds nothing.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.hainanlexu.cjyy.R;

/** The ban-mic confirm sheet: confirm (SwitchClickListener#0) answers "enable", cancel (BottomBarClickListener#0) only closes. */
@RunWith(RobolectricTestRunner.class)
public class BanMicDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   @Test
   public void confirmAnswersEnableAndCancelOnlyCloses() {
      List<String> answers = new ArrayList<>();
      BanMicDialog dialog = t.show(new BanMicDialog(answer -> {
         answers.add(answer);
         return Unit.INSTANCE;
      }));
      dialog.requireView().findViewById(R.id.btn_confirm).performClick();
      // Idles the main looper so any posted dismissal has run before isAdded is checked.
      ShadowLooper.idleMainLooper();
      assertEquals(List.of("enable"), answers);
      assertFalse(dialog.isAdded());

      dialog = t.show(new BanMicDialog(answer -> {
         answers.add(answer);
         return Unit.INSTANCE;
      }));
      dialog.requireView().findViewById(R.id.btn_cancel).performClick();
      ShadowLooper.idleMainLooper();
      // Still one answer, so the cancel button did not call the callback.
      assertEquals(1, answers.size());
      assertFalse(dialog.isAdded());
   }
}
