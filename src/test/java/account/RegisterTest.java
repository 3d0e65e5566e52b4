/*
 * Drives the login screen's account page under Robolectric against the server that Backend.start
 * returns, covering sign-up through the register dialog and the password login. accountPage ticks
 * the privacy box, switches tabs and waits for the account inputs. passTime waits for the
 * canRegister request and then advances the main looper so delayed page updates run. Both tests
 * read and write server.state directly, seeding accounts or reading back SMS codes and sessions,
 * and log out through LoginManager once their checks pass.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import java.time.Duration;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

/** The account page of the login screen: sign-up through its register entry, and the password login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
   /**
    * The first test creates this number's account through sign-up; the second seeds it straight
    * into accountsByPhone.
    */
   private static final String PHONE = "13900000002";

   /** The login screen on its account page, once the sign-up question is answered. */
   private static LoginActivity accountPage() {
      // setup() creates, starts and resumes the activity, so its views exist before the lookups
      // below.
      LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
      ((CheckBox) login.findViewById(R.id.privacy)).setChecked(true);
      // The account page's inputs are not there right after the click, hence the wait on
      // accountInput below.
      login.findViewById(R.id.rightTabText).performClick();
      Backend.waitFor(() -> login.findViewById(R.id.accountInput) != null);
      return login;
   }

   /** Lets the sign-up reply land and the page update it posts 300 ms later run. */
   private static void passTime(StandInServer server) {
      // Waiting for the recorded request path first keeps the clock from being advanced before the
      // check has even been sent.
      Backend.waitFor(() -> server.paths().contains("v1/login/canRegister"));
      // Ten rounds of 100 ms add up to 1000 ms of main-looper time, well past the 300 ms delay.
      // Backend.settle in each round lets replies arrive between the ticks.
      for (int i = 0; i < 10; i++) {
         Backend.settle();
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
   }

   /**
    * Sets the text directly instead of sending key events, so a field's listeners see one change
    * per call.
    */
   private static void type(View root, int id, String text) {
      ((EditText) root.findViewById(id)).setText(text);
   }

   @Test
   public void theRegisterEntrySignsUpWithTheSmsCodeAndLogsIn() {
      StandInServer server = Backend.start();
      LoginActivity login = accountPage();
      // The register entry only becomes visible after the sign-up check replies. Each poll
      // advances the main looper by 100 ms so the posted update can run.
      View entry = login.findViewById(R.id.ll_register);
      Backend.waitFor(() -> {
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
         return entry.getVisibility() == View.VISIBLE;
      });

      entry.performClick();
      // The dialog is added by a fragment transaction, so it can be found by its tag only after
      // that transaction has run.
      Backend.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("RegisterDialog") != null);
      Fragment dialog = login.getSupportFragmentManager().findFragmentByTag("RegisterDialog");
      // The fragment can be attached before onCreateView has run, so the form is read only once
      // getView is non-null.
      Backend.waitFor(() -> dialog.getView() != null);
      View form = dialog.getView();
      type(form, R.id.et_register_phone, PHONE);
      form.findViewById(R.id.tv_register_send_code).performClick();
      // The code is read back from the server's smsCodes map for this phone instead of from any
      // message.
      Backend.waitFor(() -> server.state.smsCodes.get(PHONE) != null);
      type(form, R.id.et_register_code, server.state.smsCodes.get(PHONE));
      type(form, R.id.et_register_password, "Abc12345");
      form.findViewById(R.id.btn_register).performClick();
      Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

      // A new account has no gender yet: the first-login profile page comes next.
      assertEquals(FirstLoginInfoSelectActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
      // The register call stores the new account under its phone, with the password as it was
      // sent.
      State.Account account = server.state.accountsByPhone.get(PHONE);
      assertEquals("Abc12345", account.password);
      // The client's logged-in user id must be the id the server gave the new account.
      assertEquals(account.userId, LoginManager.Companion.getInstance().getLoginUserInfo().getUserInfo().getUser_id());
      // The dialog's removal may still be pending when this runs, so either state counts as
      // closed.
      assertTrue(dialog.isRemoving() || !dialog.isAdded());
      LoginManager.Companion.getInstance().logout();
   }

   @Test
   public void passwordLoginIsCheckedAndClosedSignUpHidesTheEntry() {
      StandInServer server = Backend.start();
      State.Account account = new State.Account();
      // Takes the next free id and advances the counter, so a later sign-up on this state gets a
      // different id.
      account.userId = server.state.nextUserId++;
      account.phone = PHONE;
      account.password = "Abc12345";
      // Unlike the sign-up case, a gender is set, and the successful login below goes to
      // MainActivity instead of the first-login page.
      account.gender = 1;
      server.state.accountsByPhone.put(PHONE, account);
      // With sign-up closed, the register entry is expected to end up GONE. The finally block sets
      // the flag back even if an assertion fails.
      server.state.registerOpen = false;
      try {
         LoginActivity login = accountPage();
         // Lets the canRegister reply and its delayed visibility update run before the entry is
         // checked.
         passTime(server);
         assertEquals(View.GONE, login.findViewById(R.id.ll_register).getVisibility());

         // The inputs are looked up from the window's decor view, so the search covers the whole
         // screen.
         type(login.getWindow().getDecorView(), R.id.accountInput, PHONE);
         type(login.getWindow().getDecorView(), R.id.passwordInput, "Abc00000");
         login.findViewById(R.id.accountLoginButton).performClick();
         // A wrong password only shows the error toast.
         Backend.waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
         // A failed login starts no activity.
         assertNull(shadowOf(login).peekNextStartedActivity());

         type(login.getWindow().getDecorView(), R.id.passwordInput, "Abc12345");
         login.findViewById(R.id.accountLoginButton).performClick();
         Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
         Intent next = shadowOf(login).getNextStartedActivity();
         assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
         // The token the client now holds must map to a session on the server.
         assertNotNull(server.state.sessions.get(LoginManager.Companion.getInstance().getLoginUserInfo().getToken()));
         LoginManager.Companion.getInstance().logout();
      } finally {
         server.state.registerOpen = true;
      }
   }
}
