package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.CareerInputActivity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
   @Test
   public void theCareerTypedOnItsInputPageIsCutToSixCharactersSavedAndShown() {
      StandInServer server = Backend.start();
      int me = Accounts.loggedIn(server);
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation(host);
      Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
      EditPersonalProfileActivity edit = Robolectric.buildActivity(EditPersonalProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
      TextView nickname = edit.findViewById(R.id.editProfileNickname);
      Backend.waitFor(() -> "A".contentEquals(nickname.getText()));

      edit.findViewById(R.id.editProfileCareerItem).performClick();
      Backend.waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
      ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
      assertEquals(CareerInputActivity.class.getName(), request.intent.getComponent().getClassName());
      CareerInputActivity input = Robolectric.buildActivity(CareerInputActivity.class, request.intent).setup().get();
      assertEquals("请输入你的职业", ((TextView) input.findViewById(R.id.title)).getText().toString());
      TextView counter = input.findViewById(R.id.counter);
      assertEquals("0/6", counter.getText().toString());
      EditText content = input.findViewById(R.id.contentEdit);
      content.setText("高级软件工程师");
      assertEquals("高级软件工程", content.getText().toString());
      assertEquals("6/6", counter.getText().toString());
      input.findViewById(R.id.inputConfirm).performClick();
      assertTrue(input.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
      Intent result = shadowOf(input).getResultIntent();

      shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, result);
      TextView career = edit.findViewById(R.id.editProfileCareer);
      Backend.waitFor(() -> "高级软件工程".contentEquals(career.getText()));
      assertEquals("高级软件工程", server.state.users.of(me).extras.get("job"));
      LoginManager.Companion.getInstance().logout();
   }
}
