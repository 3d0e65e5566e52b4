/*
 * Shows the global rank screen as a tab strip over a ViewPager2, with pages from HomePagerAdapter
 * and tabs titled through RankTabStrategy from a string array. It also holds a Hilt component:
 * generatedComponent builds the activity component manager on its first call. The factory override
 * sends view-model creation through Hilt's activity factory, which wraps the base factory.
 */
package com.star.cosmo.room.ui.rank.global;

import android.graphics.Color;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.room.ui.rank.RankViewModel;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import databinding.ActivityGlobalRankBinding;

import app.ui2.BaseBindingActivity;

import kotlin.jvm.internal.Reflection;

import app.ui.common.HomePagerAdapter;

import tab.RankTabStrategy;

@Route(path = "/module_room/GlobalRankActivity")
public final class GlobalRankActivity extends BaseBindingActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public static final int DEFAULT_TAB_INDEX = 0;
    public static final int CLASS_INIT = 0;
    private dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    @Override
    public Object generatedComponent() {
        // The manager is created on the first call and kept, so later calls reuse the same manager
        // and component.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /** The rank pages' view models come from the component's factory, as Hilt's base would give them. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Null until initView runs; it is set there and handed to the pager.
     */
    public HomePagerAdapter rankPagerAdapter;

    @Override
    public final ViewBinding createBinding() {
        return ActivityGlobalRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding binding) {
        ActivityGlobalRankBinding viewBinding = (ActivityGlobalRankBinding) binding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // titleBar lets ImmersionBar offset the title bar by the status bar height, since the
        // status bar is made transparent.
        immersionBar.titleBar(((ActivityGlobalRankBinding)getBinding()).titleBar);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        viewBinding.backView.setColorFilter(Color.WHITE);
        viewBinding.backView.setOnClickListener(new app.dialog.ActionClickListener(this, 6));
        rankPagerAdapter = new HomePagerAdapter(this);
        ViewPager2 viewPager2 = ((ActivityGlobalRankBinding)getBinding()).viewPager;
        // The adapter must be set before the mediator below attaches, since
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter.
        viewPager2.setAdapter(rankPagerAdapter);
        TabLayout tabLayout = ((ActivityGlobalRankBinding)getBinding()).tabLayout;
        String[] stringArray = getResources().getStringArray(R.array.room_global_rank_type);
        // attach builds one tab per adapter page and keeps tabs and pages in sync, and
        // RankTabStrategy receives the title array to configure each tab.
        new TabLayoutMediator(tabLayout, viewPager2, new RankTabStrategy(stringArray)).attach();
    }

    @Override
    public final void onLoadData() {

    }

    @Override
    public final void onRelease() {

    }

    public GlobalRankActivity() {
        // Parts of the lazy lookup of RankViewModel
        new GlobalRankActivity$ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RankViewModel.class);
        new GlobalRankActivity$ViewModelStoreProvider(this);
        new GlobalRankActivity$ExtrasProvider(this);
    }
}
