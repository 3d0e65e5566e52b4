/*
 * Starts the app from the launcher activity named in its manifest and follows the first screen
 * that the launcher opens. With nobody logged in, that screen is LoginActivity, and the
 * third-party config request must have reached the server with its reply stored in
 * ThirdPartyConfigHolder. With a stored login, it is MainActivity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import config.ThirdPartyConfigHolder;
import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
   /**
    * Finds the launcher activity through the package manager and builds it by class name, so the
    * test follows whatever the manifest declares.
    */
   private Intent launchAndFollow() {
      App app = (App) RuntimeEnvironment.getApplication();
      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity splash;
      try {
         splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
      } catch (ClassNotFoundException e) {
         // A launcher class that cannot be loaded fails the test instead of being thrown as a
         // checked exception.
         throw new AssertionError(e);
      }
      Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
      // The launcher finishes itself after starting the next screen.
      assertTrue(splash.isFinishing());
      return shadowOf(splash).getNextStartedActivity();
   }

   @Test
   public void launcherLoadsTheConfigThenOpensLoginWhenNobodyIsLoggedIn() {
      StandInServer server = Backend.start();

      Intent next = launchAndFollow();

      assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(server.paths().contains("v1/common/thirdPartyConfig"));
      // The holder keeps the parsed config reply, so this value is the one the server sent.
      assertEquals(1400000001, ThirdPartyConfigHolder.thirdPartyConfig.getIm().getOnline().getAppid());
   }

   @Test
   public void launcherOpensTheMainScreenForAStoredLogin() {
      Backend.start();
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(10001, "A", "", 1, 0, 0, 0, "13800000000")));

      Intent next = launchAndFollow();

      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // Builds the main screen and destroys it again, so its setup also runs under the stored
      // login.
      Robolectric.buildActivity(MainActivity.class, next).setup().pause().stop().destroy();
   }
}
