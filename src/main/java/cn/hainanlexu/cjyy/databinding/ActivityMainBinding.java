/*
 * A hand-written binding for activity_main: inflate creates the layout with no parent and casts
 * the root to LinearLayout, then the constructor looks up the container and the tab strip by id. A
 * root of another class makes the cast throw.
 */
package cn.hainanlexu.cjyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
   public final LinearLayout root;
   public final FrameLayout container;
   public final LinearLayout tabs;

   private ActivityMainBinding(LinearLayout root) {
      this.root = root;
      this.container = root.findViewById(R.id.container);
      this.tabs = root.findViewById(R.id.tabs);
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      // The null parent leaves the root unattached, so the caller must attach it.
      return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
