/*
 * Tests a room's audience page and the charm and contribution rows. The host is the
 * GlobalRankActivity class resolved through ARouter and built by Robolectric, and user registers
 * extra accounts on the server. OnlineRankFragment is attached for a room holding the owner and a
 * guest. Then gifts are seeded and the charm and contribution lists are loaded through a
 * RankViewModel built on the app's Retrofit. Each adapter is put in its own laid-out list by row,
 * and opensHomeOf checks that a click started PersonalHomePageActivity for the expected user.
 */
package room.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.App;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rank.OnlineRankFragment;
import room.api.RoomApi;
import server.RankState;
import server.RoomState;
import server.StandInServer;
import server.State;
import testing.Accounts;
import testing.Backend;

/**
 * A room's boards: the audience page from its first page, and the charm, contribution and guard
 * rows opening the user's home page (anonymous: a toast).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRankBoardsTest {
   private final StandInServer server = Backend.start();
   private final int me = Accounts.loggedIn(server);
   private final FragmentActivity host = rankScreen();

   /** The global rank screen, a Hilt screen of the app whose factory builds RankViewModel. */
   private static FragmentActivity rankScreen() {
      Postcard postcard = ARouter.getInstance().build("/module_room/GlobalRankActivity");
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      return (FragmentActivity) Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
   }

   /**
    * Registers an account with the next id and a phone number built from it, and returns the id.
    */
   private int user(String name) {
      State.Account account = new State.Account();
      account.userId = server.state.nextUserId++;
      account.phone = "139" + account.userId;
      account.nickname = name;
      server.state.accountsByPhone.put(account.phone, account);
      return account.userId;
   }

   private static RecyclerView laidOut(RecyclerView list) {
      // A fixed 1080 by 5000 pixel layout is tall enough for the few rows loaded here. Without it,
      // findViewHolderForAdapterPosition returns null.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 5000);
      return list;
   }

   private View row(BaseQuickAdapter<?, ?> adapter, int position) {
      // Each call adds a new list to the host's content frame, so every adapter gets its own view
      // holders.
      RecyclerView list = new RecyclerView(host);
      list.setLayoutManager(new LinearLayoutManager(host));
      list.setAdapter(adapter);
      ((FrameLayout) host.findViewById(android.R.id.content)).addView(list);
      return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
   }

   private void opensHomeOf(View view, int userId) {
      view.performClick();
      // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
      // returns it.
      Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(userId, next.getIntExtra("extraCommon", -1));
   }

   @Test
   public void audienceAndBoardRowsOpenTheirUsersAndHideTheAnonymous() throws Exception {
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
      int guest = user("Guest");
      RoomState.Room room = server.state.voiceRooms.open(me, "R");
      room.members.add(guest);
      OnlineRankFragment page = new OnlineRankFragment();
      Bundle args = new Bundle();
      args.putInt("roomId", room.roomId);
      page.setArguments(args);
      host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

      // The two audience members are the owner and the guest.
      Backend.waitFor(() -> page.adapter.getData().size() == 2);
      assertEquals("(2)", ((TextView) page.requireView().findViewById(R.id.tv_online_count)).getText().toString());
      RecyclerView list = laidOut(page.requireView().findViewById(R.id.rv_list));
      // Row 0 is the owner's, shown as A, and row 1 is the guest's.
      assertEquals("A", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
      opensHomeOf(list.findViewHolderForAdapterPosition(1).itemView, guest);

      // The charm and contribution boards' rows.
      int star = user("Star");
      long now = System.currentTimeMillis() / 1000;
      server.state.rank.gifts.add(new RankState.Gift(me, star, room.roomId, 500, now - 60));
      // The gift with sender and receiver 0 is the anonymous entry. At 100 against 500, it ranks
      // second on the charm board.
      server.state.rank.gifts.add(new RankState.Gift(0, 0, room.roomId, 100, now - 60));
      // The view model is built outside any screen, from the Retrofit in the app's generated
      // component.
      RankViewModel model = new RankViewModel(((App) App.instance).generatedComponent().retrofit().create(RoomApi.class));
      model.loadCharmRank(1, room.roomId, 2);
      Backend.waitFor(() -> model.charmRankList.getValue() != null);
      // contributionRank is a suspend function, so it is launched in the model's scope, with the
      // lambda passing on the continuation c.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> model.contributionRank(room.roomId, 2, c));
      Backend.waitFor(() -> model.contributionList.getValue() != null);

      List<?> charm = model.charmRankList.getValue();
      opensHomeOf(row(new RankCharmAdapter(host, charm), 0), star);
      // The anonymous row opens no home page; it only shows a toast.
      row(new RankCharmAdapter(host, charm), 1).performClick();
      assertEquals("神秘人", ShadowToast.getTextOfLatestToast());
      opensHomeOf(row(new RankContributeAdapter(host, model.contributionList.getValue()), 0), me);
   }
}
