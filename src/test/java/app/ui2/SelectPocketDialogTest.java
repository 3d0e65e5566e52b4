package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import cn.hainanlexu.cjyy.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pocket choice: only the offered options show, with a divider between two shown
 * neighbours; confirm reports the checked one and closes, with nothing checked it only closes.
 * (No screen of this version opens it: it is shown here directly.)
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPocketDialogTest {
   @Test
   public void theOfferedOptionsShowAndConfirmReportsTheCheckedOne() {
      FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
      List<Integer> picked = new ArrayList<>();
      SelectPocketDialog dialog = new SelectPocketDialog(activity, List.of(0, 2));
      dialog.onSelected = index -> {
         picked.add(index);
         return kotlin.Unit.INSTANCE;
      };
      dialog.show();

      assertEquals(View.VISIBLE, dialog.findViewById(R.id.radioButton1).getVisibility());
      assertEquals(View.VISIBLE, dialog.findViewById(R.id.radioButton2).getVisibility());
      assertEquals(View.GONE, dialog.findViewById(R.id.radioButton3).getVisibility());
      assertEquals(View.VISIBLE, dialog.findViewById(R.id.v_line1).getVisibility());
      assertEquals(View.GONE, dialog.findViewById(R.id.v_line2).getVisibility());

      dialog.findViewById(R.id.button_confirm).performClick();
      assertTrue(picked.isEmpty());
      assertFalse(dialog.isShowing());

      dialog.show();
      ((RadioButton) dialog.findViewById(R.id.radioButton2)).setChecked(true);
      dialog.findViewById(R.id.button_confirm).performClick();
      assertEquals(List.of(1), picked);
      assertFalse(dialog.isShowing());
   }
}
