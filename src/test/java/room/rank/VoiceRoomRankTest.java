/*
 * Drives the room rank screen under Robolectric against the backend server, seeding its rank state
 * with gifts and then reading what the screen's pages show. setUp registers three accounts, then
 * logs the app in as user 1 and signs the voice room SDK in as the same user before each test.
 * tearDown leaves the room, destroys the room activity if one was built, and logs out. Robolectric
 * only records activity starts, so each test takes the recorded intent with started() and builds
 * that activity itself. The page, list and contributions helpers reach a pager page's fragment and
 * its rv_list rows.
 */
package room.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.AppState;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.room.bean.ContributionBean;
import com.star.cosmo.room.ui.rank.VoiceRoomRankActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.List;

import login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rank.LoveRankFragment;
import rank.OnlineContributionFragment;
import server.RankState;
import server.RoomState;
import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * A room's rank screen (/module_room/VoiceRoomRankActivity): opened from the room's title bar, its
 * pages by the viewer's role, the contribution board by the period picked, the love gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomRankTest {
   /**
    * Each test gets the shared server with its state emptied, so the accounts and gifts seeded
    * here are all the backend knows.
    */
   private final StandInServer server = Backend.start();
   /**
    * Seconds since the epoch, the unit the gift timestamps use; gifts are dated relative to it, so
    * now - 86400 is one day earlier.
    */
   private final long now = System.currentTimeMillis() / 1000;
   /**
    * Set only by the test that enters a room, which is why tearDown checks it for null.
    */
   private ActivityController<RoomCommonActivity> room;

   @Before
   public void setUp() throws Exception {
      // Accounts must be on the server before the login below, whose token "token-1" the server
      // maps to user 1.
      account(2, "Fan");
      account(3, "Star");
      account(1, "Me");
      LoginManager.Companion.getInstance().login(new com.star.cosmo.common.bean.LoginUserInfoBean("token-1", "sig",
            new com.star.cosmo.common.bean.UserInfoBean(1, "Me", "", 1, 0, 0, 0, "")));
      // Dropping any shared instance left by an earlier test makes the login below start from a
      // fresh instance bound to this test's application.
      TRTCVoiceRoom.destroySharedInstance();
      TRTCVoiceRoom voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      voice.login(1, "1", "sig", null);
      // The SDK login completes asynchronously; until the self id reads "1", the room would be
      // joined without a signed-in user.
      Backend.waitFor(() -> "1".equals(voice.getSelfUserId()));
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
   }

   @After
   public void tearDown() {
      // Leaves the room in the app-wide state first, so the next test does not start inside this
      // room.
      AppState.instance.exitRoom(null);
      if (room != null && !room.get().isDestroyed()) {
         room.destroy();
      }
      LoginManager.Companion.getInstance().logout();
   }

   /**
    * Registers an account under a phone unique to the id, plus a session so that the token
    * "token-" + id authenticates as that user.
    */
   private void account(int id, String nickname) {
      State.Account account = new State.Account();
      account.userId = id;
      account.phone = "1360000000" + id;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + id, id);
   }

   /**
    * Waits until the application has recorded an activity start, then removes and returns it, so
    * consecutive calls return consecutive starts.
    */
   private static Intent started() {
      Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
      return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
   }

   /**
    * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
    * default is the position; this returns null until the page is created.
    */
   private static Fragment page(FragmentActivity screen, int position) {
      return screen.getSupportFragmentManager().findFragmentByTag("f" + position);
   }

   /**
    * Without a measure and layout pass the RecyclerView binds no view holders, so
    * findViewHolderForAdapterPosition would return null; the 5000-pixel height leaves room for
    * every row these tests check.
    */
   private static RecyclerView list(Fragment page) {
      RecyclerView list = page.requireView().findViewById(R.id.rv_list);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 5000);
      return list;
   }

   @SuppressWarnings("unchecked")
   private static List<ContributionBean.ContributionBeanItem> contributions(Fragment page) {
      RecyclerView list = page.requireView().findViewById(R.id.rv_list);
      return list.getAdapter() == null ? null : ((BaseQuickAdapter<ContributionBean.ContributionBeanItem, ?>) list.getAdapter()).getData();
   }

   @Test
   public void theTitleBarsRankOpensTheRoomsRanksWhoseContributionBoardFollowsThePeriodPicked() {
      // User 1 opens the room, so the logged-in viewer is its owner.
      RoomState.Room voiceRoom = server.state.voiceRooms.open(1, "R");
      // Sent by user 2 to user 1 a minute ago, so it counts for today; the next gift, from user 3
      // a day earlier, counts only for yesterday.
      server.state.rank.gifts.add(new RankState.Gift(2, 1, voiceRoom.roomId, 500, now - 60));
      server.state.rank.gifts.add(new RankState.Gift(3, 1, voiceRoom.roomId, 300, now - 86400));
      ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", voiceRoom.roomId).navigation();
      room = Robolectric.buildActivity(RoomCommonActivity.class, started()).setup();
      // Waiting for the room info to match makes sure the title bar's rank button acts for this
      // room.
      Backend.waitFor(() -> room.get().roomFragment() != null && AppState.instance.getRoomInfo().getRoom_id() == voiceRoom.roomId);

      room.get().roomFragment().requireView().findViewById(R.id.ll_rank).performClick();
      Intent intent = started();
      assertEquals(VoiceRoomRankActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(voiceRoom.roomId, intent.getIntExtra("extraRoomId", 0));
      // Built from the recorded intent, so the screen reads the same extraRoomId the title bar
      // passed.
      FragmentActivity screen = Robolectric.buildActivity(VoiceRoomRankActivity.class, intent).setup().get();
      ViewPager2 pager = screen.findViewById(R.id.view_pager);
      // The owner sees all eight pages; the second is the contribution board, today first.
      assertEquals(8, pager.getAdapter().getItemCount());
      TabLayout tabs = screen.findViewById(R.id.tabLayout);
      assertEquals(8, tabs.getTabCount());
      assertEquals("贡献榜", tabs.getTabAt(1).getText().toString());
      // Jumps without smooth scrolling; the page fragment is created on a later looper pass, hence
      // the wait.
      pager.setCurrentItem(1, false);
      Backend.waitFor(() -> page(screen, 1) != null && contributions(page(screen, 1)) != null);
      Fragment contribution = page(screen, 1);
      assertEquals(OnlineContributionFragment.class, contribution.getClass());
      // Only the 500 from user 2 falls in today; the 300 sent 86400 seconds ago is left out.
      assertEquals(1, contributions(contribution).size());
      assertEquals(2, contributions(contribution).get(0).getSender_user_info().getUser_id());

      TextView label = contribution.requireView().findViewById(R.id.tv_select);
      // Tapping the label opens the period picker, whose yesterday option is looked up from the
      // screen rather than from the page.
      label.performClick();
      screen.findViewById(R.id.tv_rank_yesterday).performClick();
      assertEquals("昨日", label.getText().toString());
      // Picking yesterday reloads the board from the server, so the wait lasts until user 3's gift
      // replaces today's list.
      Backend.waitFor(() -> contributions(contribution).get(0).getSender_user_info().getUser_id() == 3);
      assertEquals(300, contributions(contribution).get(0).getGift_total_value());
   }

   @Test
   public void aListenersRankScreenShowsTheLoveGiftsWhoseAvatarsOpenTheirUsers() throws Exception {
      // User 2 owns this room, so user 1 views it as a listener and gets only two pages.
      RoomState.Room voiceRoom = server.state.voiceRooms.open(2, "R");
      // Two gifts of 520 with the same image: the one from 2 to 3 is two hours old, the one from 3
      // to 2 two minutes old.
      server.state.rank.gifts.add(new RankState.Gift(2, 3, voiceRoom.roomId, 520, now - 7200, "love.png"));
      server.state.rank.gifts.add(new RankState.Gift(3, 2, voiceRoom.roomId, 520, now - 120, "love.png"));
      // Star gives Fan a 爱心 from the gift panel just now; Star's spending makes a level 2 user.
      server.state.wallet.diamonds.put(3, 100L);
      server.state.wallet.spent.put(3, 2000L);
      // The reward is sent as user 3 from outside the app with that user's own token; code 200
      // means the server accepted it and recorded a third gift, dated now.
      assertEquals(200, Backend.ask(server, 3, "v1/gift/reward", "{\"room_id\":" + voiceRoom.roomId + ",\"gift_id\":3,\"gift_num\":1,\"to_user_ids\":\"2\"}"));
      ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", voiceRoom.roomId).navigation();
      FragmentActivity screen = Robolectric.buildActivity(VoiceRoomRankActivity.class, started()).setup().get();
      ViewPager2 pager = screen.findViewById(R.id.view_pager);
      assertEquals(2, pager.getAdapter().getItemCount());
      // the two pages under their titles (the owner's fourth and fifth), and a back
      TabLayout tabs = screen.findViewById(R.id.tabLayout);
      assertEquals(2, tabs.getTabCount());
      assertEquals("真爱榜", tabs.getTabAt(0).getText().toString());
      // A non-null adapter after layout means the love list has loaded.
      Backend.waitFor(() -> page(screen, 0) != null && list(page(screen, 0)).getAdapter() != null);
      Fragment love = page(screen, 0);
      assertEquals(LoveRankFragment.class, love.getClass());
      // The love board has no period picker.
      assertNotEquals(View.VISIBLE, love.requireView().findViewById(R.id.tv_select).getVisibility());

      RecyclerView rows = list(love);
      // Rows run newest first: the reward just sent, then the gift two minutes old, then the one
      // two hours old.
      assertEquals(3, rows.getAdapter().getItemCount());
      View given = rows.findViewHolderForAdapterPosition(0).itemView;
      assertEquals("打赏 Fan", ((TextView) given.findViewById(R.id.tv_msg_content)).getText().toString());
      assertEquals("Lv.2", ((TextView) given.findViewById(R.id.personalLevelText1)).getText().toString());
      View newest = rows.findViewHolderForAdapterPosition(1).itemView;
      assertEquals("Star", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
      assertEquals("打赏 Fan", ((TextView) newest.findViewById(R.id.tv_msg_content)).getText().toString());
      assertEquals("2 分钟前", ((TextView) newest.findViewById(R.id.tv_time)).getText().toString());
      // The last row is the gift sent 7200 seconds ago, shown in hours.
      assertEquals("2 小时前", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_time)).getText().toString());
      // The sender's avatar opens the sender's home page, the receiver's the receiver's.
      newest.findViewById(R.id.iv_img).performClick();
      Intent home = started();
      assertEquals(PersonalHomePageActivity.class.getName(), home.getComponent().getClassName());
      // extraCommon carries the id of the user whose home page opens, here the sender, 3.
      assertEquals(3, home.getIntExtra("extraCommon", 0));
      newest.findViewById(R.id.iv_img2).performClick();
      // The receiver's avatar opens user 2's page.
      assertEquals(2, started().getIntExtra("extraCommon", 0));
      screen.findViewById(R.id.backView).performClick();
      // Back finishes the rank screen.
      assertTrue(screen.isFinishing());
   }
}
