/*
 * Checks RoomRankFragment's charm board and its period picker. The GlobalRankActivity route is
 * resolved through ARouter to get a host class, which Robolectric builds. A room is opened on the
 * server with two gifts, one 60 seconds old and one a day old, and the fragment is attached with
 * that room id. The board first shows 500. Picking yesterday relabels the period and reloads the
 * board to 300.
 */
package room.rank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.room.bean.CharmBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rank.RoomRankFragment;
import server.RankState;
import server.RoomState;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** A room's charm page: today's board first; the period label's picker reloads it for the period picked. */
@RunWith(RobolectricTestRunner.class)
public class RoomCharmPageTest {
   private final StandInServer server = Backend.start();
   private final int me = Accounts.loggedIn(server);

   @SuppressWarnings("unchecked")
   private static List<CharmBean.CharmBeanItem> rows(RoomRankFragment page) {
      RecyclerView list = page.requireView().findViewById(R.id.rv_list);
      // Returns null until the fragment sets its adapter, which is what the first wait polls for.
      return list.getAdapter() == null ? null : ((RankCharmAdapter) list.getAdapter()).getData();
   }

   @Test
   public void periodPickerReloadsTheCharmBoard() {
      Postcard postcard = ARouter.getInstance().build("/module_room/GlobalRankActivity");
      // completion fills in the postcard's destination class from ARouter's route table without
      // starting anything.
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      // The intent names the app package and the resolved class, so Robolectric builds the
      // activity directly rather than through the router.
      FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
      RoomState.Room room = server.state.voiceRooms.open(me, "R");
      // Gift times are epoch seconds: now - 60 is meant for today's board and now - 86400 for
      // yesterday's.
      long now = System.currentTimeMillis() / 1000;
      server.state.rank.gifts.add(new RankState.Gift(me, me, room.roomId, 500, now - 60));
      server.state.rank.gifts.add(new RankState.Gift(me, me, room.roomId, 300, now - 86400));
      RoomRankFragment page = new RoomRankFragment();
      Bundle args = new Bundle();
      args.putInt("roomId", room.roomId);
      page.setArguments(args);
      host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

      Backend.waitFor(() -> rows(page) != null);
      assertEquals(500, rows(page).get(0).getGift_total_value());
      TextView label = page.requireView().findViewById(R.id.tv_select);
      label.performClick();
      // The yesterday option is looked up on the host activity, not in the fragment's view.
      host.findViewById(R.id.tv_rank_yesterday).performClick();
      assertEquals("昨日", label.getText().toString());
      Backend.waitFor(() -> rows(page).get(0).getGift_total_value() == 300);
   }
}
