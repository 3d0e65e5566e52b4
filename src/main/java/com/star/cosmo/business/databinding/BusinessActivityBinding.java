/*
 * Binds the business screen's root LinearLayout to its three info texts, two action texts and two
 * lists. Each view is looked up once by id.
 */
package com.star.cosmo.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/** View binding of business_activity_business, as the view-binding compiler would write it. */
public final class BusinessActivityBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView tvNoble;
   public final TextView tvUserLevel;
   public final TextView tvLiveLevel;
   public final TextView tvBuyNoble;
   public final TextView tvDecorations;
   public final RecyclerView rvPretty;
   public final RecyclerView rvMine;

   /**
    * findViewById leaves a field null when the layout has no view with that id.
    */
   private BusinessActivityBinding(LinearLayout rootView) {
      this.rootView = rootView;
      tvNoble = rootView.findViewById(R.id.tv_noble);
      tvUserLevel = rootView.findViewById(R.id.tv_user_level);
      tvLiveLevel = rootView.findViewById(R.id.tv_live_level);
      tvBuyNoble = rootView.findViewById(R.id.tv_buy_noble);
      tvDecorations = rootView.findViewById(R.id.tv_decorations);
      rvPretty = rootView.findViewById(R.id.rv_pretty);
      rvMine = rootView.findViewById(R.id.rv_mine);
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static BusinessActivityBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent, so the root's layout params come from whatever attaches it; the
      // cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new BusinessActivityBinding((LinearLayout) inflater.inflate(R.layout.business_activity_business, null, false));
   }
}
