/*
 * Checks the follow list page on a real host screen. The server records 23 follows made from the
 * user's own device, the page is added to the visitors activity resolved from its route, and the
 * test reads titles out of laid-out rows. It covers the first page, a load-more that fails once
 * and then succeeds, and a pull that resets paging after an unfollow. The page's attentionList,
 * pageIndex and adapter are read and set directly by the test.
 */
package mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.relationship.RelationshipFragment;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.lang.reflect.Field;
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
 * The follow list page (RelationshipFragment, the follow tab of RelationshipActivity, which is not
 * in the build yet): hosted in the mine area's visitors screen, it lists the users I follow, 20 a
 * page, and pulling reloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListPageTest {
   private static List<String> names(RelationshipFragment page) {
      RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
      // Lays the list out far taller than the screen so every loaded row gets a view holder;
      // otherwise findViewHolderForAdapterPosition returns null for rows off screen.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 20000);
      List<String> names = new ArrayList<>();
      for (int i = 0; i < page.attentionList.size(); i++) {
         names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
      }
      return names;
   }

   /** What a pull does: the refresh layout shows refreshing and calls its listener. */
   private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
      // setRefreshing alone does not call the listener, so the private listener field is read by
      // reflection and fired the way a user pull would fire it.
      layout.setRefreshing(true);
      Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
   }

   @Test
   public void followedUsersTwentyAPageLatestFirstAndPullReloads() throws Exception {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      List<String> expected = new ArrayList<>();
      List<State.Account> followed = new ArrayList<>();
      for (int i = 0; i < 23; i++) {
         State.Account other = MineBackend.user(server, "F" + i);
         MineBackend.post(server, me, "v1/relation/follow", "{\"user_id\":" + other.userId + "}");
         // Inserting at the front keeps expected newest first: F22, F21 down to F0, the order the
         // page must show.
         expected.add(0, "F" + i);
         followed.add(other);
      }
      MineBackend.login(me);
      Postcard postcard = ARouter.getInstance().build("/module_mine/VisitorsActivity");
      // Completing the postcard resolves the route's activity class without starting it, so the
      // host can be built directly from an explicit intent.
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
      RelationshipFragment page = new RelationshipFragment();
      // commitNow adds the fragment synchronously, so its view exists before the first wait.
      host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

      Backend.waitFor(() -> page.attentionList.size() == 20);
      // The first page is 20 rows, F22 down to F3.
      assertEquals(expected.subList(0, 20), names(page));
      // a failed next page is given back, so loading more again brings it
      StandInServer.Endpoint attentions = server.endpoint("v1/relation/attentionList");
      // The handler restores the original endpoint before throwing a 500, so exactly one call
      // fails and the next one reaches the real list.
      server.on("v1/relation/attentionList", call -> { server.on("v1/relation/attentionList", attentions); throw new StandInServer.Failure(500, "服务繁忙"); });
      page.adapter.getLoadMoreModule().loadMoreToLoading();
      // Waiting for the Fail status before loading again keeps the two requests apart, so the
      // second one meets the restored endpoint.
      Backend.waitFor(() -> page.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
      page.adapter.getLoadMoreModule().loadMoreToLoading();
      Backend.waitFor(() -> page.attentionList.size() == 23);
      assertEquals(expected, names(page));

      MineBackend.post(server, me, "v1/relation/unfollow", "{\"user_id\":" + followed.get(22).userId + "}");
      // pageIndex is set to a stray value so the check shows that a pull restarts at the first
      // page instead of continuing from it.
      page.pageIndex = 5;
      pull(page.requireView().findViewById(R.id.refreshLayout));
      // After F22 is unfollowed, the reload replaces the 23 rows with a fresh first page, F21 down
      // to F2; the first-name check rules out reading the old list.
      Backend.waitFor(() -> page.attentionList.size() == 20 && !"F22".equals(page.attentionList.get(0).getNickname()));
      assertEquals(expected.subList(1, 21), names(page));
   }
}
