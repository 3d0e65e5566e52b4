/*
 * Checks the relation result dialog built from a RelationEnd signal. Its title depends on whether
 * the relation was achieved, its value is shown in units of ten thousand, and its two names come
 * from the seats of the given group in the shared app state.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.gift.AppState;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.RelationEnd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RelationResultDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   private RelationResultDialog show(int group, int achieved, int value) {
      // The seat list is a shared singleton, so it is cleared before seats 0 to 8 are added, each
      // named 麦 plus its index.
      AppState.Companion.getInstance().seats.clear();
      for (int i = 0; i < 9; i++) {
         SeatBean seat = new SeatBean();
         seat.setIndex(i);
         seat.setUserName("麦" + i);
         AppState.Companion.getInstance().seats.add(seat);
      }
      RelationEnd end = new RelationEnd();
      end.setGroup(group);
      end.setIs_achieved(achieved);
      end.setReal_val(value);
      return t.show(new RelationResultDialog(end));
   }

   @Test
   public void anAchievedRelationShowsThePairOfItsGroupAndTheValueInWan() {
      RelationResultDialog dialog = show(2, 1, 25000);
      assertEquals("亲密关系达成", dialog.binding.tvTitle.getText().toString());
      // 25000 is shown as 25000 / 10000 = 2.5 followed by w.
      assertEquals("2.5w", dialog.binding.tvValue.getText().toString());
      // Group 2 takes seats 3 and 4, which fits a left seat of 2g−1 and a right seat of 2g for
      // group g.
      assertEquals("麦3", dialog.binding.tvLeftName.getText().toString());
      assertEquals("麦4", dialog.binding.tvRightName.getText().toString());
      dialog.binding.btnOk.performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
   }

   @Test
   public void aBrokenRelationSaysSo() {
      RelationResultDialog dialog = show(3, 0, 9000);
      assertEquals("亲密未达成", dialog.binding.tvTitle.getText().toString());
      // Group 3 puts seat 5 on the left, following the same pairing.
      assertEquals("麦5", dialog.binding.tvLeftName.getText().toString());
   }
}
