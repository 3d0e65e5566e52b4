package navigation;

import android.app.Activity;
import android.content.Intent;

import com.cosmo.account.ui.account.LoginActivity;

/**
 * Opens the login screen on a fresh task, so back does not return to a screen of the old session.
 */
public final class LoginNavigator {
   private LoginNavigator() {
   }

   public static void startLogin(Activity activity) {
      Intent intent = new Intent(activity, LoginActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
   }
}
