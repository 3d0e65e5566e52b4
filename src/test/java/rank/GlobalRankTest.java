package rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import java.lang.reflect.Field;

import login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.RankState;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class GlobalRankTest {
   private StandInServer server;
   /**
    * This is the current time in seconds, which the gift helper counts back from.
    */
   private long now;

   @Before
   public void setUp() throws Exception {
      server = Backend.start();
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
      // This creates accounts 1 to 6 with the nicknames R1 to R6, keyed by phone number.
      for (int id = 1; id <= 6; id++) {
         State.Account account = new State.Account();
         account.userId = id;
         account.phone = "1370000000" + id;
         account.nickname = "R" + id;
         server.state.accountsByPhone.put(account.phone, account);
      }
      // Token t1 maps to user 1, and the login uses the same token, so the screen's requests come
      // from R1.
      server.state.sessions.put("t1", 1);
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("t1", "sig", new UserInfoBean(1, "R1", "", 1, 0, 0, 0, "13700000001")));
      now = System.currentTimeMillis() / 1000;
   }

   private void gift(int sender, int receiver, long value, long ago) {
      // The gift's time is now minus ago seconds, which places it inside or outside the ranking
      // period.
      server.state.rank.gifts.add(new RankState.Gift(sender, receiver, 0, value, now - ago));
   }

   private FragmentActivity open() {
      Postcard postcard = ARouter.getInstance().build("/module_room/GlobalRankActivity");
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      return (FragmentActivity) Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
   }

   private static RankListFragment page(FragmentActivity activity, int position) {
      return (RankListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
   }

   private static String top(RankListFragment page, int id) {
      return ((TextView) page.requireView().findViewById(id)).getText().toString();
   }

   /**
    * Exact measuring at a 10000 height binds every row, so cell can read any position.
    */
   private static RecyclerView rows(RankListFragment page) {
      RecyclerView list = page.requireView().findViewById(R.id.rv_list);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 10000);
      return list;
   }

   private static String cell(RecyclerView list, int position, int id) {
      return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
   }

   @Test
   public void tabsListCharmGuardAndAchievementFromTheGiftsOfThePeriod() {
      // Charm is summed by receiver: R2 gets 500 + 100 = 600, R4 400, R6 300, R5 200 and user 0
      // gets 50. R3's 9000 to R6 is 40 days old and left out, otherwise R6 would lead. Places 1 to
      // 3 go to the header, and R5 and user 0 become rows numbered from 4.
      gift(1, 2, 500, 60);
      gift(3, 2, 100, 60);
      gift(1, 4, 400, 60);
      gift(5, 6, 300, 60);
      gift(6, 5, 200, 60);
      gift(4, 0, 50, 60);
      gift(3, 6, 9000, 40L * 24 * 3600);

      FragmentActivity activity = open();
      TabLayout tabs = activity.findViewById(R.id.tabLayout);
      assertEquals("魅力榜", tabs.getTabAt(0).getText().toString());
      assertEquals("成就榜", tabs.getTabAt(2).getText().toString());

      Backend.waitFor(() -> page(activity, 0) != null && page(activity, 0).adapter.getItemCount() == 2);
      RankListFragment charm = page(activity, 0);
      assertEquals("1  R2  600", top(charm, R.id.tvTop1));
      assertEquals("2  R4  400", top(charm, R.id.tvTop2));
      assertEquals("3  R6  300", top(charm, R.id.tvTop3));
      RecyclerView list = rows(charm);
      assertEquals("4", cell(list, 0, R.id.tv_number));
      assertEquals("R5", cell(list, 0, R.id.tv_name));
      assertEquals("神秘人", cell(list, 1, R.id.tv_name));
      // Tapping user 0's avatar shows a toast instead of opening a home page.
      list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).performClick();
      assertEquals("神秘人", ShadowToast.getTextOfLatestToast());

      ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
      Backend.waitFor(() -> page(activity, 1) != null && top(page(activity, 1), R.id.tvTop1).length() > 0);
      // Guard ranks sender and receiver pairs, and R1 to R2 at 500 is the largest.
      assertEquals("1  R1 → R2  500", top(page(activity, 1), R.id.tvTop1));

      ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
      Backend.waitFor(() -> page(activity, 2) != null && top(page(activity, 2), R.id.tvTop1).length() > 0);
      // Achievement is summed by sender: R1 gives 500 + 400 = 900. R3 has only 100 inside the
      // period.
      assertEquals("1  R1  900", top(page(activity, 2), R.id.tvTop1));

      activity.findViewById(R.id.backView).performClick();
      assertTrue(activity.isFinishing());
   }

   @Test
   public void pullingTheCharmListLoadsItAgain() throws Exception {
      gift(1, 2, 500, 60);
      FragmentActivity activity = open();
      Backend.waitFor(() -> page(activity, 0) != null && top(page(activity, 0), R.id.tvTop1).length() > 0);
      gift(1, 3, 800, 30);

      SwipeRefreshLayout refresh = page(activity, 0).requireView().findViewById(R.id.refreshLayout);
      // The refresh listener is private, so it is fetched by reflection and called directly. This
      // imitates a pull, which setRefreshing alone would not trigger.
      Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
      // R3's new 800 now beats R2's 500 in the charm list.
      Backend.waitFor(() -> top(page(activity, 0), R.id.tvTop1).equals("1  R3  800"));
      assertEquals("2  R2  500", top(page(activity, 0), R.id.tvTop2));
   }

   /**
    * This waits for a started activity and consumes it, so the next call sees only the next start.
    * It returns the intent's extraCommon, or -1 when the extra is absent.
    */
   private static int homeOpened() {
      Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
      return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("extraCommon", -1);
   }

   @Test
   public void guardRowsShowBothSidesWithTheTotalAndOpenEachSidesHomePage() {
      // The pairs rank as R1 to R2 5000, R3 to R2 4000, R1 to R4 3000, R5 to R6 2500 and user 0 to
      // R3 100. The list therefore starts at place 4 with R5 to R6, whose 2500 is shown as 2.5k.
      gift(1, 2, 5000, 60);
      gift(3, 2, 4000, 60);
      gift(1, 4, 3000, 60);
      gift(5, 6, 2500, 60);
      gift(0, 3, 100, 60);

      FragmentActivity activity = open();
      ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
      Backend.waitFor(() -> page(activity, 1) != null && page(activity, 1).adapter.getItemCount() == 2);
      RecyclerView list = rows(page(activity, 1));
      assertEquals("4", cell(list, 0, R.id.tv_number));
      assertEquals("R5", cell(list, 0, R.id.tv_name));
      assertEquals("R6", cell(list, 0, R.id.tv_msg_content));
      assertEquals("2.5k", cell(list, 0, R.id.tv_last));
      View row = list.findViewHolderForAdapterPosition(0).itemView;
      // The first avatar opens the sender's home page (5) and the second opens the receiver's (6).
      row.findViewById(R.id.iv_img).performClick();
      assertEquals(5, homeOpened());
      row.findViewById(R.id.iv_img2).performClick();
      assertEquals(6, homeOpened());
      list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).performClick();
      assertEquals("神秘人", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void achievementRowsShowTheGapToTheRowAboveAndOpenTheSendersHomePage() {
      // Sender totals are R1 5000, R3 4000, R5 3000, R6 2500 and user 0 100. Row R6 shows its gap
      // to R5 above it, 3000 - 2500 = 500. User 0's gap is 2500 - 100 = 2400, shown as 2.4k.
      gift(1, 2, 5000, 60);
      gift(3, 2, 4000, 60);
      gift(5, 4, 3000, 60);
      gift(6, 5, 2500, 60);
      gift(0, 3, 100, 60);

      FragmentActivity activity = open();
      ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
      Backend.waitFor(() -> page(activity, 2) != null && page(activity, 2).adapter.getItemCount() == 2);
      RecyclerView list = rows(page(activity, 2));
      assertEquals("R6", cell(list, 0, R.id.tv_name));
      assertEquals("500", cell(list, 0, R.id.tv_last));
      assertEquals("2.4k", cell(list, 1, R.id.tv_last));
      list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
      assertEquals(6, homeOpened());
      list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).performClick();
      assertEquals("神秘人", ShadowToast.getTextOfLatestToast());
   }
}
