/*
 * A view binding with no inflate and no lookups: its public constructor takes views the caller has
 * already found, so the caller must pass the matching root, list and title bar.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** The views of room_activity_manger_setting. */
public final class ManagerSettingBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final RecyclerView rvList;
   public final TitleBarView titleBar;

   public ManagerSettingBinding(LinearLayout rootView, RecyclerView rvList, TitleBarView titleBar) {
      this.rootView = rootView;
      this.rvList = rvList;
      this.titleBar = titleBar;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
