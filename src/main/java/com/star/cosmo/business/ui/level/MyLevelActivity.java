/*
 * Shows one level at a time, chosen by a two-tab bar, from BusinessViewModel's user and live level
 * LiveData. The tab selection path through updateTab and both observers all end in showLevel.
 * showLevel draws only when its position is the selected tab. A reply for the hidden tab is
 * therefore ignored and read later from the LiveData's stored value once that tab is picked.
 */
package com.star.cosmo.business.ui.level;

import androidx.lifecycle.ViewModelProvider;

import app.ui.level.HiltActivityBase;
import app.ui.level.LevelTabListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.databinding.BusinessMyLevelBinding;
import com.star.cosmo.business.ui.BusinessViewModel;

/**
 * The levels: a wealth level tab and a host level tab (v1/user/userLevel, liveLevel); the
 * selected tab shows its level and the progress to the next one.
 */
@Route(path = "/module_business/MyLevelActivity")
public final class MyLevelActivity extends HiltActivityBase<BusinessMyLevelBinding, BusinessViewModel> {
   /**
    * Tab order matters: position 0 shows the user level and 1 the live level.
    */
   private static final String[] TABS = {"财富等级", "主播等级"};
   private BusinessViewModel viewModel;

   public BusinessViewModel getViewModel() {
      if (viewModel == null) {
         viewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
      }
      return viewModel;
   }

   @Override
   public BusinessMyLevelBinding createBinding() {
      return BusinessMyLevelBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(BusinessMyLevelBinding binding) {
      for (String title : TABS) {
         binding.tabs.addTab(binding.tabs.newTab().setText(title));
      }
      binding.tabs.addOnTabSelectedListener(new LevelTabListener(this));
      binding.back.setOnClickListener(v -> onBackPressed());
   }

   @Override
   public void onLoadData() {
      // Also loads the noble grade, which this screen does not observe.
      getViewModel().loadLevels();
   }

   @Override
   public void observeData() {
      // The delivered value is ignored; showLevel reads it again from the LiveData and does
      // nothing unless that tab is selected.
      getViewModel().getUserLevel().observe(this, level -> showLevel(0));
      getViewModel().getLiveLevel().observe(this, level -> showLevel(1));
   }

   /** A selected tab shows its level; an unselected one is dimmed. */
   public void updateTab(TabLayout.Tab tab, boolean selected) {
      if (tab == null) {
         return;
      }
      // Unselected tabs stay half transparent, so only the chosen one looks active.
      tab.view.setAlpha(selected ? 1f : 0.5f);
      if (selected) {
         showLevel(tab.getPosition());
      }
   }

   private void showLevel(int position) {
      // Skips updates for the tab not on screen; picking that tab later reaches showLevel again
      // through updateTab.
      if (getBinding().tabs.getSelectedTabPosition() != position) {
         return;
      }
      int level;
      long exp;
      long next;
      if (position == 0) {
         com.star.cosmo.business.data.UserLevel user = getViewModel().getUserLevel().getValue();
         // With no reply yet the previous text stays; the observer calls back once the value
         // arrives.
         if (user == null) {
            return;
         }
         level = user.getLevel();
         exp = user.getExp();
         next = user.getNext_exp();
      } else {
         com.star.cosmo.business.data.LiveLevel live = getViewModel().getLiveLevel().getValue();
         if (live == null) {
            return;
         }
         level = live.getLevel();
         exp = live.getExp();
         next = live.getNext_exp();
      }
      getBinding().tvLevel.setText("Lv." + level);
      // The max is at least 1 and progress is capped at it: next 0 gives a max of 1, and exp 150
      // with next 100 fills the bar while the text still reads 150/100.
      getBinding().progress.setMax((int) Math.max(1, next));
      getBinding().progress.setProgress((int) Math.min(exp, Math.max(1, next)));
      getBinding().tvExp.setText(exp + "/" + next);
   }
}
