/*
 * Shows short toasts from any thread. show drops empty text, shows the toast at once when already
 * on the main looper, and otherwise posts itself to a main-thread handler. Every other entry point
 * forwards to show; the resource-id form looks up the string first.
 */
package toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import base.AppContextHolder;

/**
 * Shows a short toast from any thread. Every spelling the screens use (show, showToast,
 * showShort, showMessage, showError, showWarning, showSuccess, e) shows the one message.
 */
public final class ToastUtils {
   /**
    * Tied to the main looper so that posted retries run where a Toast may be shown.
    */
   private static final Handler MAIN = new Handler(Looper.getMainLooper());

   private ToastUtils() {
   }

   public static void show(CharSequence message) {
      // Null or empty text shows nothing, so callers may pass unchecked text.
      if (message == null || message.length() == 0) {
         return;
      }
      if (Looper.myLooper() == Looper.getMainLooper()) {
         Toast.makeText(AppContextHolder.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
      } else {
         // Reposting show itself, not the toast, means the second pass takes the main-thread
         // branch.
         MAIN.post(() -> show(message));
      }
   }

   public static void show(int resId) {
      show(AppContextHolder.Companion.getContext().getString(resId));
   }

   public static void showToast(CharSequence message) {
      show(message);
   }

   public static void showShort(CharSequence message) {
      show(message);
   }

   public static void showMessage(CharSequence message) {
      show(message);
   }

   public static void showError(CharSequence message) {
      show(message);
   }

   public static void showWarning(CharSequence message) {
      show(message);
   }

   public static void showSuccess(CharSequence message) {
      show(message);
   }

   public static void showTip(CharSequence message) {
      show(message);
   }

   public static void e(CharSequence message) {
      show(message);
   }
}
