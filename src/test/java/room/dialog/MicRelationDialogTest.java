/*
 * Checks the intimacy relation sheet. The user picks a mic group, a relation type and a duration
 * in picker dialogs opened as child fragments, then submits, and the server records the relation
 * for the room. fill drives the three pickers in turn: choose clicks the matching row of a
 * time-list picker, and the relation picker is a RecyclerView whose row at position 1 is clicked.
 * The owner's submission is stored and closes the sheet. A guest's submission is refused and the
 * sheet stays. A restored sheet keeps its room but drops its child pickers.
 */
package room.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.RoomInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class MicRelationDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();

   private MicRelationDialog open() {
      RoomInfoBean room = new RoomInfoBean();
      room.setRoom_id(t.room.roomId);
      MicRelationDialog sheet = t.show(new MicRelationDialog(room));
      // Waits until the sheet has loaded its relation configuration list, so the relation picker
      // has rows to click.
      Backend.waitFor(() -> sheet.getCpConfList() != null);
      return sheet;
   }

   private static DialogFragment opened(MicRelationDialog sheet, int field, String tag) {
      sheet.getView().findViewById(field).performClick();
      ShadowLooper.idleMainLooper();
      // Pickers are added to the sheet's child fragment manager under the given tag, not to the
      // host's.
      return (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag(tag);
   }

   private static void choose(DialogFragment picker, String text) {
      ViewGroup list = picker.getView().findViewById(R.id.ll_times);
      for (int i = 0; i < list.getChildCount(); i++) {
         // contentEquals compares the row's CharSequence with the wanted label; rows that do not
         // match are left alone.
         if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
            list.getChildAt(i).performClick();
         }
      }
      ShadowLooper.idleMainLooper();
   }

   private static void fill(MicRelationDialog sheet) {
      // The group and relation pickers share the tag nothing, so each one is looked up right after
      // it opens.
      choose(opened(sheet, R.id.tv_group, "nothing"), "第二组");
      DialogFragment cps = opened(sheet, R.id.tv_cp, "nothing");
      RecyclerView list = cps.getView().findViewById(R.id.rv_list);
      // Measuring and laying out the list in a 1000 by 1000 area makes it bind view holders,
      // without which findViewHolderForAdapterPosition returns null.
      list.measure(0, 0);
      list.layout(0, 0, 1000, 1000);
      // Position 1 is the second entry of the configuration list, which shows below as the
      // relation label.
      list.findViewHolderForAdapterPosition(1).itemView.performClick();
      ShadowLooper.idleMainLooper();
      // Picking a relation closes its picker.
      assertFalse(cps.isAdded());
      // The duration picker is the one tagged second.
      choose(opened(sheet, R.id.tv_duration, "second"), "30 分钟");
   }

   @Test
   public void theOwnerSetsARelationOnTheSecondGroup() {
      MicRelationDialog sheet = open();
      // Nothing goes out before the group, relation and time are chosen.
      sheet.getView().findViewById(R.id.btn_submit).performClick();
      // With nothing chosen, the group is the first thing the submit check asks for.
      assertEquals("请选择麦组", ShadowToast.getTextOfLatestToast());
      fill(sheet);
      assertEquals("第二组", ((TextView) sheet.getView().findViewById(R.id.tv_group)).getText().toString());
      assertEquals("挚友", ((TextView) sheet.getView().findViewById(R.id.tv_cp)).getText().toString());
      sheet.getView().findViewById(R.id.btn_submit).performClick();
      Backend.waitFor(() -> "亲密关系设置成功".equals(ShadowToast.getTextOfLatestToast()));
      ShadowLooper.idleMainLooper();
      // The stored entry is 2, 2, 30: the second group, a second value of 2 for the chosen
      // relation, and the 30-minute duration.
      assertArrayEquals(new int[]{2, 2, 30}, t.server.state.roomDialogs.of(t.room.roomId).relations.get(0));
      assertFalse(sheet.isAdded());
   }

   @Test
   public void theSheetTheScreenRestoresKeepsItsRoomAndClosesItsChoiceSheets() {
      MicRelationDialog sheet = open();
      opened(sheet, R.id.tv_group, "nothing");
      opened(sheet, R.id.tv_cp, "nothing");
      // Recreates the screen while two pickers are open; the restored sheet must still carry its
      // RoomInfoBean.
      MicRelationDialog restored = t.recreated(MicRelationDialog.class);
      assertEquals(t.room.roomId, restored.getRoomInfo().getRoom_id());
      // The choices' callbacks went with the old sheet.
      assertTrue(restored.getChildFragmentManager().getFragments().isEmpty());
   }

   @Test
   public void aGuestIsRefusedAndTheSheetStays() {
      t.guest();
      MicRelationDialog sheet = open();
      fill(sheet);
      sheet.getView().findViewById(R.id.btn_submit).performClick();
      Backend.waitFor(() -> "只有房主或管理员可以操作".equals(ShadowToast.getTextOfLatestToast()));
      // After a refusal no relation is stored and the sheet is still shown.
      assertTrue(t.server.state.roomDialogs.of(t.room.roomId).relations.isEmpty());
      assertTrue(sheet.isAdded());
   }
}
