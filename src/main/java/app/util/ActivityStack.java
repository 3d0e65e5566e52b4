package app.util;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's open screens.
 */
public final class ActivityStack {
   private ActivityStack() {
   }

   /**
    * Closes every open screen of the app.
    */
   public static void clearAll(Context context) {
      ActivityUtils.finishAllActivities();
   }
}
