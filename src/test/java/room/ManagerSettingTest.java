/*
 * Checks the room admin list screen, where admins are paged and the owner removes one. open()
 * routes to ManagerSettingActivity with the room id under the extraRoomID key. names() lays out
 * the list and reads each row's tv_name. Each test registers accounts on the server and opens a
 * room owned by 10001, with either the owner or an admin signed in.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;
import login.LoginManager;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RoomState;
import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingTest {
   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   private ManagerSettingActivity open(int roomId) {
      ManagerSettingActivity activity = RoomTesting.open(RoomTesting.route("/module_room/ManagerSettingActivity").withInt("extraRoomID", roomId), ManagerSettingActivity.class);
      return activity;
   }

   private static List<String> names(ManagerSettingActivity activity) {
      RecyclerView list = activity.findViewById(R.id.rv_list);
      // A 4000-pixel height lets every loaded row be laid out, so child indexes follow list
      // positions from the top.
      list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 480, 4000);
      List<String> names = new ArrayList<>();
      for (int i = 0; i < list.getChildCount(); i++) {
         TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
         // Children without a tv_name view are skipped.
         if (name != null) {
            names.add(name.getText().toString());
         }
      }
      return names;
   }

   @Test
   public void ownerSeesTheAdminsPagedAndRemovesOne() {
      StandInServer server = Backend.start();
      RoomTesting.account(server, 10001, "Owner", true);
      RoomState.Room room = server.state.voiceRooms.open(10001, "Room");
      // 21 admins, ids 20001 to 20021, are one more than the first page of 20, so a second page is
      // needed.
      for (int id = 20001; id <= 20021; id++) {
         RoomTesting.account(server, id, "Admin" + id, false);
         room.admins.add(id);
      }

      ManagerSettingActivity activity = open(room.roomId);
      Backend.waitFor(() -> activity.adapter.getData().size() == 20);
      assertEquals("Admin20001", names(activity).get(0));
      // Load-more stays enabled after a full first page.
      assertTrue(activity.adapter.getLoadMoreModule().isEnableLoadMore());

      // Starts the next page request. The one remaining admin brings the list to 21.
      activity.adapter.getLoadMoreModule().loadMoreToLoading();
      Backend.waitFor(() -> activity.adapter.getData().size() == 21);

      RecyclerView list = activity.findViewById(R.id.rv_list);
      // Called only to lay out the list so its first child can be clicked.
      names(activity);
      list.getChildAt(0).findViewById(R.id.tv_remove).performClick();
      // The server drops 20001, the adapter falls back to 20 rows, and its first row is no longer
      // Admin20001.
      Backend.waitFor(() -> !room.admins.contains(20001) && activity.adapter.getData().size() == 20 && !activity.adapter.getData().get(0).getNickname().equals("Admin20001"));
   }

   @Test
   public void onlyTheOwnerCanRemoveAnAdmin() {
      StandInServer server = Backend.start();
      // Here 20001 is the signed-in account, not the owner 10001, so the removal is refused.
      RoomTesting.account(server, 10001, "Owner", false);
      RoomTesting.account(server, 20001, "Admin", true);
      RoomState.Room room = server.state.voiceRooms.open(10001, "Room");
      room.admins.add(20001);

      ManagerSettingActivity activity = open(room.roomId);
      Backend.waitFor(() -> activity.adapter.getData().size() == 1);
      names(activity);
      ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_remove).performClick();

      Backend.waitFor(() -> "只有房主可以设置管理员".equals(ShadowToast.getTextOfLatestToast()));
      // The refusal leaves the server's admin set unchanged.
      assertTrue(room.admins.contains(20001));
   }
}
