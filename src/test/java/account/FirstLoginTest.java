/*
 * Follows a new account from the launcher through SMS login to FirstLoginInfoSelectActivity, where
 * a birthday and a gender are picked and saved to the server before MainActivity opens.
 * logInNewAccount returns the Intent the SMS page starts, so the test can assert where a first
 * login leads. The main screen then shows BindChannelDialog, whose confirm binds the channel code
 * to the same account.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.App;
import app.ui2.BindChannelDialog;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.verify.SmsVerificationActivity;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.splash.ui.SplashActivity;

import java.util.Calendar;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {
   private static final String PHONE = "13800000002";

   /** From the launcher through the SMS-code login of a new account (no gender yet). */
   private static Intent logInNewAccount(StandInServer server) {
      State.Account account = new State.Account();
      account.userId = 10002;
      account.phone = PHONE;
      account.nickname = "B";
      server.state.accountsByPhone.put(PHONE, account);
      App app = (App) RuntimeEnvironment.getApplication();
      // The launcher Intent is the one the package manager reports, so SplashActivity runs as on a
      // real start.
      Activity splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
      Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
      LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
      // The login field may not be there right after setup, so the wait runs until it is.
      Backend.waitFor(() -> login.findViewById(R.id.inputNumber) != null);
      ((CheckBox) login.findViewById(R.id.privacy)).setChecked(true);
      ((EditText) login.findViewById(R.id.inputNumber)).setText(PHONE);
      login.findViewById(R.id.phoneLoginButton).performClick();
      Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
      SmsVerificationActivity page = Robolectric.buildActivity(SmsVerificationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
      ((EditText) page.findViewById(R.id.codeInput)).setText(server.state.smsCodes.get(PHONE));
      page.findViewById(R.id.confirmButton).performClick();
      Backend.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
      return shadowOf(page).getNextStartedActivity();
   }

   @Test
   public void aFirstLoginPicksBirthdayAndGenderThenSavesThemAndOpensTheMainScreen() {
      StandInServer server = Backend.start();
      Intent next = logInNewAccount(server);
      assertEquals(FirstLoginInfoSelectActivity.class.getName(), next.getComponent().getClassName());
      FirstLoginInfoSelectActivity page = Robolectric.buildActivity(FirstLoginInfoSelectActivity.class, next).setup().get();
      View submit = page.findViewById(R.id.firstLoginSubmit);
      // Submit stays disabled until both a birthday and a gender are chosen; a birthday alone is
      // not enough.
      assertFalse(submit.isEnabled());

      page.findViewById(R.id.tvBirthday).performClick();
      CardDatePickerDialog picker = (CardDatePickerDialog) ShadowDialog.getLatestDialog();
      DatePicker wheel = picker.findViewById(android.R.id.input);
      Calendar min = Calendar.getInstance();
      min.setTimeInMillis((long) wheel.getMinDate());
      // The picker's earliest selectable date falls in 1996.
      assertEquals(1996, min.get(Calendar.YEAR));
      wheel.updateDate(2000, Calendar.MARCH, 5);
      picker.findViewById(android.R.id.button1).performClick();
      // 5 March 2000 is shown with padded 年, 月 and 日 parts, and falls in 双鱼座, so the zodiac view
      // appears with that sign.
      assertEquals("2000年       3月         5日", ((TextView) page.findViewById(R.id.tvBirthday)).getText().toString());
      TextView zodiac = page.findViewById(R.id.zodiac);
      assertEquals(View.VISIBLE, zodiac.getVisibility());
      assertEquals("双鱼座", zodiac.getText().toString());
      assertFalse(submit.isEnabled());

      // Picking ivGirl is the step that enables submit, and is saved as gender 2.
      page.findViewById(R.id.ivGirl).performClick();
      assertTrue(submit.isEnabled());
      submit.performClick();
      Backend.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
      Intent main = shadowOf(page).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
      State.Account account = server.state.accountsByPhone.get(PHONE);
      assertEquals(2, account.gender);
      // The birthday is stored as month and day, "0305"; the year goes separately into the user's
      // extras under "year".
      assertEquals("0305", account.birthday);
      assertEquals("2000", server.state.users.of(10002).extras.get("year"));
      // Saving the first-login info leaves the nickname as it was.
      assertEquals("B", account.nickname);

      // the main screen that follows asks the new account for its channel code, which binds it
      MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
      // Idling lets MainActivity add its "bindChannel" dialog fragment.
      ShadowLooper.idleMainLooper();
      BindChannelDialog dialog = (BindChannelDialog) home.getSupportFragmentManager().findFragmentByTag("bindChannel");
      ((EditText) dialog.getView().findViewById(R.id.et_input)).setText("QD002");
      dialog.getView().findViewById(R.id.confirm).performClick();
      // The bind is confirmed on the server's account, not by a toast.
      Backend.waitFor(() -> "QD002".equals(account.channelCode));
      Backend.settle();
      LoginManager.Companion.getInstance().logout();
   }
}
