/*
 * Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime is not served here):
 * the one lookup that the hand-written binding classes call.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
   private ViewBindings() {
   }

   /**
    * The first view with this id below the root (not the root itself), or null.
    */
   public static <T extends View> T findChildViewById(View rootView, int id) {
      if (!(rootView instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
         T found = group.getChildAt(i).findViewById(id);
         if (found != null) {
            return found;
         }
      }
      return null;
   }
}
