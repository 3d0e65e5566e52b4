package com.star.cosmo.main.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.ui2.BindChannelDialog;
import app.home.party.PartyHomeFragment;
import app.home.party.RecommendPageFragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.hainanlexu.cjyy.R;
import cn.hainanlexu.cjyy.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import settings.AdolescentModeBottomSheet;
import viewmodel.BaseViewModelType;

/**
 * The main screen: the app's top-level pages behind a row of tabs. It offers teenager mode once,
 * when it is first opened, and after a new account's first-login page (EXTRA_BIND_CHANNEL) the
 * channel-code dialog once.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModelType> implements GeneratedComponentManager<Object>, ChannelBindingHost {
   /** Set by the first-login page: a new account binds its channel code. */
   public static final String EXTRA_BIND_CHANNEL = "extraBindChannel";

   /**
    * The activity's component, so that the Hilt pages it hosts (the square) find theirs.
    */
   private ActivityComponentManager componentManager;

   @Override
   public Object generatedComponent() {
      if (componentManager == null) {
         componentManager = new ActivityComponentManager(this);
      }
      return componentManager.generatedComponent();
   }

   /**
    * Titles and makers of the pages, in tab order.
    */
   public final List<Integer> titles = new ArrayList<>();
   public final List<Function0<Fragment>> pages = new ArrayList<>();

   {
      titles.add(R.string.home_tab_party);
      pages.add(PartyHomeFragment::new);
      titles.add(R.string.main_tab_square);
      pages.add(() -> (Fragment) ARouter.getInstance().build("/module_square/SquareFragment").navigation());
      titles.add(R.string.home_tab_recommend);
      pages.add(RecommendPageFragment::new);
   }
   public int currentPage = -1;

   @Override
   public ActivityMainBinding createBinding() {
      return ActivityMainBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(ActivityMainBinding binding) {
      for (int i = 0; i < titles.size(); i++) {
         int index = i;
         TextView tab = new TextView(this);
         tab.setText(titles.get(i));
         tab.setGravity(Gravity.CENTER);
         tab.setOnClickListener(v -> showPage(index));
         binding.tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
      }
      if (!pages.isEmpty()) {
         showPage(0);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState == null) {
         new AdolescentModeBottomSheet(this).show();
         if (getIntent().getBooleanExtra(EXTRA_BIND_CHANNEL, false)) {
            new BindChannelDialog(new ChannelBindingHost.BindResultCallback(this)).show(getSupportFragmentManager(), "bindChannel");
         }
      }
   }

   /** The dialog closed (an empty code when none was bound): nothing follows on this screen. */
   @Override
   public void onChannelBindingDone(String code) {
   }

   public void showPage(int index) {
      if (index == currentPage) {
         return;
      }
      currentPage = index;
      String tag = "page" + index;
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
      if (fragment == null) {
         fragment = pages.get(index).invoke();
      }
      getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
   }

   @Override
   public void bindListeners() {
   }

   @Override
   public void observeData() {
   }
}
