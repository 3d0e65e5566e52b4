/*
 * Checks that the PK result dialog dismisses itself three seconds after it is shown.
 */
package room.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PkResultDialogTest {
   @Test
   public void theResultClosesItselfAfterThreeSeconds() {
      RoomDialogTesting t = new RoomDialogTesting();
      PkResultDialog dialog = new PkResultDialog();
      dialog.result = 1;
      t.show(dialog);
      // After 2.9 s it is still shown; 0.2 s more takes it past 3 s, and by then it is gone.
      ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
      assertTrue(dialog.isAdded());
      ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
      assertFalse(dialog.isAdded());
   }
}
