/*
 * Drives MainActivity's recommend tab, the fragment tagged "page2", against the local server.
 * Setup logs in through Accounts.loggedIn, resets the process-wide message bar manager and, when
 * the build has no room route, points it at a plain Activity; teardown destroys the activity and
 * removes only a route it added. Each test seeds server state and then calls open, which builds
 * the activity and waits for a first page of rooms. The list holds three leading items, a banner
 * at 0, the message bar at 1 and the my-room, random-room and footmark slot at 2, with rooms from
 * position 3 on, which rooms() skips.
 */
package app.home.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.CommonDialogFragment;
import cn.hainanlexu.cjyy.R;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.star.cosmo.common.event.FootMarkEvent;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.main.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.star.cosmo.common.event.TopMsgEvent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import manager.PriorityTaskManager;
import server.StandInServer;
import server.State;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class RecommendPageTest {
   private static final String ROOM_ROUTE = "/module_room/RoomCommonActivity";
   private StandInServer server;
   /**
    * The logged-in user's id, used as a room owner and for the IM login.
    */
   private int me;
   private ActivityController<MainActivity> controller;
   /**
    * True only when setup put ROOM_ROUTE into ARouter's table, so teardown removes it just then.
    */
   private boolean routeAdded;

   @Before
   @SuppressWarnings("unchecked")
   public void openTheRecommendTab() throws Exception {
      server = Backend.start();
      me = Accounts.loggedIn(server);
      // the message bar's manager lives as long as the process: start each test with it idle
      PriorityTaskManager bar = PriorityTaskManager.getInstance();
      // Queue, current task and running flag are all cleared, so a message left from an earlier
      // test is not still queued or showing.
      bar.getTaskQueue().clear();
      bar.setCurrentTask(null);
      bar.isRunning().set(false);
      // ARouter keeps the Application of its first init; the room screen is another area's, so its
      // route is pointed at a bare activity when this build has none
      Backend.routeFromThisApp();
      Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
      Field routes = warehouse.getDeclaredField("routes");
      routes.setAccessible(true);
      Field groups = warehouse.getDeclaredField("groupsIndex");
      groups.setAccessible(true);
      Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
      // The route is added only when neither it nor the "module_room" group is known to ARouter,
      // so a real route wins.
      routeAdded = !table.containsKey(ROOM_ROUTE) && !((Map<String, ?>) groups.get(null)).containsKey("module_room");
      if (routeAdded) {
         table.put(ROOM_ROUTE, RouteMeta.build(RouteType.ACTIVITY, Activity.class, ROOM_ROUTE, "module_room", -1, Integer.MIN_VALUE));
      }
   }

   @After
   @SuppressWarnings("unchecked")
   public void close() throws Exception {
      // controller stays null when a test ends before calling open.
      if (controller != null) {
         controller.pause().stop().destroy();
      }
      if (routeAdded) {
         Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
         routes.setAccessible(true);
         ((Map<String, RouteMeta>) routes.get(null)).remove(ROOM_ROUTE);
      }
   }

   private RecommendPageFragment open() {
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      // Clicks the third child of the tab bar to select the recommend page.
      controller.get().getBinding().tabs.getChildAt(2).performClick();
      // At least ten rooms means the first page has been shown.
      Backend.waitFor(() -> page() != null && page().getView() != null && rooms().size() >= 10);
      return page();
   }

   private RecommendPageFragment page() {
      return (RecommendPageFragment) controller.get().getSupportFragmentManager().findFragmentByTag("page2");
   }

   private List<QuickMultipleEntity> data() {
      return ((ui.RecommendAdapter) page().mBinding.rvList.getAdapter()).getData();
   }

   private List<QuickMultipleEntity> rooms() {
      // Positions 0 to 2 are the leading items; min keeps subList in range while fewer than three
      // items exist.
      return data().subList(Math.min(3, data().size()), data().size());
   }

   private View row(int position) {
      RecyclerView list = page().mBinding.rvList;
      // The list is measured and laid out in a 1000 by 20000 frame so holders exist for the rows
      // asked for, as findViewHolderForAdapterPosition only finds laid-out rows; the tall frame
      // also brings the list end into view.
      list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1000, 20000);
      return list.findViewHolderForAdapterPosition(position).itemView;
   }

   private Intent startedRoom() {
      Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
      return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
   }

   @Test
   public void theTabShowsHeadTopMessageAndRoomsPageByPageAndARandomRoomOpens() {
      Map<String, Object> top = new LinkedHashMap<>();
      // Seconds since the epoch; with end_time a minute on, the top message is current while the
      // test runs.
      long now = System.currentTimeMillis() / 1000;
      top.put("nickname", "B");
      top.put("content", "今晚八点开派对");
      top.put("create_time", now);
      top.put("end_time", now + 60);
      server.state.topMsgs.add(top);

      RecommendPageFragment page = open();

      // Item type 0 is the banner item, holding the two banners.
      assertEquals(0, data().get(0).getItemType());
      assertEquals(2, data().get(0).getBannerList().size());
      // newest first, of every category
      assertEquals("K歌大厅", rooms().get(0).getRoom().getRoom_name());
      // Only the first room carries the section title.
      assertTrue(rooms().get(0).getWithTitle());
      assertFalse(rooms().get(1).getWithTitle());
      // The bar shows nickname and content joined by " : ".
      Backend.waitFor(() -> "B : 今晚八点开派对".contentEquals(((TextView) row(1).findViewById(R.id.tv_top_msg)).getText()));
      assertEquals("创建房间", ((TextView) row(2).findViewById(R.id.tv_my_room)).getText().toString());

      // the list asks for the next page itself once its end shows
      Backend.waitFor(() -> {
         // Each poll calls row(3) to lay out the list again, which shows its end and lets the load
         // run; 15 is 10 from the first page plus 5 from the second.
         row(3);
         return rooms().size() == 15;
      });
      // the second page goes on under the first page's title
      assertFalse(rooms().get(10).getWithTitle());
      assertEquals(LoadMoreStatus.End, ((ui.RecommendAdapter) page.mBinding.rvList.getAdapter()).getLoadMoreModule().getLoadMoreStatus());

      // Pending background work finishes before the click.
      Backend.settle();
      row(2).findViewById(R.id.tv_random_room).performClick();
      Intent room = startedRoom();
      // The random room's id must be one of the server's rooms.
      Set<Integer> open = new HashSet<>();
      for (State.Room r : server.state.rooms) {
         open.add(r.room_id);
      }
      assertTrue(open.contains(room.getIntExtra("extraRoomId", 0)));
   }

   @Test
   public void aPageOfRoomsShownAlreadyStillLetsTheNextPageLoad() {
      open();
      // ten rooms opened since the first page move the rooms shown onto the second page
      synchronized (server.state) {
         // Ids 400001 to 400010, names 新房间0 to 新房间9.
         for (int i = 0; i < 10; i++) {
            State.Room room = new State.Room();
            room.room_id = 400001 + i;
            room.room_name = "新房间" + i;
            server.state.rooms.add(room);
         }
      }
      // As in the first test, each poll lays out the list so its end shows and the next page
      // loads, still reaching 15 rooms.
      Backend.waitFor(() -> {
         row(3);
         return rooms().size() == 15;
      });
      assertEquals(LoadMoreStatus.End, ((ui.RecommendAdapter) page().mBinding.rvList.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
   }

   @Test
   public void pullToRefreshListsTheRoomsAgainWithANewOne() throws Exception {
      open();
      synchronized (server.state) {
         State.Room room = new State.Room();
         room.room_id = 200001;
         room.room_name = "刚开的房间";
         room.category_id = 2;
         // owner_id set to me makes this my own room.
         room.owner_id = me;
         server.state.rooms.add(room);
      }
      // the new room is my own: the slot shows it live, and a refresh without a resume keeps it
      controller.pause().resume();
      // Waits until the slot sees my room as live.
      Backend.waitFor(() -> data().get(2).isAlive());
      SwipeRefreshLayout swipe = page().mBinding.srLayout;
      Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      // The spinner is set first so the check below shows the refresh turned it off.
      swipe.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

      // The new room is the newest, so it heads the list ahead of the previous leader.
      Backend.waitFor(() -> rooms().size() >= 10 && "刚开的房间".equals(rooms().get(0).getRoom().getRoom_name()));
      assertEquals("K歌大厅", rooms().get(1).getRoom().getRoom_name());
      assertFalse(swipe.isRefreshing());
      assertEquals("我的房间 · 直播中", ((TextView) row(2).findViewById(R.id.tv_my_room)).getText().toString());
   }

   @Test
   public void myOwnOpenRoomIsEnteredElseCreatingOneAsksForTheRealName() {
      open();
      // Pending background work finishes before the click.
      Backend.settle();
      // With no room of my own, the click asks for real-name verification in a dialog tagged
      // "dialog".
      row(2).findViewById(R.id.tv_my_room).performClick();
      Backend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog") != null);
      CommonDialogFragment prompt = (CommonDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
      assertEquals("创建房间需要实名认证", prompt.title);
      // dismissNow removes the dialog at once, before the next steps look up fragments.
      prompt.dismissNow();

      synchronized (server.state) {
         State.Room mine = new State.Room();
         mine.room_id = 300001;
         mine.room_name = "我的房";
         mine.owner_id = me;
         server.state.rooms.add(mine);
      }
      // The test relies on a resume to make the slot look again for my room.
      controller.pause().resume();
      Backend.waitFor(() -> data().get(2).isAlive());
      assertEquals("我的房间 · 直播中", ((TextView) row(2).findViewById(R.id.tv_my_room)).getText().toString());
      row(2).findViewById(R.id.tv_my_room).performClick();
      // Now my room is live, the same click enters it.
      assertEquals(300001, startedRoom().getIntExtra("extraRoomId", 0));
   }

   @Test
   public void footmarksGoFirstAndKeepTheLastTen() {
      open();
      // the page hears them on a background thread, one at a time here
      for (int id : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 3}) {
         EventBus.getDefault().post(new FootMarkEvent(id, "房间" + id, "", false));
         // Each event is awaited at the front of the list before the next is posted, so their
         // order is kept.
         Backend.waitFor(() -> !data().get(2).getFootmarkList().isEmpty() && data().get(2).getFootmarkList().get(0).getId() == id);
      }
      // The true flag removes id 5. Trace: ids 1 to 11 each go first and only ten are kept, giving
      // 11 down to 2; posting 3 again moves it to the front, giving 3, 11, 10, 9, 8, 7, 6, 5, 4,
      // 2; taking out 5 leaves nine items with 11 second and 2 last.
      EventBus.getDefault().post(new FootMarkEvent(5, "", "", true));

      Backend.waitFor(() -> data().get(2).getFootmarkList().size() == 9);
      List<?> marks = data().get(2).getFootmarkList();
      assertEquals(11, data().get(2).getFootmarkList().get(1).getId());
      assertEquals(2, data().get(2).getFootmarkList().get(marks.size() - 1).getId());
   }

   private static V2TIMMessage worldMessage(String text, byte[] custom) {
      // A one-element array lets the anonymous callback hand back the sent message.
      V2TIMMessage[] sent = new V2TIMMessage[1];
      V2TIMValueCallback<V2TIMMessage> callback = new V2TIMValueCallback<V2TIMMessage>() {
         @Override
         public void onSuccess(V2TIMMessage message) {
            sent[0] = message;
         }

         @Override
         public void onError(int code, String desc) {
         }
      };
      // A non-null text sends a text message, otherwise the custom bytes are sent.
      if (text != null) {
         V2TIMManager.getInstance().sendGroupTextMessage(text, "@TGS#_WorldChannel", 0, callback);
      } else {
         V2TIMManager.getInstance().sendGroupCustomMessage(custom, "@TGS#_WorldChannel", 0, callback);
      }
      // Waits for onSuccess to fill the slot.
      Backend.waitFor(() -> sent[0] != null);
      return sent[0];
   }

   private String bar() {
      return ((TextView) row(1).findViewById(R.id.tv_top_msg)).getText().toString();
   }

   @Test
   public void worldMessagesTakeTurnsInTheMessageBarAndATopMessageCutsIn() {
      open();
      // Logs the IM SDK in as me and joins the world group before anything is sent there.
      V2TIMManager.getInstance().login(String.valueOf(me), "sig", null);
      V2TIMManager.getInstance().joinGroup("@TGS#_WorldChannel", "", null);
      V2TIMMessage text = worldMessage("大家好", null);
      // A custom message whose JSON names a sticker; the bar shows it as 表情 with the sticker name
      // in brackets.
      V2TIMMessage sticker = worldMessage(null, "{\"businessID\":\"sticker\",\"sticker\":{\"id\":3,\"name\":\"笑脸\",\"url\":\"\"}}".getBytes());

      // The bar is fed by GroupMsg events posted by hand with the sent messages.
      EventBus.getDefault().post(new GroupMsg(text));
      EventBus.getDefault().post(new GroupMsg(sticker));
      Backend.waitFor(() -> bar().equals(text.getNickName() + " : 大家好"));
      // each world message shows for 2 s, then the next
      ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
      Backend.waitFor(() -> bar().equals(sticker.getNickName() + " : 表情[笑脸]"));

      long now = System.currentTimeMillis() / 1000;
      // The top message is JSON with a 30-second window starting now.
      EventBus.getDefault().post(new TopMsgEvent("{\"nickname\":\"B\",\"content\":\"上头条\",\"create_time\":" + now + ",\"end_time\":" + (now + 30) + "}"));
      Backend.waitFor(() -> bar().equals("B : 上头条"));
      // The bar leads to the world chat.
      row(1).performClick();
      // startedRoom only reads the next started intent, here the world chat's.
      assertEquals(com.star.cosmo.message.ui.global.GlobalMessageActivity.class.getName(), startedRoom().getComponent().getClassName());
   }
}
