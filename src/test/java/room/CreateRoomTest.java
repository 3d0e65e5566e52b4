/*
 * Drives the room-creation form under Robolectric against the server from Backend.start(). open()
 * routes to CreateRoomActivity and takes the form fragment out of its container, tap() lays out a
 * list so its rows exist to click, and create() presses the create button. The first test fills
 * every field, uploads a cover through the image picker and checks the room the server then holds.
 * The second checks that a missing name, then a missing cover, stop the request with a toast. The
 * @After method logs out after each test.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import login.LoginManager;
import roomui.CreateRoomActivity;
import roomui.CreateRoomFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.RoomState;
import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest {
   @After
   public void logOut() {
      LoginManager.Companion.getInstance().logout();
   }

   private static CreateRoomFragment open() {
      // RoomTesting.open follows the route and returns the activity it started. The form is the
      // fragment placed in R.id.fl_container, so the cast relies on that container holding a
      // CreateRoomFragment.
      CreateRoomActivity activity = RoomTesting.open(RoomTesting.route("/module_room/CreateRoomActivity"), CreateRoomActivity.class);
      return (CreateRoomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
   }

   private static void tap(RecyclerView list, int position) {
      // A fixed 1080x400 measure and layout give the list child views before clicking. position
      // indexes laid-out children, so it must fit inside those 400 pixels.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 400);
      list.getChildAt(position).performClick();
   }

   /** The create button (app.dialog.RoomClickListener kind 3). */
   private static void create(CreateRoomFragment fragment) {
      fragment.requireView().findViewById(R.id.btn_create).performClick();
   }

   @Test
   public void ownerFillsTheFormUploadsACoverAndTheRoomIsMade() throws IOException {
      StandInServer server = Backend.start();
      RoomTesting.account(server, 10001, "Owner", true);
      CreateRoomFragment fragment = open();
      View root = fragment.requireView();
      RecyclerView categories = root.findViewById(R.id.rv_category);
      RecyclerView backgrounds = root.findViewById(R.id.rv_bg);
      // The categories load, and the first one's backgrounds with them.
      Backend.waitFor(() -> categories.getAdapter().getItemCount() == 4 && fragment.adapter3.getData().size() == 2);
      assertTrue(fragment.adapter3.getData().get(0).getPath().contains("room_bg_1_"));

      // Tapping the second category loads its backgrounds. The room_bg_2_ prefix tells the new
      // list from the first category's room_bg_1_ list, so the wait ends only after the swap.
      tap(categories, 1);
      Backend.waitFor(() -> fragment.adapter3.getData().get(0).getPath().contains("room_bg_2_"));
      // Picks the second background. The final check expects its path as room.background.
      tap(backgrounds, 1);
      ((EditText) root.findViewById(R.id.et_notice)).setText("hello");
      // The counter shows the typed length over a 200-character limit: "hello" has 5 characters,
      // so "5/200".
      assertEquals("5/200", ((TextView) root.findViewById(R.id.tv_notice_count)).getText().toString());
      ((EditText) root.findViewById(R.id.et_room_name)).setText("My room");

      // The cover: the picker's choice is uploaded and its access url becomes the cover.
      File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
      // The picked file is given three bytes of content so the upload has something to send.
      try (FileOutputStream out = new FileOutputStream(picture)) {
         out.write(new byte[]{1, 2, 3});
      }
      // The picker opens once the media permissions are granted.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
      root.findViewById(R.id.iv_cover).performClick();
      // The cover tap starts the picker for a result. Its request intent is captured so the result
      // can be fed back as if picture had been chosen.
      ShadowActivity.IntentForResult pick = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult();
      shadowOf(fragment.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
      Backend.waitFor(() -> fragment.getViewModel().coverUrl.getValue() != null);
      String cover = fragment.getViewModel().coverUrl.getValue();
      // The server keys its uploads by name, and the cover URL must end with one of those keys.
      // This ties the cover to the uploaded file.
      assertTrue(server.state.uploads.keySet().stream().anyMatch(cover::endsWith));

      // The audio permission is granted before create is pressed.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
      create(fragment);
      // The activity finishing marks a completed create. The room is then found by its name
      // because the server assigns its id.
      Backend.waitFor(() -> fragment.requireActivity().isFinishing());
      RoomState.Room room = server.state.voiceRooms.rooms.values().stream().filter(r -> r.name.equals("My room")).findFirst().get();
      assertEquals(10001, room.ownerId);
      assertEquals(cover, room.cover);
      assertEquals(fragment.adapter3.getData().get(1).getPath(), room.background);
      assertEquals("hello", room.notice);
      // Category 2 matches the second category tapped above.
      assertEquals(2, room.categoryId);
   }

   @Test
   public void aRoomWithoutNameOrCoverIsNotSent() {
      StandInServer server = Backend.start();
      RoomTesting.account(server, 10001, "Owner", true);
      CreateRoomFragment fragment = open();
      // Lets the screen's startup loading finish, so each create press meets a settled form.
      Backend.settle();
      create(fragment);
      // With the form empty, the name check comes first. Once a name is set, the cover check
      // refuses next, so the order is name, then cover.
      assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
      ((EditText) fragment.requireView().findViewById(R.id.et_room_name)).setText("My room");
      create(fragment);
      assertEquals("请上传房间封面", ShadowToast.getTextOfLatestToast());
      Backend.settle();
      // Neither refusal reaches the server, and the screen stays open.
      assertTrue(server.state.voiceRooms.rooms.isEmpty());
      assertFalse(fragment.requireActivity().isFinishing());
   }
}
