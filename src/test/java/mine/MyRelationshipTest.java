/*
 * Opens the user's own relationship list through the same click handler the mine page uses. Only
 * relations with the logged-in user on either side may be listed. An empty result must show the
 * empty text instead of rows.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.App;
import app.ui.MyRelationClickListener;

import com.star.cosmo.main.user.MyRelationshipActivity;

import databinding.MyRelationshipBinding;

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
 * The own relations, opened by the mine page's relation entry: the logged-in user's relations only.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRelationshipTest {
   private static MyRelationshipBinding open() {
      App app = (App) RuntimeEnvironment.getApplication();
      // The handler is called with a null view, and the launch it makes is recorded on the
      // application's shadow.
      new MyRelationClickListener(0).onClick(null);
      Intent started = shadowOf(app).getNextStartedActivity();
      MyRelationshipActivity activity = Robolectric.buildActivity(MyRelationshipActivity.class, started).setup().get();
      return (MyRelationshipBinding) activity.getMBinding();
   }

   @Test
   public void showsTheOwnRelationsOrTheEmptyText() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      State.Account partner = MineBackend.user(server, "Zhou");
      State.Account friend = MineBackend.user(server, "Wu");
      State.Account other = MineBackend.user(server, "Lin");
      server.state.users.relations.add(new UserState.Relation(me.userId, partner.userId, "CP", UserState.Relation.COUPLE));
      server.state.users.relations.add(new UserState.Relation(friend.userId, me.userId, "闺蜜", 2));
      // Two of the three relations involve me, once as first member and once as second; the
      // friend-to-other one must be left out, which gives the count of 2.
      server.state.users.relations.add(new UserState.Relation(friend.userId, other.userId, "兄弟", 6));
      MineBackend.login(me);

      MyRelationshipBinding binding = open();
      Backend.waitFor(() -> binding.rvList.getAdapter().getItemCount() == 2);
      assertEquals(View.GONE, binding.tvEmpty.getVisibility());

      MineBackend.login(partner);
      // Relations are cleared after the login switches to the partner, so the second screen gets
      // no rows and shows the empty text.
      server.state.users.relations.clear();
      MyRelationshipBinding empty = open();
      Backend.waitFor(() -> empty.tvEmpty.getVisibility() == View.VISIBLE);
      assertEquals(0, empty.rvList.getAdapter().getItemCount());
   }
}
