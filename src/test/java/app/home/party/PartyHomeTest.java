/*
 * Drives MainActivity's party home page against the local server from Backend.start, with user
 * 10001 logged in through LoginManager before the activity is built. Data arrives asynchronously,
 * so each test polls with Backend.waitFor until the home fragment and the pager's category pages
 * exist and hold rooms, then checks the banner and tabs, paging, the empty state, pull-to-refresh
 * and opening a room. Rooms are added to server.state under its lock, and the test that patches
 * ARouter's route table undoes its change in a finally block. After each test the activity is
 * paused, stopped and destroyed.
 */
package app.home.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.HomePartyPageBinding;
import cn.hainanlexu.cjyy.R;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.drake.statelayout.Status;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.Map;

import login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class PartyHomeTest {
   /**
    * The ARouter path a room click navigates to; its group is "module_room".
    */
   private static final String ROOM_ROUTE = "/module_room/RoomCommonActivity";
   private StandInServer server;
   private ActivityController<MainActivity> controller;

   @Before
   public void openMainScreen() {
      server = Backend.start();
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(10001, "A", "", 1, 0, 0, 0, "13800000000")));
      controller = Robolectric.buildActivity(MainActivity.class).setup();
   }

   @After
   public void close() {
      controller.pause().stop().destroy();
   }

   private PartyHomeFragment home() {
      return (PartyHomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("page0");
   }

   private HomePartyPageBinding homeBinding() {
      // binding is held under a wider type, hence the cast.
      return (HomePartyPageBinding) home().binding;
   }

   /** The category page at a tab position, once the pager has made it. */
   private PartySubPageFragment subPage(int position) {
      // The lookup yields null until the page exists, so callers poll it through Backend.waitFor.
      return (PartySubPageFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f" + position);
   }

   private String roomName(PartySubPageFragment page, int index) {
      return page.adapter.getData().get(index).getRoom().getRoom_name();
   }

   @Test
   public void homePageShowsBannerCategoryTabsAndTheFirstCategorysRooms() {
      // Four tabs means the categories have arrived; binding is checked first because it is null
      // until the view is made.
      Backend.waitFor(() -> home() != null && home().binding != null && homeBinding().tabs.getTabCount() == 4);
      assertEquals(2, homeBinding().banner.getRealCount());
      TextView firstTab = homeBinding().tabs.getTabAt(0).getCustomView().findViewById(R.id.tabtext);
      assertEquals("交友", firstTab.getText().toString());

      // Ten rooms is the first page in full.
      Backend.waitFor(() -> subPage(0) != null && subPage(0).adapter.getData().size() == 10);
      // newest room first
      assertEquals("闲聊一下", roomName(subPage(0), 0));
      assertFalse(homeBinding().swipeRefresh.isRefreshing());
   }

   @Test
   public void loadMoreAppendsTheNextPageThenEnds() {
      Backend.waitFor(() -> subPage(0) != null && subPage(0).adapter.getData().size() == 10);
      PartySubPageFragment page = subPage(0);

      // loadMoreToLoading starts a load as if the list end had been reached.
      page.adapter.getLoadMoreModule().loadMoreToLoading();
      // 12 is the 10 rooms of the first page plus the 2 of the second; the status then reads End.
      Backend.waitFor(() -> page.adapter.getData().size() == 12);

      assertEquals("周末交友派对", roomName(page, 11));
      assertEquals(LoadMoreStatus.End, page.adapter.getLoadMoreModule().getLoadMoreStatus());
      assertTrue(server.paths().contains("v1/room/getPartyList"));
   }

   @Test
   public void aCategoryWithoutRoomsShowsTheEmptyState() {
      Backend.waitFor(() -> home() != null && home().binding != null && homeBinding().tabs.getTabCount() == 4);
      // false skips the scroll animation; selecting tab 3 makes the pager create that page.
      homeBinding().viewPager.setCurrentItem(3, false);

      Backend.waitFor(() -> subPage(3) != null && subPage(3).mBinding != null
            && ((app.ui.binding.PartyListBinding) subPage(3).mBinding).stateLayout.getStatus() == Status.EMPTY);
      assertEquals(0, subPage(3).adapter.getData().size());
   }

   @Test
   public void pullToRefreshReloadsTheHomeAndShowsANewRoom() throws Exception {
      Backend.waitFor(() -> subPage(0) != null && subPage(0).adapter.getData().size() == 10);
      // The state is changed only while holding its lock.
      synchronized (server.state) {
         State.Room room = new State.Room();
         room.room_id = 200001;
         room.room_name = "刚开的房间";
         room.category_id = 1;
         server.state.rooms.add(room);
         // Two users have come in: its card counts them.
         server.RoomState.Room entered = new server.RoomState.Room();
         entered.roomId = room.room_id;
         entered.members.addAll(java.util.List.of(7, 8));
         server.state.voiceRooms.rooms.put(room.room_id, entered);
      }

      SwipeRefreshLayout swipe = homeBinding().swipeRefresh;
      // setRefreshing(true) does not call the listener, so the private mListener is read by
      // reflection and called as a pull gesture would.
      Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

      // The page still holds ten rooms after the reload, now led by the room added above.
      Backend.waitFor(() -> subPage(0) != null && subPage(0).adapter.getData().size() == 10 && "刚开的房间".equals(roomName(subPage(0), 0)));
      assertEquals(2, subPage(0).adapter.getData().get(0).getRoom().getOnline_num());
      assertFalse(homeBinding().swipeRefresh.isRefreshing());
      // Two banner requests: one when the screen opened, one for the refresh.
      assertEquals(2, server.paths().stream().filter("v1/room/getRoomBanner"::equals).count());
   }

   @Test
   @SuppressWarnings("unchecked")
   public void clickingARoomOpensTheRoomScreenWithItsId() throws Exception {
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
      // The room screen is another area's; when its route is not in this build, it is pointed at a
      // bare activity here, so the started intent can be checked.
      Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
      Field routesField = warehouse.getDeclaredField("routes");
      routesField.setAccessible(true);
      Map<String, RouteMeta> routes = (Map<String, RouteMeta>) routesField.get(null);
      Field groupsField = warehouse.getDeclaredField("groupsIndex");
      groupsField.setAccessible(true);
      // The route is added only when neither it nor its group is known, so a real room route in
      // the build is left alone; added records this so the finally block removes just what was put
      // in.
      boolean added = !routes.containsKey(ROOM_ROUTE) && !((Map<String, ?>) groupsField.get(null)).containsKey("module_room");
      if (added) {
         // Points the route at plain Activity, so navigation starts an intent the test can read.
         routes.put(ROOM_ROUTE, RouteMeta.build(RouteType.ACTIVITY, Activity.class, ROOM_ROUTE, "module_room", -1, Integer.MIN_VALUE));
      }
      try {
         Backend.waitFor(() -> subPage(0) != null && subPage(0).adapter.getData().size() == 10);
         PartySubPageFragment page = subPage(0);
         // The id of the second row, which the click below targets.
         int roomId = page.adapter.getData().get(1).getRoom().getRoom_id();

         page.adapter.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();

         // Robolectric records activities started from the Application; the start may come later,
         // so it is polled for.
         Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
         Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
         // 0 is the default when extraRoomId is missing, so a missing id fails the check.
         assertEquals(roomId, started.getIntExtra("extraRoomId", 0));
      } finally {
         if (added) {
            routes.remove(ROOM_ROUTE);
         }
      }
   }
}
