/*
 * Hosts the seat page fragment in a splash activity the way the room screen wires it: the room
 * view model's seat lists go into the page, and seat taps come back through a listener the test
 * registers. After the voice room login, the user enters a room on the test server and takes seat
 * 1. The test then reads the seat grid after forcing a layout pass. It checks that the taken seat
 * shows the user's name and mute icon, that a tap reports the seat bean and its position, and that
 * a sticker the user sends appears on that seat.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.splash.ui.SplashActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.AppState;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import app.room.actions.MoveSeatLoader;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import login.LoginManager;
import room.seat.SeatPageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.RoomState;
import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class SeatPageTest {
   /**
    * Activity that hosts the page; tearDown destroys it after the room is left.
    */
   private ActivityController<SplashActivity> host;

   @After
   public void tearDown() {
      // Order here is leave the room, destroy the host, then log out, so a later test starts with
      // no room and no logged-in user.
      AppState.instance.exitRoom(null);
      host.destroy();
      LoginManager.Companion.getInstance().logout();
   }

   /**
    * Forces a measure and layout pass at a fixed 1080 by 1200 size so the layout manager has bound
    * children before one is looked up; findViewByPosition returns null while no view is laid out
    * at that position.
    */
   private static View seat(RecyclerView grid, int position) {
      grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
      grid.layout(0, 0, 1080, 1200);
      return grid.getLayoutManager().findViewByPosition(position);
   }

   @Test
   public void theGridShowsTheTakenSeatTellsItsTapAndShowsTheSeatedUsersSticker() throws Exception {
      StandInServer server = Backend.start();
      RoomTesting.account(server, 2, "Owner", false);
      RoomTesting.account(server, 1, "Me", true);
      // Drops any shared voice room an earlier test left, so the login below runs on a fresh
      // instance.
      TRTCVoiceRoom.destroySharedInstance();
      TRTCVoiceRoom voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      // The voice login with the app's callback (login.MessageApplicationProxy), which sets one's own profile.
      voice.login(1, "1", "sig", new login.TrtcLoginCallback(login.LoginResultCallback.instance));
      // Later steps depend on the self user id that the login callback sets, so they wait for it
      // here.
      Backend.waitFor(() -> "1".equals(voice.getSelfUserId()));

      // Hosted as the room screen does: the view model's seat lists go to the page, its taps come back.
      host = Robolectric.buildActivity(SplashActivity.class).create().start();
      SeatPageFragment page = new SeatPageFragment();
      host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
      List<Object[]> taps = new ArrayList<>();
      // Each tap records the seat bean and its position; the third callback value is not kept.
      page.onSeatBeanUpdated((seat, position, value) -> taps.add(new Object[]{seat, position}));
      RoomBaseViewModel vm = new ViewModelProvider(host.get()).get(RoomBaseViewModel.class);
      // Each published list is copied into a new ArrayList, so later changes to the view model's
      // list do not alter what the page was given.
      vm.setSeatListListener(list -> page.onSeatListChange(new ArrayList<>(list)));

      RoomState.Room room = server.state.voiceRooms.open(2, "Room");
      RoomBaseViewModel.enterRoom(vm, room.roomId, -1);
      Backend.waitFor(() -> vm.getRoomInfo().getValue() != null);
      // Runs the suspending seat move loader to completion on the test thread before seat 1 is
      // taken; that seat then appears at grid position 0.
      BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> new MoveSeatLoader(vm, 1).load(cont));
      AppState.instance.enterSeat(1, null);

      RecyclerView grid = page.requireView().findViewById(R.id.rv_list);
      // Polls until the adapter has items and position 0 shows the name Me, laying the grid out
      // again on each check so newly bound rows are found.
      Backend.waitFor(() -> grid.getAdapter().getItemCount() > 0 && seat(grid, 0) != null
            && "Me".contentEquals(((TextView) seat(grid, 0).findViewById(R.id.tv_name)).getText()));
      AvatarView mine = (AvatarView) seat(grid, 0);
      // A newly taken seat starts muted, so its mute icon is visible.
      assertEquals(View.VISIBLE, mine.ivMute.getVisibility());

      mine.performClick();
      assertEquals(1, taps.size());
      assertEquals("1", ((SeatBean) taps.get(0)[0]).getUserId());
      // The stored position is an Object, so the expected 0 is boxed to Integer for the equals
      // check.
      assertEquals(0, taps.get(0)[1]);

      // A sticker the seated user sends shows over their seat.
      AppState.instance.sendSticker(new Stickers.Sticker(7, "smile", "https://cdn.test/smile.png"));
      // The effect view's tag holds the sticker image address once the sticker is shown, and that
      // is the signal this waits for.
      Backend.waitFor(() -> "https://cdn.test/smile.png".equals(mine.ivEffect.getTag()));
      assertEquals(View.VISIBLE, mine.ivEffect.getVisibility());
   }
}
