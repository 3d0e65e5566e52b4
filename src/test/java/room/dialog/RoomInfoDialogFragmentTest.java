/*
 * Exercises the room menu sheet and the callbacks it passes to the dialogs it opens. Rows open
 * their sheets on the host in place of the menu. The dissolve confirmation is built by hand around
 * a ConfirmDialogCallback so its buttons can be pressed. The PK sheet is shown directly and given
 * a PkDialogCallback bound to the menu. The owner's PK start is stored on the server and closes
 * the sheet; after the guest login the server refuses and its message shows as a toast.
 */
package room.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.CommonDialogFragment;
import app.dialog.TimeSelectDialog;

import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** The room menu sheet, opened on a plain screen as the room's title bar opens it (the room screen is still out). */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoDialogFragmentTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   private RoomInfoDialogFragment menu() {
      RoomInfoBean info = new RoomInfoBean();
      info.setRoom_id(t.room.roomId);
      // Owner id set to the first login, so until guest() is called the menu acts for the room's
      // owner.
      info.setOwner_id(t.ownerId);
      return t.show(new RoomInfoDialogFragment(info));
   }

   private Fragment shown(Class<?> type) {
      for (Fragment f : t.host.getSupportFragmentManager().getFragments()) {
         if (type.isInstance(f)) {
            return f;
         }
      }
      return null;
   }

   @Test
   public void aRowOpensItsSheetInPlaceOfTheMenu() {
      RoomInfoDialogFragment menu = menu();
      menu.getView().findViewById(R.id.tv_room_mic_count).performClick();
      ShadowLooper.idleMainLooper();
      // The menu is gone once the mic count sheet is open.
      assertFalse(menu.isAdded());
      assertTrue(shown(MicCountDialog.class).isAdded());

      RoomInfoDialogFragment second = menu();
      second.getView().findViewById(R.id.tv_relation).performClick();
      ShadowLooper.idleMainLooper();
      // The relation sheet receives the menu's room, checked through its id.
      assertEquals(t.room.roomId, ((MicRelationDialog) shown(MicRelationDialog.class)).getRoomInfo().getRoom_id());
   }

   @Test
   public void confirmingTheDissolveAsksTheRoomScreenCancelOnlyCloses() {
      RoomInfoDialogFragment menu = menu();
      List<Object> dissolved = new ArrayList<>();
      // Records every argument passed to onRefresh, so the test sees what the confirmation asks of
      // the room screen and how often.
      menu.onRefresh = arg -> dissolved.add(arg);
      CommonDialogFragment confirm = CommonDialogFragment.Builder.create("解散房间将清空房间人员哦～", "确定", "取消", new ConfirmDialogCallback(menu));
      menu.confirmDialog = confirm;
      t.show(confirm);
      confirm.getView().findViewById(R.id.positiveButton).performClick();
      // The positive button calls onRefresh once with an empty string.
      assertEquals(List.of(""), dissolved);
      confirm.getView().findViewById(R.id.negativeButton).performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(confirm.isAdded());
      // Cancelling closes the dialog without a second onRefresh call.
      assertEquals(1, dissolved.size());
   }

   private PkDialog pkSheet(RoomInfoDialogFragment menu) {
      PkDialog pk = new PkDialog();
      t.show(pk);
      // The callback is set after show, from a PkDialogCallback tied to both the menu and the
      // sheet.
      pk.callback = new PkDialogCallback(menu, pk);
      return pk;
   }

   private static void pick(PkDialog sheet, int field, String tag, String time) {
      sheet.getView().findViewById(field).performClick();
      ShadowLooper.idleMainLooper();
      ViewGroup list = ((TimeSelectDialog) sheet.getChildFragmentManager().findFragmentByTag(tag)).getView().findViewById(R.id.ll_times);
      for (int i = 0; i < list.getChildCount(); i++) {
         if (time.contentEquals(((TextView) list.getChildAt(i)).getText())) {
            list.getChildAt(i).performClick();
         }
      }
      ShadowLooper.idleMainLooper();
   }

   @Test
   public void theOwnerStartsThePkAndTheSheetCloses() {
      PkDialog pk = pkSheet(menu());
      // Only the end time is picked; the start keeps the sheet's default.
      pick(pk, R.id.tv_end_time, "endTime", "1小时");
      pk.getView().findViewById(R.id.btn_submit).performClick();
      Backend.waitFor(() -> !pk.isAdded());
      // The server stores 300 and 3600: the default start of 300 seconds and the picked hour.
      assertArrayEquals(new long[]{300, 3600}, t.server.state.roomDialogs.of(t.room.roomId).pk);
   }

   @Test
   public void aGuestsPkIsRefusedWithTheServersReason() {
      RoomInfoDialogFragment menu = menu();
      // Logging in as the guest after the menu is built makes the PK request go out under the
      // guest's account.
      t.guest();
      PkDialog pk = pkSheet(menu);
      // Submits the default times without picking any.
      pk.getView().findViewById(R.id.btn_submit).performClick();
      Backend.waitFor(() -> "只有房主或管理员可以操作".equals(ShadowToast.getTextOfLatestToast()));
      assertTrue(pk.isAdded());
      // The sheet stays and no PK is stored.
      assertNull(t.server.state.roomDialogs.of(t.room.roomId).pk);
   }
}
