package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import java.util.ArrayList;
import java.util.List;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The relations screen (/module_mine/RelationshipActivity): friends, follows and fans tabs, each
 * listing the backend's relations of the logged-in user; the toolbar's back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationshipScreenTest {
   /**
    * The "f" + position tag is how ViewPager2's FragmentStateAdapter names its page fragments. The
    * exact 1080 by 4000 size lets every row get a view holder. Rows that have no title view are
    * skipped.
    */
   private static List<String> names(RelationshipActivity screen, int tab) {
      Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + tab);
      RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 4000);
      List<String> names = new ArrayList<>();
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
         RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
         if (row != null && row.itemView.findViewById(R.id.title) != null) {
            names.add(((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
         }
      }
      return names;
   }

   /**
    * The pager switches without smooth scrolling. The wait checks, in this order, that the page
    * fragment exists, that it has a view, and that it shows count named rows, because names needs
    * the view.
    */
   private static List<String> shown(RelationshipActivity screen, int tab, int count) {
      ViewPager2 pager = screen.findViewById(R.id.viewPager);
      pager.setCurrentItem(tab, false);
      Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
            && screen.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null
            && names(screen, tab).size() == count);
      return names(screen, tab);
   }

   @Test
   public void theRouteOpensTheAskedTabAndEachTabListsTheUsersRelationsAndBackCloses() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      State.Account both = MineBackend.user(server, "Both");
      State.Account followed = MineBackend.user(server, "Followed");
      State.Account fan = MineBackend.user(server, "Fan");
      // Me follows Both and Followed, while Both and Fan follow Me. That makes Both the only
      // friend, Followed and Both the follows, and Both and Fan the fans. The follows tab lists
      // Followed before Both, which is the reverse of the order they were followed.
      MineBackend.post(server, me, "v1/relation/follow", "{\"user_id\":" + both.userId + "}");
      MineBackend.post(server, me, "v1/relation/follow", "{\"user_id\":" + followed.userId + "}");
      MineBackend.post(server, both, "v1/relation/follow", "{\"user_id\":" + me.userId + "}");
      MineBackend.post(server, fan, "v1/relation/follow", "{\"user_id\":" + me.userId + "}");
      MineBackend.login(me);

      // extraCommon 1 selects the follows tab at start, as the current-item check below confirms.
      ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 1).navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // The controller is kept so that the activity can be destroyed at the end.
      org.robolectric.android.controller.ActivityController<RelationshipActivity> controller = Robolectric.buildActivity(RelationshipActivity.class, intent).setup();
      RelationshipActivity screen = controller.get();

      TabLayout tabs = screen.findViewById(R.id.tabLayout);
      assertEquals("好友", tabs.getTabAt(0).getText());
      assertEquals("粉丝", tabs.getTabAt(2).getText());
      assertEquals(1, ((ViewPager2) screen.findViewById(R.id.viewPager)).getCurrentItem());
      assertEquals(List.of("Followed", "Both"), shown(screen, 1, 2));
      assertEquals(List.of("Both"), shown(screen, 0, 1));
      assertEquals(List.of("Both", "Fan"), shown(screen, 2, 2));

      ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getChildAt(0).performClick();
      // The toolbar's first child is clicked as its back control, and the screen must then be
      // finishing.
      assertTrue(screen.isFinishing());
      controller.destroy();
   }
}
