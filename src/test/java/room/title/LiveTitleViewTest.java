/*
 * Puts LiveTitleView alone in a plain AppCompatActivity and wires its listener the way the room
 * screens do, recording each callback in a list. The follow callback posts a real follow through a
 * CommonViewModel built from the app's own Retrofit, so the request reaches the backend as the
 * logged-in user. The test sets the room info and checks the labels, follows the owner and checks
 * the server's state, and opens the menu dialog. It then clicks rank, avatar and back and checks
 * the order of the recorded callbacks.
 */
package room.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.App;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ui.CommonApi;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.view.title.LiveTitleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import room.dialog.RoomInfoDialogFragment;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The room title bar in a host that wires its clicks as the room screens do. */
@RunWith(RobolectricTestRunner.class)
public class LiveTitleViewTest {

   @Test
   public void showsTheRoomFollowsTheOwnerAndOpensTheMenu() {
      StandInServer server = Backend.start();
      // Each loggedIn call replaces the app's login, so the second account, me, is the one the
      // follow request is sent as.
      int ownerId = Accounts.loggedIn(server);
      int me = Accounts.loggedIn(server);
      AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
      LiveTitleView title = new LiveTitleView(host, null);
      host.setContentView(title);
      RoomInfoBean roomInfo = new RoomInfoBean();
      // Built on the app's Retrofit, so the request uses the base url that Backend.start pointed
      // at the server and the current session token.
      CommonViewModel relations = new CommonViewModel(((App) RuntimeEnvironment.getApplication()).generatedComponent().retrofit().create(CommonApi.class));
      List<String> clicks = new ArrayList<>();
      title.listener = new LiveTitleView.TitleActionListener() {
         @Override
         public void onBackClick() {
            clicks.add("back");
         }

         @Override
         public void onFollowClick() {
            // Records "followed" only on a successful reply, so the list entry proves the server
            // answered.
            relations.follow(ownerId, new LiveRequestCallback<Empty>(host) {
               @Override
               public void onSuccessful(BaseResponse<Empty> response) {
                  clicks.add("followed");
               }
            });
         }

         @Override
         public void onRankClick() {
            RoomInfoDialogFragment dialog = new RoomInfoDialogFragment(roomInfo);
            dialog.show(host.getSupportFragmentManager(), "menu");
         }

         @Override
         public void onAvatarClick() {
            clicks.add("avatar");
         }

         @Override
         public void onMenuClick() {
            clicks.add("rank");
         }
      };

      // The fourth argument is the number shown in pnl; passing "8888" together with true makes
      // that view visible.
      title.setRoomInfo("周末交友派对", "100001", "", "8888", true);
      assertEquals("周末交友派对", ((TextView) title.findViewById(R.id.tv_name)).getText().toString());
      assertEquals("100001", ((TextView) title.findViewById(R.id.tv_id)).getText().toString());
      TextView pretty = title.findViewById(R.id.pnl);
      assertEquals(View.VISIBLE, pretty.getVisibility());
      // Only the start is checked, since the view may add text after the number.
      assertTrue(pretty.getText().toString().startsWith("8888"));

      title.findViewById(R.id.iv_follow).performClick();
      Backend.waitFor(() -> clicks.contains("followed"));
      // The server's own state shows the follow was stored for me, not just acknowledged.
      assertTrue(server.state.users.of(me).follows.contains(ownerId));

      title.findViewById(R.id.iv_menu).performClick();
      // The dialog is added through a fragment transaction, which lands only after the looper
      // runs.
      Backend.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("menu") != null);
      title.findViewById(R.id.ll_rank).performClick();
      title.findViewById(R.id.iv_anchor_avatar).performClick();
      title.findViewById(R.id.btn_back).performClick();
      // The menu click records nothing, so the list holds the follow followed by the three clicks
      // in the order made.
      assertEquals(List.of("followed", "rank", "avatar", "back"), clicks);
      // The back button also closes the screen it stands on.
      assertTrue(host.isFinishing());
      // Finishing does not destroy the host at once, so the menu dialog is still in its fragment
      // manager.
      assertNotNull(host.getSupportFragmentManager().findFragmentByTag("menu"));
   }
}
