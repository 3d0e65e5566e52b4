/*
 * Runnable posted to the main thread after an unauthorized or forbidden reply. It logs the user
 * out and opens the login screen from the top activity, unless that activity is the splash screen
 * or no activity is on top.
 */
package app.network;
import com.blankj.utilcode.util.ActivityUtils;

import android.app.Activity;

import login.LoginManager;

import navigation.LoginNavigator;

import kotlin.text.StringsKt;

public final class ForegroundActivityTask implements Runnable {
   @Override
   public final void run() {
      Activity activity = ActivityUtils.getTopActivity();
      if (activity != null) {
         // Matching is a substring test on the fully qualified class name, so any activity whose
         // class name contains SplashActivity is left alone.
         String className = activity.getComponentName().getClassName();
         // Outside the splash screen, drop the session and return to login
         if (!StringsKt.contains(className, "SplashActivity", false)) {
            LoginManager.Companion.getInstance().logout();
            LoginNavigator.startLogin(activity);
         }
      }

   }
}
