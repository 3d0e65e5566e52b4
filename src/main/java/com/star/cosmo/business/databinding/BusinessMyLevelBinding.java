/*
 * Binds the levels screen's root to its back text, tab row, level text, progress bar and
 * experience text, each looked up once by id.
 */
package com.star.cosmo.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.tabs.TabLayout;

/** View binding of business_activity_my_level (the levels screen). */
public final class BusinessMyLevelBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView back;
   public final TabLayout tabs;
   public final TextView tvLevel;
   public final ProgressBar progress;
   public final TextView tvExp;

   /**
    * A field stays null if its id is missing from the layout.
    */
   private BusinessMyLevelBinding(LinearLayout rootView) {
      this.rootView = rootView;
      back = rootView.findViewById(R.id.level_back);
      tabs = rootView.findViewById(R.id.level_tabs);
      tvLevel = rootView.findViewById(R.id.level_value);
      progress = rootView.findViewById(R.id.level_progress);
      tvExp = rootView.findViewById(R.id.level_exp);
   }

   public static BusinessMyLevelBinding inflate(LayoutInflater inflater) {
      // No parent is given, and the cast requires a LinearLayout as the layout's root.
      return new BusinessMyLevelBinding((LinearLayout) inflater.inflate(R.layout.business_activity_my_level, null, false));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
