package mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.relationship.RelationshipListFragment;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The visitors screen, opened by its route: who visited me and whom I visited, 20 a page.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsScreenTest {
   /**
    * LogisticsCenter.completion fills in the postcard's destination without starting anything. The
    * intent names that class inside the app package.
    */
   private static FragmentActivity open() {
      Postcard postcard = ARouter.getInstance().build("/module_mine/VisitorsActivity");
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      return (FragmentActivity) Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
   }

   private static RelationshipListFragment page(FragmentActivity activity, int position) {
      return (RelationshipListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
   }

   /**
    * A height of 20000 gives all 22 rows view holders. If any position in items had no holder,
    * this would throw rather than skip it.
    */
   private static List<String> names(RelationshipListFragment page) {
      RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 20000);
      List<String> names = new ArrayList<>();
      for (int i = 0; i < page.items.size(); i++) {
         names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
      }
      return names;
   }

   @Test
   public void visitorsAndFootprintsTwentyAPageLatestFirst() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      List<String> expected = new ArrayList<>();
      // Each of the 22 visitors visits Me in turn. Inserting at index 0 builds the latest-first
      // order V21 down to V0.
      for (int i = 0; i < 22; i++) {
         State.Account visitor = MineBackend.user(server, "V" + i);
         MineBackend.post(server, visitor, "v1/user/userCenter", "{\"user_id\":" + me.userId + "}");
         expected.add(0, "V" + i);
      }
      // Me's visit to Host is the single footprint expected on the second tab.
      State.Account host = MineBackend.user(server, "Host");
      MineBackend.post(server, me, "v1/user/userCenter", "{\"user_id\":" + host.userId + "}");
      MineBackend.login(me);

      FragmentActivity activity = open();
      TabLayout tabs = activity.findViewById(R.id.tabLayout);
      assertEquals("访客", tabs.getTabAt(0).getText().toString());
      // The first page stops at 20 of the 22 visitors.
      Backend.waitFor(() -> page(activity, 0) != null && page(activity, 0).items.size() == 20);
      RelationshipListFragment visitors = page(activity, 0);
      assertEquals(expected.subList(0, 20), names(visitors));

      // a failed next page is given back, so loading more again brings it
      StandInServer.Endpoint guests = server.endpoint("v1/relation/getGuestLog");
      // The handler puts the original endpoint back before throwing a 500. That way only the first
      // next-page request fails and the retry reaches real data.
      server.on("v1/relation/getGuestLog", call -> { server.on("v1/relation/getGuestLog", guests); throw new StandInServer.Failure(500, "服务繁忙"); });
      visitors.getAdapter().getLoadMoreModule().loadMoreToLoading();
      Backend.waitFor(() -> visitors.getAdapter().getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
      // The retry after Fail brings the remaining V1 and V0, for 22 in all.
      visitors.getAdapter().getLoadMoreModule().loadMoreToLoading();
      Backend.waitFor(() -> visitors.items.size() == 22);
      assertEquals(expected, names(visitors));

      ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
      Backend.waitFor(() -> page(activity, 1) != null && page(activity, 1).items.size() == 1);
      assertEquals(List.of("Host"), names(page(activity, 1)));
   }

   @Test
   public void aNextPageThatComesBackEmptyKeepsTheVisitorsShown() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      // Exactly 20 visitors fill the first page, so asking for more returns nothing. The list must
      // then reach End, keep its 20 items and stay in the content state.
      for (int i = 0; i < 20; i++) {
         MineBackend.post(server, MineBackend.user(server, "V" + i), "v1/user/userCenter", "{\"user_id\":" + me.userId + "}");
      }
      MineBackend.login(me);

      FragmentActivity activity = open();
      Backend.waitFor(() -> page(activity, 0) != null && page(activity, 0).items.size() == 20);
      RelationshipListFragment visitors = page(activity, 0);
      visitors.getAdapter().getLoadMoreModule().loadMoreToLoading();
      Backend.waitFor(() -> visitors.getAdapter().getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
      assertEquals(20, visitors.items.size());
      assertEquals(Status.CONTENT, ((StateLayout) visitors.requireView().findViewById(R.id.stateLayout)).getStatus());
   }

   @Test
   public void noVisitorsShowsTheEmptyState() {
      StandInServer server = Backend.start();
      MineBackend.login(MineBackend.user(server, "Alone"));

      FragmentActivity activity = open();
      // Waiting for the guest-log request first keeps the initial state from being taken as the
      // empty state.
      Backend.waitFor(() -> page(activity, 0) != null && server.paths().contains("v1/relation/getGuestLog"));
      StateLayout state = page(activity, 0).requireView().findViewById(R.id.stateLayout);
      Backend.waitFor(() -> state.getStatus() == Status.EMPTY);
      assertEquals(0, page(activity, 0).items.size());
   }
}
