/*
 * Holds four views handed in by its caller, with no lookup of its own; getRoot returns the
 * LinearLayout root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** The views of room_activity_music_update. */
public final class ActivityUploadMusicBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TitleBarView titleBarView;
   public final TextView tvCopy;
   public final TextView tvSearch;

   /**
    * Arguments are stored as given, with no null checks.
    */
   public ActivityUploadMusicBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvCopy, TextView tvSearch) {
      this.rootView = rootView;
      this.titleBarView = titleBarView;
      this.tvCopy = tvCopy;
      this.tvSearch = tvSearch;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
