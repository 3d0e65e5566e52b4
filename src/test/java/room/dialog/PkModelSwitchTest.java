/*
 * Checks what the room menu's PK row opens, depending on who is logged in. For the owner, the row
 * opens a sheet that switches the room's mode. Cancelling leaves the server untouched, while
 * switching stores model_type 2 in the room settings and updates the RoomInfoBean the menu was
 * built with. After the guest login the row opens the PK sheet instead. pkRow clicks the row and
 * returns the first fragment of the wanted type on the host, or null if there is none.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** The room menu's PK row (RoomOwnerClickListener): the owner's mode switch sheet, a manager's PK sheet. */
@RunWith(RobolectricTestRunner.class)
public class PkModelSwitchTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   private RoomInfoDialogFragment menu(RoomInfoBean info) {
      info.setRoom_id(t.room.roomId);
      // The owner id is set to the account logged in first, which the row compares with whoever is
      // logged in.
      info.setOwner_id(t.ownerId);
      return t.show(new RoomInfoDialogFragment(info));
   }

   private <T extends Fragment> T pkRow(RoomInfoDialogFragment menu, Class<T> type) {
      menu.getView().findViewById(R.id.tv_room_pk).performClick();
      ShadowLooper.idleMainLooper();
      for (Fragment f : t.host.getSupportFragmentManager().getFragments()) {
         if (type.isInstance(f)) {
            return type.cast(f);
         }
      }
      // Null when the click added no fragment of the wanted type.
      return null;
   }

   @Test
   public void theOwnerSwitchesToPkModeOrCancels() {
      RoomInfoBean info = new RoomInfoBean();
      RoomInfoDialogFragment menu = menu(info);
      PkModelSwitchDialog cancelled = pkRow(menu, PkModelSwitchDialog.class);
      assertEquals("切换PK模式", ((TextView) cancelled.getView().findViewById(R.id.tv_switch_model)).getText().toString());
      cancelled.getView().findViewById(R.id.btn_cancel).performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(cancelled.isAdded());
      // Cancelling stores no model_type key at all.
      assertNull(t.server.state.roomDialogs.of(t.room.roomId).settings.get("model_type"));

      // Clicking the row again on the same menu opens a fresh switch sheet.
      PkModelSwitchDialog sheet = pkRow(menu, PkModelSwitchDialog.class);
      sheet.getView().findViewById(R.id.btn_switch).performClick();
      // Waiting for the dismissal gives the server call time to finish before the settings are
      // read.
      Backend.waitFor(() -> !sheet.isAdded());
      assertEquals("2", String.valueOf(t.server.state.roomDialogs.of(t.room.roomId).settings.get("model_type")));
      // The bean given to the menu is updated in place, so the test's own info reads 2.
      assertEquals(2, info.getModel_type());
      assertEquals("切换派对模式成功", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void aManagerGetsThePkSheet() {
      t.guest();
      RoomInfoDialogFragment menu = menu(new RoomInfoBean());
      // The row opens the PK sheet once the logged-in account is not the owner id set on the bean.
      assertTrue(pkRow(menu, PkDialog.class).isAdded());
   }
}
