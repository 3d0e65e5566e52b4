package room.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.RoomState;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The room dialogs' tests: a room on the backend, its owner logged in, and a screen to open dialogs on. */
final class RoomDialogTesting {
   final StandInServer server = Backend.start();
   final int ownerId = Accounts.loggedIn(server);
   final RoomState.Room room = server.state.voiceRooms.open(ownerId, "派对");
   final ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
   final FragmentActivity host = screen.get();

   /** Logs in as another account, who neither owns nor manages the room. */
   int guest() {
      return Accounts.loggedIn(server);
   }

   <T extends DialogFragment> T show(T dialog) {
      dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
      ShadowLooper.idleMainLooper();
      return dialog;
   }

   /** The screen made anew from its saved state, as after a rotation; the dialog of this type it restores, or null. */
   <T extends DialogFragment> T recreated(Class<T> type) {
      screen.recreate();
      ShadowLooper.idleMainLooper();
      return type.cast(screen.get().getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
   }
}
