/*
 * Tests the room gift panel RoomSelectGiftDialog against the test backend. seated registers a
 * second account and puts it on seat 1 of room ROOM through TRTCVoiceRoom and AppState, then waits
 * until AppState's seat list shows it. open shows the panel and waits until its gift pager has an
 * adapter and its balance label has text. pick lays out the whole window so the current page's
 * gift list binds, then taps a gift. Tests send gifts paid with diamonds or taken from the bag and
 * check the server's balances, bag counts, received totals and rank records. leave exits the room
 * and logs out of both the voice room and the app after every test, because those instances
 * outlive a single test.
 */
package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.AppState;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import login.LoginManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.RankState;
import server.StandInServer;
import server.State;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {
   /**
    * Room id used for entering the room, for the panel and for the rank record check.
    */
   private static final int ROOM = 100001;

   @After
   public void leave() {
      AppState.instance.exitRoom(null);
      TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).logout(null);
      LoginManager.Companion.getInstance().logout();
   }

   /** The logged-in user in room ROOM with the user other picked onto seat 1, as the owner does. */
   private static void seated(StandInServer server, int me, int other) {
      State.Account account = new State.Account();
      account.userId = other;
      account.phone = "139" + other;
      account.nickname = "B";
      // The second account is registered by phone so the server knows it as a gift receiver.
      server.state.accountsByPhone.put(account.phone, account);
      // The voice room is logged in as the current user before entering, so pickSeat acts for that
      // user.
      TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).login(0, String.valueOf(me), "sig", null);
      RoomInfoBean room = new RoomInfoBean();
      room.setRoom_id(ROOM);
      AppState.instance.enterRoom(room, (code, msg, o) -> null);
      AppState.instance.voiceRoom.pickSeat(1, String.valueOf(other), null);
      Backend.waitFor(() -> AppState.instance.getSeatList().stream().anyMatch(s -> String.valueOf(other).equals(s.getUserId())));
   }

   private static RoomSelectGiftDialog open(List<String> sent) {
      return open(Robolectric.buildActivity(AppCompatActivity.class).setup(), sent);
   }

   private static RoomSelectGiftDialog open(ActivityController<AppCompatActivity> screen, List<String> sent) {
      AppCompatActivity host = screen.get();
      // The panel hands the sent gift's name to this callback, which collects it into sent.
      RoomSelectGiftDialog panel = new RoomSelectGiftDialog(ROOM, null, name -> {
         sent.add(name);
         return Unit.INSTANCE;
      });
      panel.show(host.getSupportFragmentManager(), panel.getTag());
      Backend.waitFor(() -> panel.getView() != null && ((ViewPager2) panel.getView().findViewById(R.id.viewPager)).getAdapter() != null
            && ((TextView) panel.getView().findViewById(R.id.tv_balance)).length() > 0);
      return panel;
   }

   /** The gift at position on the panel's current page, picked by a tap. */
   private static void pick(RoomSelectGiftDialog panel, int position) {
      ViewPager2 pager = panel.getView().findViewById(R.id.viewPager);
      Backend.waitFor(() -> page(pager) != null && page(pager).getChildCount() > position);
      page(pager).getChildAt(position).performClick();
   }

   private static RecyclerView page(ViewPager2 pager) {
      View root = pager.getRootView();
      // Exact 480 by 1600 specs plus a layout make ViewPager2's inner RecyclerView place the
      // current page; if that page has no view yet, this returns null and callers keep waiting.
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 1600);
      // ViewPager2's first child is its internal RecyclerView of pages.
      RecyclerView pages = (RecyclerView) pager.getChildAt(0);
      View shown = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
      return shown == null ? null : shown.findViewById(R.id.rv_list);
   }

   private static void click(RoomSelectGiftDialog panel, int id) {
      panel.getView().findViewById(id).performClick();
   }

   @Test
   public void aPanelTheScreenRestoresHasLostItsRoomAndCloses() {
      StandInServer server = Backend.start();
      seated(server, Accounts.loggedIn(server), 20001);
      ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
      // a page of gifts is shown, so the screen restores it with the panel
      pick(open(screen, new ArrayList<>()), 1);
      // The recreated screen restores the panel without its room, so the panel closes itself and
      // the fragment manager ends up empty.
      screen.recreate();
      ShadowLooper.idleMainLooper();
      assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
   }

   @Test
   public void sendsTheCountOfAGiftToTheSeatedUserPickedForItsPrice() {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      server.state.wallet.diamonds.put(me, 100L);
      seated(server, me, 20001);
      List<String> sent = new ArrayList<>();
      RoomSelectGiftDialog panel = open(sent);
      assertEquals("钻石: 100", ((TextView) panel.getView().findViewById(R.id.tv_balance)).getText().toString());

      pick(panel, 1);
      assertEquals("玫瑰", panel.selectedItem.getGift().getName());
      // every gift's name reads on the panel's background, the picked one's too
      RecyclerView gifts = page((ViewPager2) panel.getView().findViewById(R.id.viewPager));
      // 4.5 is the WCAG contrast ratio for normal text, which ColorUtils.calculateContrast
      // measures against the panel background.
      int background = panel.getResources().getColor(R.color.room_gift_panel_bg, null);
      for (int i = 0; i < gifts.getChildCount(); i++) {
         TextView name = gifts.getChildAt(i).findViewById(R.id.tv_name);
         assertTrue(name.getText() + " can't be read", ColorUtils.calculateContrast(name.getCurrentTextColor(), background) >= 4.5);
      }
      // The count input opens in the activity's content view, not in the panel's view, so its
      // EditText and confirm button are looked up under android.R.id.content.
      click(panel, R.id.et_input_num);
      ViewGroup content = panel.requireActivity().findViewById(android.R.id.content);
      EditText input = content.findViewById(R.id.et_input);
      input.setText("2");
      content.findViewById(R.id.tv_confirm).performClick();
      assertEquals(2, panel.count);
      assertEquals("2", panel.countView.getText().toString());

      RecyclerView seats = panel.getView().findViewById(R.id.rv_list_user);
      assertEquals(1, seats.getAdapter().getItemCount());
      // 全选 picks every seat, and again clears them.
      click(panel, R.id.tv_select_all);
      assertTrue(panel.allSelected && panel.adapter.getData().get(0).isSelected());
      click(panel, R.id.tv_select_all);
      assertFalse(panel.adapter.getData().get(0).isSelected());
      // The window is laid out again so the seat row has been placed before it is tapped.
      page((ViewPager2) panel.getView().findViewById(R.id.viewPager));
      seats.getChildAt(0).performClick();
      click(panel, R.id.tv_send);

      // The balance drops from 100 to 80 and the receiver is credited 20; the send also adds a
      // rank record naming receiver 20001 and room ROOM.
      Backend.waitFor(() -> sent.size() == 1 && "钻石: 80".contentEquals(((TextView) panel.getView().findViewById(R.id.tv_balance)).getText()));
      assertEquals("玫瑰", sent.get(0));
      assertEquals(80L, server.state.wallet.balance(me));
      assertEquals(20L, (long) server.state.wallet.received.get(20001));
      RankState.Gift charm = server.state.rank.gifts.get(0);
      assertEquals(20001, charm.receiverId);
      assertEquals(ROOM, charm.roomId);
   }

   @Test
   public void aShortBalanceIsRefusedAndTheBagPageSendsWithoutDiamonds() {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      // 5 diamonds fall short for the gift at position 1, so tv_all_send is refused with 余额不足 and
      // the balance stays 5.
      server.state.wallet.diamonds.put(me, 5L);
      // A prize a room game's draw won (the DD box's 星光棒), then a 跑车.
      server.state.games.bag(me).put(901, 1);
      // Puts one of gift 4 into the bag; sending it below brings that count to 0.
      server.state.gifts.give(me, 4, 1);
      seated(server, me, 20001);
      List<String> sent = new ArrayList<>();
      RoomSelectGiftDialog panel = open(sent);

      pick(panel, 1);
      click(panel, R.id.tv_all_send);
      Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(5L, server.state.wallet.balance(me));
      assertTrue(sent.isEmpty());
      // The balance leads to the recharge.
      click(panel, R.id.tv_balance);
      assertEquals("com.star.cosmo.wallet.ui.WalletActivityV2", org.robolectric.Shadows.shadowOf(panel.requireActivity()).getNextStartedActivity().getComponent().getClassName());

      ViewPager2 pager = panel.getView().findViewById(R.id.viewPager);
      // Page 4 holds the bag in this setup, and the page tip shows on it.
      pager.setCurrentItem(4, false);
      assertEquals(View.VISIBLE, panel.pageTipView.getVisibility());
      pick(panel, 1);
      assertEquals("跑车", panel.selectedItem.getGift().getName());
      click(panel, R.id.tv_all_send);
      Backend.waitFor(() -> sent.size() == 1);
      // Sending from the bag leaves the diamonds at 5.
      assertEquals(5L, server.state.wallet.balance(me));
      assertEquals(0, (int) server.state.gifts.bags.get(me).get(4));
      // the bag page shows the server's bag: the prize alone now, then nothing
      Backend.waitFor(() -> page(pager) != null && page(pager).getAdapter().getItemCount() == 1);
      // The receiver's total reaches 1314 after the bag gift.
      assertEquals(1314L, (long) server.state.wallet.received.get(20001));
      pick(panel, 0);
      assertEquals("星光棒", panel.selectedItem.getGift().getName());
      click(panel, R.id.tv_all_send);
      Backend.waitFor(() -> sent.size() == 2);
      assertEquals(0, (int) server.state.gifts.bags.get(me).get(901));
      Backend.waitFor(() -> page(pager) != null && page(pager).getAdapter().getItemCount() == 0);
      // The prize raises the receiver's total from 1314 to 1324, so it adds 10.
      assertEquals(1324L, (long) server.state.wallet.received.get(20001));
   }
}
