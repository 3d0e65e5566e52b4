/*
 * Tests SettingLoginPasswordActivity's password rules. submit fills both fields and presses
 * confirm; errorHint then shows the broken rule, and a valid matching pair is stored on the
 * server's account, toasts 设置成功 and closes the page. The second test builds the page without a
 * server and drives the password field's focus listener by hand.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
   private static void submit(Activity page, String password, String confirm) {
      ((EditText) page.findViewById(R.id.passwordInput)).setText(password);
      ((EditText) page.findViewById(R.id.confirmPasswordInput)).setText(confirm);
      page.findViewById(R.id.confirmButton).performClick();
   }

   @Test
   public void aCheckedPasswordIsStoredOnTheAccount() {
      StandInServer server = Backend.start();
      State.Account account = new State.Account();
      account.userId = 10001;
      account.phone = "13800000001";
      server.state.accountsByPhone.put(account.phone, account);
      // The session and the login share the token, so the password request resolves to user 10001.
      server.state.sessions.put("token-1", 10001);
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean()));
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ARouter.getInstance().build("/module_account/SettingLoginPasswordActivity").navigation(host);
      Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
      SettingLoginPasswordActivity page = Robolectric.buildActivity(SettingLoginPasswordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
      TextView hint = page.findViewById(R.id.errorHint);

      // "abcdefgh" has eight characters but neither an upper-case letter nor a digit, so the
      // format hint shows.
      submit(page, "abcdefgh", "abcdefgh");
      assertEquals("请输入8~16位大小写字母+数字的密码", hint.getText().toString());
      // A valid password with a confirmation differing in its last digit gives the mismatch hint.
      submit(page, "Abc12345", "Abc12346");
      assertEquals("两次密码不一致", hint.getText().toString());
      submit(page, "Abc12345", "Abc12345");

      Backend.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals("Abc12345", account.password);
      assertTrue(page.isFinishing());
   }

   @Test
   public void leavingTheFieldShowsTheHintOnlyForABadPassword() {
      // Built with no Intent; only the local checks run.
      SettingLoginPasswordActivity page = Robolectric.buildActivity(SettingLoginPasswordActivity.class).setup().get();
      EditText input = page.findViewById(R.id.passwordInput);
      // Calling the listener with false stands for leaving the field and with true for entering
      // it.
      View.OnFocusChangeListener listener = input.getOnFocusChangeListener();
      TextView hint = page.findViewById(R.id.errorHint);

      input.setText("short1");
      // "short1" is six characters, below eight, so leaving the field shows the hint.
      listener.onFocusChange(input, false);
      assertEquals(View.VISIBLE, hint.getVisibility());
      listener.onFocusChange(input, true);
      // Entering the field again hides the hint as INVISIBLE, keeping its space.
      assertEquals(View.INVISIBLE, hint.getVisibility());
      input.setText("Abc12345");
      listener.onFocusChange(input, false);
      // A valid password leaves the hint hidden when focus is lost.
      assertEquals(View.INVISIBLE, hint.getVisibility());
   }
}
