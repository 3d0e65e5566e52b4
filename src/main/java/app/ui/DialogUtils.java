/*
 * Shows a DialogFragment on an activity's support fragment manager, tagged with the dialog class's
 * simple name.
 */
package app.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows dialogs on a screen.
 */
public final class DialogUtils {
   private DialogUtils() {
   }

   public static void show(DialogFragment dialog, FragmentActivity activity) {
      dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
   }
}
