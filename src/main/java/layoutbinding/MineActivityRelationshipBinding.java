/*
 * Holds the views of mine_activity_relationship that the caller has already found: the root
 * LinearLayoutCompat, the tab strip, the toolbar and the pager.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of mine_activity_relationship, as RelationshipActivity.createBinding finds them.
 */
public final class MineActivityRelationshipBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;
   public final TabLayout tabLayout;
   public final Toolbar toolbar;
   public final ViewPager2 viewPager;

   /**
    * Takes every view ready-made and looks nothing up, so the caller that builds it decides which
    * views fill the fields.
    */
   public MineActivityRelationshipBinding(LinearLayoutCompat rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
