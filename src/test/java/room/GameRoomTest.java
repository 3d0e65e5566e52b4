/*
 * Opens the room screen as user 1 in rooms owned by user 2 and checks its game entry points. setUp
 * starts the server and logs in. open() routes to RoomCommonActivity with the room id and builds
 * the activity from the started intent. shown() waits until a fragment of a given type is added
 * and returns it, and banner() finds a GameView child by its content description. One test clicks
 * each banner and checks the dialog or page it opens and the act it passes. The other sets a
 * room's category to 4 and drives the game screen's seat and exit buttons.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.gift.AppState;
import app.panda.PandaGameDialog;
import app.room.actions.GameRoomFragment;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.game.GameView;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import room.dialog.DDBoxDialog;
import server.RoomState;
import server.StandInServer;
import testing.Backend;

/**
 * The room screens: the game banners (RoomBannerClickHandler) open their games, and a
 * room of the game category gets the game room's screen (GameRoomFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {
   private StandInServer server;
   /**
    * Assigned by open() and passed to RoomTesting.leave in tearDown.
    */
   private ActivityController<RoomCommonActivity> screen;

   @Before
   public void setUp() throws Exception {
      server = Backend.start();
      RoomTesting.account(server, 2, "Owner", false);
      RoomTesting.login(server, 1, "Me");
   }

   @After
   public void tearDown() {
      RoomTesting.leave(screen);
   }

   private RoomCommonActivity open(RoomState.Room room) {
      RoomTesting.route("/module_room/RoomCommonActivity").withInt("extraRoomId", room.roomId).navigation();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      return screen.get();
   }

   private <T extends Fragment> T shown(RoomCommonActivity activity, Class<T> type) {
      // Once the fragment is in the manager, draining the main looper lets its pending view
      // creation run. Callers can then read its view and arguments.
      Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
      ShadowLooper.idleMainLooper();
      return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
   }

   @Test
   public void eachGameBannerOpensItsGameForItsActivity() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      // Gives user 1 four keys for activity 3. The box dialog for that activity shows this count.
      server.state.games.keys(1).put(3, 4);
      RoomCommonActivity activity = open(room);
      // Banners are added after the room loads, so the wait needs at least one child in game_view.
      Backend.waitFor(() -> activity.roomFragment() != null && activity.roomFragment().getView() != null
            && ((GameView) activity.roomFragment().requireView().findViewById(R.id.game_view)).getChildCount() > 0);
      GameView games = activity.roomFragment().requireView().findViewById(R.id.game_view);
      Backend.settle();

      banner(games, "3").performClick();
      DDBoxDialog box = shown(activity, DDBoxDialog.class);
      // The act argument equals the banner's category, and roomId carries the current room.
      assertEquals(3, box.requireArguments().getInt("act"));
      assertEquals(room.roomId, box.requireArguments().getInt("roomId"));
      // It loads the activity's keys from the server.
      Backend.waitFor(() -> "4".equals(((android.widget.TextView) box.requireView().findViewById(R.id.tv_key_count)).getText().toString()));
      box.dismiss();

      banner(games, "16").performClick();
      assertEquals(16, shown(activity, PandaGameDialog.class).requireArguments().getInt("act"));
      shown(activity, PandaGameDialog.class).dismiss();

      // The singing, wish and capsule-toy banners open theirs; the box-info banner its web page.
      banner(games, "1").performClick();
      assertEquals(1, shown(activity, room.dialog.GameSingingDialog.class).requireArguments().getInt("act"));
      banner(games, "5").performClick();
      assertEquals(5, shown(activity, room.dialog.WishDialog.class).requireArguments().getInt("act"));
      banner(games, "6").performClick();
      assertEquals(6, shown(activity, room.dialog.CapsuleToysDialog.class).requireArguments().getInt("act"));
      banner(games, "2").performClick();
      Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // Banner 2 starts a web screen whose url extra is the server base URL plus h5/boxInfo.
      assertEquals(server.baseUrl() + "h5/boxInfo", page.getStringExtra("url"));
   }

   @Test
   public void aGameRoomGetsTheGameScreenWhoseBottomBarTakesASeatAndLeaves() {
      RoomState.Room room = server.state.voiceRooms.open(2, "Game");
      // Category 4 is set before opening, so the screen is built as a game room.
      room.categoryId = 4;
      RoomCommonActivity activity = open(room);
      // Waits until the server lists user 1 as a member and AppState holds this room's id.
      Backend.waitFor(() -> activity.roomFragment() != null && room.members.contains(1) && AppState.instance.getRoomInfo().getRoom_id() == room.roomId);
      assertTrue(activity.roomFragment() instanceof GameRoomFragment);
      View screenView = activity.roomFragment().requireView();
      Backend.settle();

      screenView.findViewById(R.id.tv_bar_seat).performClick();
      // The seat button puts the user on a seat, as AppState then reports.
      Backend.waitFor(() -> AppState.instance.isOnSeat());
      screenView.findViewById(R.id.tv_bar_exit).performClick();
      // The exit button removes user 1 from the server's members and finishes the activity.
      Backend.waitFor(() -> !room.members.contains(1));
      assertTrue(activity.isFinishing());
   }

   private static View banner(GameView games, String category) {
      for (int i = 0; i < games.getChildCount(); i++) {
         // Compares the category string with each child's content description and returns the
         // first match. If no child matches, an AssertionError names the missing category.
         if (category.contentEquals(games.getChildAt(i).getContentDescription())) {
            return games.getChildAt(i);
         }
      }
      throw new AssertionError("no banner " + category);
   }
}
