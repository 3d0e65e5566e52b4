/*
 * Opens the music upload screen through its route, taps its copy button, and checks that the shown
 * upload address lands on the clipboard and that a success toast appears.
 */
package room;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class UploadMusicTest {
   @Test
   public void copyPutsTheShownUploadAddressOnTheClipboard() {
      Backend.start();
      UploadMusicRoomActivity activity = RoomTesting.open(RoomTesting.route("/module_room/UploadMusicRoomActivity"), UploadMusicRoomActivity.class);

      String address = ((TextView) activity.findViewById(R.id.tv_search)).getText().toString();
      activity.findViewById(R.id.tv_copy).performClick();
      // Runs work posted to the main looper, such as the toast, so it is done before the checks.
      ShadowLooper.idleMainLooper();

      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      assertEquals("https://upload.example/uploadMusic", address);
      assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
   }
}
