/*
 * Shows PasswordBottomSheet directly on a bare FragmentActivity with a handler that records each
 * call, then types codes and presses close to check what reaches the handler and when the sheet
 * goes away.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.dialog.PasswordBottomSheet;

import cn.hainanlexu.cjyy.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallet.PayHelper;

/**
 * The wallet password sheet: only a complete 6-digit code reaches the pay flow, then the sheet
 * closes; its close button cancels. (No screen opens the sheet yet: it is shown here directly.)
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordSheetTest {
   @Test
   public void aSixDigitCodeGoesToThePayFlowAndCloseCancels() {
      List<String> results = new ArrayList<>();
      PayHelper.PayFlow.PasswordHandler handler = new PayHelper.PayFlow.PasswordHandler() {
         @Override
         public void onCodeEntered(String code) {
            results.add(code);
         }

         @Override
         public void cancel() {
            results.add("cancel");
         }
      };
      FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      // An AppCompat theme is set on the host before the sheet inflates its layout.
      activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
      PasswordBottomSheet sheet = new PasswordBottomSheet(handler);
      sheet.show(activity.getSupportFragmentManager(), "pw");
      shadowOf(Looper.getMainLooper()).idle();

      EditText code = sheet.requireView().findViewById(R.id.pwCode);
      // Five digits are incomplete, so nothing is reported yet.
      code.setText("12345");
      assertTrue(results.isEmpty());
      // Seven typed digits yield only the first six, 123456, reported exactly once.
      code.setText("1234567");
      assertEquals(List.of("123456"), results);
      // The 100 ms idle lets the dismissal finish before isAdded is checked.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertFalse(sheet.isAdded());

      // A second sheet under the same tag takes the close button's path, which reports cancel
      // rather than a code.
      PasswordBottomSheet second = new PasswordBottomSheet(handler);
      second.show(activity.getSupportFragmentManager(), "pw");
      shadowOf(Looper.getMainLooper()).idle();
      second.requireView().findViewById(R.id.iv_close).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertEquals(List.of("123456", "cancel"), results);
      assertFalse(second.isAdded());
   }
}
