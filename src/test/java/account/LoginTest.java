/*
 * Tests the login screen from app launch. openLogin follows SplashActivity's started Intent to
 * LoginActivity, and account seeds user 10001 on the server. The tests cover a full SMS-code login
 * (session, real-name flag, IM login and logout), the checks made before any code request, a wrong
 * code, an unregistered phone, and the two tabs of the login pager.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.App;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.verify.SmsVerificationActivity;
import com.star.cosmo.main.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
   private static final String PHONE = "13800000001";

   /** Launches the app and follows the splash screen to the login screen. */
   private LoginActivity openLogin() {
      App app = (App) RuntimeEnvironment.getApplication();
      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // Robolectric only records started activities, so each recorded Intent is built into the
      // next screen by hand.
      Activity splash = Robolectric.buildActivity(com.star.cosmo.splash.ui.SplashActivity.class, launcher).setup().get();
      Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
      Intent next = shadowOf(splash).getNextStartedActivity();
      // With no login stored, the splash screen leads to LoginActivity.
      assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
      LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
      // The number field may appear after setup, so the wait runs until it exists.
      Backend.waitFor(() -> login.findViewById(R.id.inputNumber) != null);
      return login;
   }

   /**
    * Seeds a complete account (password, nickname, gender 1) under PHONE, so the SMS login finds a
    * registered user.
    */
   private static State.Account account(StandInServer server) {
      State.Account account = new State.Account();
      account.userId = 10001;
      account.phone = PHONE;
      account.password = "Abc12345";
      account.nickname = "A";
      account.gender = 1;
      server.state.accountsByPhone.put(PHONE, account);
      return account;
   }

   private static void sendCode(LoginActivity login, String phone) {
      ((EditText) login.findViewById(R.id.inputNumber)).setText(phone);
      login.findViewById(R.id.phoneLoginButton).performClick();
   }

   @Test
   public void phoneAndSmsCodeLogInThenOpenTheMainScreenAndTheImLogin() {
      StandInServer server = Backend.start();
      account(server);
      // verified on the real-name page before: the login reply says so, for the real-name gates
      server.state.users.of(10001).realName = "张三";
      LoginActivity login = openLogin();
      ((CheckBox) login.findViewById(R.id.privacy)).setChecked(true);

      sendCode(login, PHONE);
      Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
      Intent verify = shadowOf(login).getNextStartedActivity();
      assertEquals(SmsVerificationActivity.class.getName(), verify.getComponent().getClassName());
      // Checking the privacy box is kept in MMKV's "mmkv.config" under "mmkv.privacy" as true.
      assertTrue(MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false));
      String code = server.state.smsCodes.get(PHONE);
      assertNotNull(code);

      SmsVerificationActivity page = Robolectric.buildActivity(SmsVerificationActivity.class, verify).setup().get();
      ((EditText) page.findViewById(R.id.codeInput)).setText(code);
      page.findViewById(R.id.confirmButton).performClick();
      Backend.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

      assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
      assertTrue(page.isFinishing());
      assertEquals(10001, LoginManager.Companion.getInstance().getLoginUserInfo().getUserInfo().getUser_id());
      assertEquals(1, LoginManager.Companion.getInstance().getLoginUserInfo().getUserInfo().getIdentity_verified());
      // The token kept by LoginManager is a live session on the server.
      assertTrue(server.state.sessions.containsKey(LoginManager.Companion.getInstance().getLoginUserInfo().getToken()));
      // The IM login uses the user id as a string; logging out clears the IM user again.
      Backend.waitFor(() -> "10001".equals(V2TIMManager.getInstance().getLoginUser()));
      LoginManager.Companion.getInstance().logout();
      Backend.waitFor(() -> V2TIMManager.getInstance().getLoginUser() == null);
   }

   @Test
   public void theAgreementThePhoneNumberAndTheCodeAreChecked() {
      StandInServer server = Backend.start();
      account(server);
      // The stored privacy consent is cleared so the agreement check fires even if a former login
      // left it set.
      MMKV.mmkvWithID("mmkv.config").encode("mmkv.privacy", false);
      LoginActivity login = openLogin();

      sendCode(login, PHONE);
      // With the box unchecked, the send is refused with a toast and no request.
      assertEquals("请先设置隐私协议！", ShadowToast.getTextOfLatestToast());
      ((CheckBox) login.findViewById(R.id.privacy)).setChecked(true);
      // "2380000000" has ten digits and starts with 2, so it is refused as a bad number.
      sendCode(login, "2380000000");
      assertEquals("手机号码有误！", ShadowToast.getTextOfLatestToast());
      // server.paths() lists requested paths; neither refusal reached the SMS endpoint.
      assertFalse(server.paths().contains("v1/login/sendSmsCode"));

      sendCode(login, PHONE);
      Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
      SmsVerificationActivity page = Robolectric.buildActivity(SmsVerificationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
      // Picks a six-digit code that is sure to differ from the one the server sent.
      String wrong = server.state.smsCodes.get(PHONE).equals("000000") ? "111111" : "000000";
      ((EditText) page.findViewById(R.id.codeInput)).setText(wrong);
      page.findViewById(R.id.confirmButton).performClick();
      Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
      assertNull(LoginManager.Companion.getInstance().getLoginUserInfo());
      // A wrong code stores no login and starts no next screen.
      assertNull(shadowOf(page).getNextStartedActivity());
   }

   @Test
   public void anUnregisteredPhoneIsToldSoAndTheTabsSwitchPages() {
      // No account is seeded, so the phone is unregistered; a code is still sent, and only
      // confirming it fails.
      StandInServer server = Backend.start();
      LoginActivity login = openLogin();
      ((CheckBox) login.findViewById(R.id.privacy)).setChecked(true);
      sendCode(login, PHONE);
      Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
      SmsVerificationActivity page = Robolectric.buildActivity(SmsVerificationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
      ((EditText) page.findViewById(R.id.codeInput)).setText(server.state.smsCodes.get(PHONE));
      page.findViewById(R.id.confirmButton).performClick();
      Backend.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
      assertNull(LoginManager.Companion.getInstance().getLoginUserInfo());

      TextView right = login.findViewById(R.id.rightTabText);
      right.performClick();
      assertEquals(1, ((ViewPager2) login.findViewById(R.id.loginViewPager)).getCurrentItem());
      // The selected tab's text is 18sp, so its pixel size is 18 times scaledDensity, compared
      // with a 0.01 tolerance.
      assertEquals(18f * login.getResources().getDisplayMetrics().scaledDensity, right.getTextSize(), 0.01f);
      login.findViewById(R.id.leftTabText).performClick();
      assertEquals(0, ((ViewPager2) login.findViewById(R.id.loginViewPager)).getCurrentItem());
   }
}
