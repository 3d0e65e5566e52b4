/*
 * Walks from the own relationship list to a relation's detail screen and ends the relation in two
 * ways. Asking only marks the relation as pending removal for both sides. Forcing deletes it on
 * the server and closes the detail. A second test starts with the partner's request already
 * pending and checks that the dialog's two buttons reach its callback in order and that leaving by
 * back deletes nothing.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.dialog.RelationDialog;
import app.ui.MyRelationClickListener;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.main.user.MyRelationshipActivity;
import com.star.cosmo.main.user.RelationshipDetailActivity;

import databinding.MyRelationshipBinding;

import mainbinding.RelationshipDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import server.State;
import server.UserState;
import testing.Backend;

/**
 * Ending a relation: own relations → a row's detail → the end sheet (ActivityClickDispatcher 0,
 * RelationActionListener) → RelationDialog → asked (WalletClickListener 0) or forced
 * (SharedClickListener 1) on the backend; the other side's request shows the confirm buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationDissolveTest {
   private static RelationshipDetailActivity openDetailOfFirstRow() {
      App app = (App) RuntimeEnvironment.getApplication();
      new MyRelationClickListener(0).onClick(null);
      MyRelationshipActivity list = Robolectric.buildActivity(MyRelationshipActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
      RecyclerView rows = ((MyRelationshipBinding) list.getMBinding()).rvList;
      Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
      // Measuring and laying out the list creates its child views, so the first row can be clicked
      // as a View.
      rows.measure(1080, 1920);
      rows.layout(0, 0, 1080, 1920);
      rows.getChildAt(0).performClick();
      Intent started = shadowOf(list).getNextStartedActivity();
      RelationshipDetailActivity detail = Robolectric.buildActivity(RelationshipDetailActivity.class, started).setup().get();
      // relationStatus stays null until the relation info arrives, so waiting on it means the
      // detail screen is filled.
      Backend.waitFor(() -> detail.relationStatus.getValue() != null);
      return detail;
   }

   private static RelationDialog pick(RelationshipDetailActivity detail, int option) {
      detail.getMBinding().tvDissolve.performClick();
      AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
      // Sheet option 0 asks and option 1 forces; the click leads to a RelationDialog under the tag
      // dialog, which is looked up once it is attached.
      sheet.getListView().performItemClick(null, option, option);
      Backend.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
      return (RelationDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog");
   }

   @Test
   public void askingAndForcingEndTheRelationOnTheBackend() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      State.Account partner = MineBackend.user(server, "Zhou");
      State.Account friend = MineBackend.user(server, "Wu");
      server.state.users.relations.add(new UserState.Relation(me.userId, partner.userId, "CP", UserState.Relation.COUPLE));
      // The friend-partner relation is not in my list but has to survive the forced end, so the
      // last check can tell which relation went.
      server.state.users.relations.add(new UserState.Relation(friend.userId, partner.userId, "闺蜜", 2));
      MineBackend.login(me);

      RelationshipDetailActivity detail = openDetailOfFirstRow();
      RelationshipDetailBinding binding = detail.getMBinding();
      assertEquals(partner.userId, detail.getUserId());
      assertEquals("CP", binding.tvRelationName.getText().toString());
      // A freshly added relation shows 7 days and 0 hours remaining.
      assertEquals("7天0小时", binding.tvRemainTime.getText().toString());

      RelationDialog asked = pick(detail, 0);
      View askRoot = asked.getView();
      assertEquals("申请解除关系待对方确认后即可解除", ((TextView) askRoot.findViewById(R.id.tv_desc)).getText().toString());
      // Clicking ll_type_2 in the ask dialog sends the request, and the status label appearing
      // marks its return.
      askRoot.findViewById(R.id.ll_type_2).performClick();
      Backend.waitFor(() -> binding.tvRelationStatus.getVisibility() == View.VISIBLE);
      assertEquals("申请解除", binding.tvRelationStatus.getText().toString());
      // Asking only sets status 2 as the partner sees it; both relations are still stored.
      assertTrue(MineBackend.post(server, partner, "v1/relation/relationInfo", "{\"user_id\":" + me.userId + "}").contains("\"status\":2"));
      assertEquals(2, server.state.users.relations.size());

      // Settling lets the work started by the ask finish before the second sheet opens.
      Backend.settle();
      RelationDialog forced = pick(detail, 1);
      View forceRoot = forced.getView();
      assertEquals("7", ((TextView) forceRoot.findViewById(R.id.ty_dismiss_2)).getText().toString());
      forceRoot.findViewById(R.id.ll_type_2).performClick();
      Backend.waitFor(detail::isFinishing);
      assertEquals(1, server.state.users.relations.size());
      // Only the friend's relation is left, so the forced end deleted exactly the one between me
      // and the partner.
      assertEquals(friend.userId, server.state.users.relations.get(0).first);
   }

   @Test
   public void theOtherSidesRequestShowsConfirmAndCancelAndBackLeaves() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      State.Account partner = MineBackend.user(server, "Zhou");
      server.state.users.relations.add(new UserState.Relation(partner.userId, me.userId, "闺蜜", 2));
      MineBackend.post(server, partner, "v1/relation/applyRemoveRelation", "{\"user_id\":" + me.userId + "}");
      MineBackend.login(me);

      RelationshipDetailActivity detail = openDetailOfFirstRow();
      assertEquals(2, (int) detail.relationStatus.getValue());
      assertEquals("对方申请解除", detail.getMBinding().tvRelationStatus.getText().toString());

      List<String> heard = new ArrayList<>();
      RelationDialog.Callback callback = new RelationDialog.Callback() {
         @Override
         public void negativeClick() {
            heard.add("negative");
         }

         @Override
         public void positiveClick() {
            heard.add("positive");
         }
      };
      for (int button : new int[]{R.id.negativeButton, R.id.positiveButton}) {
         // A fresh type-2 dialog is shown for each button because a click dismisses it, and
         // ll_type_1 must be visible for this type.
         RelationDialog dialog = RelationDialog.Factory.create("闺蜜", null, "", 2, callback, 2);
         dialog.show(detail.getSupportFragmentManager(), "status2");
         Backend.waitFor(() -> dialog.getView() != null);
         assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.ll_type_1).getVisibility());
         dialog.getView().findViewById(button).performClick();
         // Waiting until the dialog is removed keeps the next show under the same tag from meeting
         // the old dialog.
         Backend.waitFor(() -> !dialog.isAdded());
      }
      assertEquals(List.of("negative", "positive"), heard);

      detail.getMBinding().tvBack.performClick();
      assertTrue(detail.isFinishing());
      // Leaving by back sends nothing, so the pending relation is still stored.
      assertFalse(server.state.users.relations.isEmpty());
   }
}
