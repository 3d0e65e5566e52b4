/*
 * Looks up the global rank screen's views once. inflate inflates room_activity_global_rank with no
 * parent, and the private constructor finds each view by id under that root. Callers must go
 * through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of room_activity_global_rank: the title bar with its back button, the tabs and
 * the pages of the global ranks.
 */
public final class ActivityGlobalRankBinding implements ViewBinding {
   private final View root;
   public final View titleBar;
   public final ImageView backView;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   private ActivityGlobalRankBinding(View root) {
      this.root = root;
      // findViewById returns null when the layout has no view with that id, so each field is only
      // as present as the layout makes it.
      titleBar = root.findViewById(R.id.titleBar);
      backView = root.findViewById(R.id.backView);
      tabLayout = root.findViewById(R.id.tabLayout);
      viewPager = root.findViewById(R.id.viewPager);
   }

   public static ActivityGlobalRankBinding inflate(LayoutInflater inflater) {
      return new ActivityGlobalRankBinding(inflater.inflate(R.layout.room_activity_global_rank, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
