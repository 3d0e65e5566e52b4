/*
 * Shows a RoomMicSelectDialog once per option view in a bare Robolectric FragmentActivity, clicks
 * that view and checks the sheet is no longer added; the choices its callback reports are gathered
 * across all three passes and must read 1, 2, 3 in row order.
 */
package app.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import cn.hainanlexu.cjyy.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import room.dialog.RoomMicSelectDialog;

/**
 * The mic choice sheet's three rows go through BoxUser (kind 3), BoxDecrement (2) and
 * BoxIncrement (3): each reports its row and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMicSelectRowsTest {
   @Test
   public void eachRowReportsItsNumberAndCloses() {
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      List<Integer> picked = new ArrayList<>();
      int[] rows = {R.id.first_option, R.id.second_option, R.id.third_option};
      for (int row : rows) {
         RoomMicSelectDialog sheet = new RoomMicSelectDialog(choice -> {
            picked.add(choice);
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
         });
         sheet.show(host.getSupportFragmentManager(), "mic");
         // Idling runs the show transaction so requireView has a view to search.
         ShadowLooper.idleMainLooper();
         sheet.requireView().findViewById(row).performClick();
         ShadowLooper.idleMainLooper();
         assertFalse(sheet.isAdded());
      }
      assertEquals(List.of(1, 2, 3), picked);
   }
}
