/*
 * Drives the personal-profile editor in Robolectric against StandInServer. Each test starts the
 * server, logs in and opens the editor through its ARouter route. It then plays one user action:
 * picking an avatar, picking album pictures, typing a career on its own input page, or choosing a
 * hometown in three list dialogs. Each test checks both the screen and the account or extras the
 * server stored. Picker results are fed back with receiveResult, so no real picker runs, and the
 * After hook keeps each test's trailing network work out of the next login.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.CareerInputActivity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import login.LoginManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;
import server.State;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
   /**
    * Gives each test its own directory for the picked picture files, and JUnit deletes it after
    * the test, so names such as avatar.png can repeat across tests.
    */
   @Rule
   public final TemporaryFolder folder = new TemporaryFolder();

   /** Lets the profile reload that follows a save finish before logging out. */
   @After
   public void logout() {
      Backend.settle();
      LoginManager.Companion.getInstance().logout();
   }

   /** Opens the editor through its route and waits for the loaded profile. */
   private static EditPersonalProfileActivity openEditor() {
      // A plain started Activity serves as the navigation context, so the editor's launch is
      // recorded on its shadow and can be read back.
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation(host);
      // The launch may be recorded later, so this polls until the intent appears; peek leaves it
      // queued for the next line to take.
      Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
      // The recorded intent is replayed into a real editor instance, so whatever the route put in
      // it reaches the editor as it would in the app.
      EditPersonalProfileActivity edit = Robolectric.buildActivity(EditPersonalProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
      TextView nickname = edit.findViewById(R.id.editProfileNickname);
      // The tests take the nickname showing A, the name the logged-in account holds here, as the
      // sign that the profile request has come back before any edit starts.
      Backend.waitFor(() -> "A".contentEquals(nickname.getText()));
      return edit;
   }

   private Uri picture(String name) throws IOException {
      File file = folder.newFile(name);
      Files.write(file.toPath(), new byte[]{1, 2, 3});
      return Uri.fromFile(file);
   }

   @Test
   public void aPickedAvatarIsUploadedAndSavedInTheProfile() throws IOException {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      // The account object is held by reference, so the later reads of account.avatar see what the
      // server writes into it.
      State.Account account = server.state.accountsByPhone.get("138" + me);
      EditPersonalProfileActivity edit = openEditor();

      edit.findViewById(R.id.editProfileAvatar).performClick();
      // Clicking the avatar has to start a picker for a result; taking that request here gives the
      // intent that receiveResult matches the reply against.
      ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
      shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture("avatar.png")));
      Backend.waitFor(() -> !account.avatar.isEmpty());
      // The saved avatar is an absolute URL under the server's base, and stripping baseUrl leaves
      // the upload key, so the avatar must point at a file the server actually received.
      assertTrue(server.state.uploads.containsKey(account.avatar.substring(server.baseUrl().length())));
   }

   @Test
   public void albumPicturesPickedTogetherAreUploadedAndSavedAsTheAlbum() throws IOException {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      EditPersonalProfileActivity edit = openEditor();
      RecyclerView albums = edit.findViewById(R.id.editProfileAlbums);

      // The first album cell is the one whose click opens the picture picker in this flow.
      albums.findViewHolderForAdapterPosition(0).itemView.performClick();
      ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
      Intent result = new Intent();
      // Two pictures come back the way a multi-select picker returns them, as ClipData items with
      // no single data Uri; newRawUri holds the first and addItem appends the second.
      result.setClipData(ClipData.newRawUri(null, picture("one.png")));
      result.getClipData().addItem(new ClipData.Item(picture("two.png")));
      shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, result);
      Backend.waitFor(() -> server.state.users.of(me).extras.get("albums") != null);
      // The album is stored as one comma-joined string of URLs, so two picks must give exactly two
      // parts, each resolving to an upload key as the avatar does.
      String[] saved = ((String) server.state.users.of(me).extras.get("albums")).split(",");
      assertEquals(2, saved.length);
      for (String url : saved) {
         assertTrue(server.state.uploads.containsKey(url.substring(server.baseUrl().length())));
      }
      // After the save the grid holds one item more than the two saved pictures.
      assertEquals(3, albums.getAdapter().getItemCount());
   }

   @Test
   public void theCareerTypedOnItsInputPageIsCutToSixCharactersSavedAndShown() {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      EditPersonalProfileActivity edit = openEditor();

      edit.findViewById(R.id.editProfileCareerItem).performClick();
      // The career page is launched for a result, so the test waits for that request before taking
      // it.
      Backend.waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
      ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
      assertEquals(CareerInputActivity.class.getName(), request.intent.getComponent().getClassName());
      CareerInputActivity input = Robolectric.buildActivity(CareerInputActivity.class, request.intent).setup().get();
      assertEquals("请输入你的职业", ((TextView) input.findViewById(R.id.title)).getText().toString());
      TextView counter = input.findViewById(R.id.counter);
      assertEquals("0/6", counter.getText().toString());
      EditText content = input.findViewById(R.id.contentEdit);
      // Typing seven characters leaves only the first six in the field and moves the counter from
      // 0/6 to 6/6 at once, so the cut happens as the text is set, not on confirm.
      content.setText("高级软件工程师");
      assertEquals("高级软件工程", content.getText().toString());
      assertEquals("6/6", counter.getText().toString());
      input.findViewById(R.id.inputConfirm).performClick();
      assertTrue(input.isFinishing());
      // Confirm finishes the input page with RESULT_OK, and its result intent is what carries the
      // text back.
      assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
      Intent result = shadowOf(input).getResultIntent();

      // Handing that intent to the editor stands for the system's return step; the editor then
      // saves and shows the career, and the server's job extra must hold the same six characters.
      shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, result);
      TextView career = edit.findViewById(R.id.editProfileCareer);
      Backend.waitFor(() -> "高级软件工程".contentEquals(career.getText()));
      assertEquals("高级软件工程", server.state.users.of(me).extras.get("job"));
   }

   @Test
   public void theHometownRowPicksARegionWhoseProvinceAndCityAreSaved() {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      EditPersonalProfileActivity edit = openEditor();

      edit.findViewById(R.id.editProfileHometownItem).performClick();
      // Choosing a hometown opens three list dialogs in turn: province, then city, then district.
      // Each pass takes the newest dialog and clicks an item by its text; indexOf gives -1 when
      // that text is absent.
      for (String pick : new String[]{"广东省", "深圳市", "南山区"}) {
         AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
         shadowOf(list).clickOnItem(Arrays.asList(shadowOf(list).getItems()).indexOf(pick));
      }
      TextView hometown = edit.findViewById(R.id.editProfileHometown);
      // Only province and city are kept, joined by a spaced dash; the district picked last appears
      // in neither the shown value nor the saved one.
      Backend.waitFor(() -> "广东省 - 深圳市".contentEquals(hometown.getText()));
      assertEquals("广东省 - 深圳市", server.state.users.of(me).extras.get("hometown"));
   }
}
