/*
 * Stand-in for the old support library's ActivityCompat (not part of this build; the app uses
 * androidx), with the two calls arouter-api 1.5.2 makes when it opens an activity route.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
   public static void startActivity(Context context, Intent intent, Bundle options) {
      context.startActivity(intent, options);
   }

   public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
      activity.startActivityForResult(intent, requestCode, options);
   }
}
