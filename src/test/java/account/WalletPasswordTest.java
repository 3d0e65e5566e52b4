/*
 * Checks the secure settings page and its wallet password flow against the server's state.
 * loggedIn seeds account 10001 and its session "token-1" on the server and logs the client in with
 * that token. openSecurePage reaches SecureActivity through its ARouter path from a plain host
 * activity. The first test walks through the set-password page's checks, then resumes the secure
 * page and expects it to know that a password now exists. The second test only follows the log-off
 * entry.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletPasswordTest {
   private static StandInServer loggedIn() {
      StandInServer server = Backend.start();
      State.Account account = new State.Account();
      account.userId = 10001;
      account.phone = "13800000001";
      server.state.accountsByPhone.put(account.phone, account);
      // The session maps the token to the seeded user, so requests made with "token-1" act for
      // user 10001.
      server.state.sessions.put("token-1", 10001);
      // The client logs in with the same token as the seeded session. The user bean is left empty
      // because the pages here use only the token.
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean()));
      return server;
   }

   private static ActivityController<SecureActivity> openSecurePage() {
      // ARouter needs a context to navigate from. Robolectric records the activity the host starts
      // instead of running it, so it is built by hand below.
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ARouter.getInstance().build("/module_mine/SecureActivity").navigation(host);
      Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
      return Robolectric.buildActivity(SecureActivity.class, shadowOf(host).getNextStartedActivity()).setup();
   }

   /**
    * Fills both fields and presses confirm, leaving any toast or server call for the caller to
    * check.
    */
   private static void submit(Activity page, String password, String confirm) {
      ((EditText) page.findViewById(R.id.walletPasswordInput)).setText(password);
      ((EditText) page.findViewById(R.id.walletPasswordConfirmInput)).setText(confirm);
      page.findViewById(R.id.walletPasswordConfirm).performClick();
   }

   @Test
   public void theSecurePageSetsTheWalletPasswordTheTransfersCheck() {
      StandInServer server = loggedIn();
      ActivityController<SecureActivity> controller = openSecurePage();
      SecureActivity secure = controller.get();
      // walletInfo arrives asynchronously. The seeded account has no wallet password, so
      // hasPassword starts out false.
      Backend.waitFor(() -> secure.walletInfo != null);
      assertFalse(secure.hasPassword);

      secure.findViewById(R.id.walletPasswordItem).performClick();
      Intent next = shadowOf(secure).getNextStartedActivity();
      assertEquals(SetWalletPasswordActivity.class.getName(), next.getComponent().getClassName());
      SetWalletPasswordActivity page = Robolectric.buildActivity(SetWalletPasswordActivity.class, next).setup().get();
      assertEquals("设置钱包密码", ((TextView) page.findViewById(R.id.walletPasswordTitle)).getText().toString());

      // Five digits fail the length check before any request is made.
      submit(page, "12345", "12345");
      assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
      // Six digits that differ fail the match check.
      submit(page, "123456", "123457");
      assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
      submit(page, "123456", "123456");
      Backend.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
      // The password lands in the server's walletPasswords map under user 10001.
      assertEquals("123456", server.state.messages.walletPasswords.get(10001));
      assertTrue(page.isFinishing());

      // Back on the secure page the password is known to be set; the entry asks again before opening
      // the page to change it.
      controller.pause().resume();
      Backend.waitFor(() -> secure.hasPassword);
      secure.findViewById(R.id.walletPasswordItem).performClick();
      Backend.waitFor(() -> shadowOf(secure).peekNextStartedActivity() != null);
      // Once a password exists, the page it opens receives hasPassword true as an intent extra.
      assertTrue(shadowOf(secure).getNextStartedActivity().getBooleanExtra("hasPassword", false));
   }

   @Test
   public void theLogoffEntryOpensTheLogoffPage() {
      loggedIn();
      SecureActivity secure = openSecurePage().get();
      secure.findViewById(R.id.logoffItem).performClick();
      assertEquals(LogoffAccountActivity.class.getName(), shadowOf(secure).getNextStartedActivity().getComponent().getClassName());
   }
}
