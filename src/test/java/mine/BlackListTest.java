package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The black list, opened by its route: the blocked users 20 a page, latest first; a row's remove
 * takes the user off the list on the server and off the screen; the toolbar's back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
   @Test
   public void showsTheBlockedUsersAndRemovesOne() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      // Adds B0 to B20 in order: 21 users, one full page of 20 plus one left over. B20, blocked
      // last, heads the list.
      for (int i = 0; i < 21; i++) {
         State.Account other = MineBackend.user(server, "B" + i);
         MineBackend.post(server, me, "v1/relation/addBlackList", "{\"user_id\":" + other.userId + "}");
      }
      MineBackend.login(me);

      // completion fills in the postcard's destination from the route table without starting
      // anything. The intent's class name then names that destination for Robolectric.
      Postcard postcard = ARouter.getInstance().build("/module_mine/BlackListActivity");
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      BlackListActivity activity = (BlackListActivity) Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
      // Lets the first page's request finish before its size is checked.
      Backend.settle();
      Backend.waitFor(() -> activity.blackUsers.size() == 20);
      RecyclerView list = activity.findViewById(R.id.recyclerView);
      // 20000 px high, so all 20 rows are laid out and bound at once.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 20000);
      assertEquals("B20", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
      // Load more is still on, because the first page came back full.
      assertTrue(activity.adapter.getLoadMoreModule().isEnableLoadMore());

      // The laid-out last row asks for the next page, which holds the one user left.
      Backend.waitFor(() -> activity.blackUsers.size() == 21);
      // Lets the second page's request finish before rows are removed.
      Backend.settle();

      // The top row's user, B20, whose remove is tapped next.
      int removed = activity.blackUsers.get(0).getUserId();
      list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove).performClick();
      Backend.waitFor(() -> activity.blackUsers.size() == 20);
      // Gone from the server, and B19 has moved to the top.
      assertFalse(server.state.users.people.get(me.userId).blacks.contains(removed));
      assertEquals("B19", activity.blackUsers.get(0).getNickname());
      // one taken off the list elsewhere meanwhile: its remove shows the server's reason alone
      server.state.users.people.get(me.userId).blacks.remove(activity.blackUsers.get(0).getUserId());
      // Laid out again, so position 0 has a bound holder after the list changed.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 20000);
      list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove).performClick();
      Backend.waitFor(() -> "该用户不在黑名单中".equals(ShadowToast.getTextOfLatestToast()));

      Toolbar toolbar = activity.findViewById(R.id.toolbar);
      // Clicks every ImageButton child of the toolbar; the navigation (back) button is one of
      // them.
      for (int i = 0; i < toolbar.getChildCount(); i++) {
         if (toolbar.getChildAt(i) instanceof ImageButton) {
            toolbar.getChildAt(i).performClick();
         }
      }
      assertTrue(activity.isFinishing());
   }
}
