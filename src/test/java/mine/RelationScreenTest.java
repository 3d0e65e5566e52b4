package mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.main.user.RelationActivity;

import databinding.RelationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import server.State;
import server.UserState;
import testing.Backend;

/**
 * The relation screen, opened by its route for a user: that user's relations and couple.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationScreenTest {
   /**
    * Navigating from the application only records the start request, so getNextStartedActivity
    * takes that intent and Robolectric builds the activity from it. setup() then runs the
    * lifecycle up to resumed. The nickname goes into the JSON between quotes as it is, which is
    * why the seeded names are plain letters.
    */
   private static RelationActivity open(State.Account user) {
      App app = (App) RuntimeEnvironment.getApplication();
      ARouter.getInstance().build("/module_main/RelationActivity")
            .withString("userData", "{\"user_id\":" + user.userId + ",\"nickname\":\"" + user.nickname + "\",\"avatar\":\"\"}")
            .navigation(app);
      Intent started = shadowOf(app).getNextStartedActivity();
      return Robolectric.buildActivity(RelationActivity.class, started).setup().get();
   }

   @Test
   public void showsTheUsersRelationsAndCouple() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      State.Account user = MineBackend.user(server, "Lin");
      State.Account partner = MineBackend.user(server, "Zhou");
      State.Account friend = MineBackend.user(server, "Wu");
      // One relation names the shown user as its second party and the other names them as its
      // first, with the COUPLE kind. Both are expected as list rows (two items), and the couple's
      // partner is expected on the right.
      server.state.users.relations.add(new UserState.Relation(friend.userId, user.userId, "闺蜜", 2));
      server.state.users.relations.add(new UserState.Relation(user.userId, partner.userId, "CP", UserState.Relation.COUPLE));
      MineBackend.login(me);

      RelationActivity activity = open(user);
      RelationBinding binding = (RelationBinding) activity.getMBinding();
      RecyclerView list = binding.rvList;
      // The list and the couple side are filled separately, so this wait holds until both have
      // arrived. Checking only one of them could assert before the other has loaded.
      Backend.waitFor(() -> list.getAdapter().getItemCount() == 2 && "Zhou".contentEquals(binding.tvRight.getText()));

      assertEquals("Lin", binding.tvLeft.getText().toString());
      assertEquals("CP", binding.tvRelation.getText().toString());
      // Exactly two requests start with "v1/relation/c". These are checkCouple and coupleList, as
      // the second test shows, so each is fetched once.
      assertEquals(2, server.paths().stream().filter(p -> p.startsWith("v1/relation/c")).count());
      // Measuring and laying out the list makes it create row views. Without this step
      // getChildAt(0) would find no row.
      list.measure(1080, 1920);
      list.layout(0, 0, 1080, 1920);
      TextView first = list.getChildAt(0).findViewById(cn.hainanlexu.cjyy.R.id.nickname);
      assertEquals("Wu", first.getText().toString());
   }

   @Test
   public void aUserWithoutACoupleKeepsTheRightSideWaiting() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      MineBackend.login(me);

      RelationActivity activity = open(me);
      RelationBinding binding = (RelationBinding) activity.getMBinding();
      // Waiting for both requests first means an item count of 0 is read after loading, not before
      // it starts.
      Backend.waitFor(() -> server.paths().contains("v1/relation/checkCouple") && server.paths().contains("v1/relation/coupleList"));
      Backend.waitFor(() -> binding.rvList.getAdapter().getItemCount() == 0);

      // With no couple, these placeholder texts stay on the right side and on the relation label.
      assertEquals("虚位以待", binding.tvRight.getText().toString());
      assertEquals("暂无关系", binding.tvRelation.getText().toString());
   }
}
