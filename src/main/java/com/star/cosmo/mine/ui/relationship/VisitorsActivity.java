/*
 * Shows a screen with a title, a tab strip and a ViewPager2 whose pages come from
 * RelationshipTabsAdapter, with tab labels taken from the mine_visitors_record string array.
 * createBinding inflates the layout and checks four required children. initView styles the status
 * bar, makes the toolbar the action bar with its title shown, and links the tabs to the pages. The
 * constructor also sets up a lazy parse of the intent's extraCommon JSON into a GuildItem.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import com.blankj.utilcode.util.GsonUtils;

import listeners.OnSelectListener;
import app.relationship.BaseHiltVisitorsActivity;
import app.relationship.RelationshipTabHandler;
import app.relationship.RelationshipTabsAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import layoutbinding.MineActivityVisitorsBinding;

/**
 * ARouter registers this activity under this path string, so navigation by path has to use exactly
 * this value.
 */
@Route(path = "/module_mine/VisitorsActivity")
public final class VisitorsActivity extends BaseHiltVisitorsActivity {
    public static final int DEFAULT_TAB;
    /**
     * Assigned only in initView, so it is null until initView has run.
     */
    public RelationshipTabsAdapter adapter;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * Parses the intent's extraCommon string as JSON into a GuildItem when invoked. It reads the
     * intent at that moment rather than during construction, because an activity has no intent yet
     * while its constructor runs.
     */
    final class GuildItemProvider extends Lambda<GuildItem> implements Function0<GuildItem> {
        GuildItemProvider() {
            super(0);
        }

        @Override
        public final GuildItem invoke() {
            return (GuildItem) GsonUtils.fromJson(VisitorsActivity.this.getIntent().getStringExtra("extraCommon"), GuildItem.class);
        }
    }

    public VisitorsActivity() {
        GuildItemProvider guildItemProvider = new GuildItemProvider();
        // LazyKt.lazy runs the provider only on the first value access and by default synchronizes
        // that first access.
        LazyKt.lazy(guildItemProvider);
        // View model producers; their results are not kept.
        new VisitorsDefaultFactory(this);
        Reflection.getOrCreateKotlinClass(RelationshipViewModel.class);
        new VisitorsViewModelStore(this);
        new VisitorsExtrasProducer(this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The inflation and lookup order match the relationship screen, with one more required
        // child, title, checked between tabLayout and toolbar.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_visitors, null, false);
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.title;
            // The title TextView is only checked for presence; it is not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        return new MineActivityVisitorsBinding((LinearLayoutCompat) view, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }
        // Example: if tabLayout and title exist but the toolbar is missing, id is R.id.toolbar
        // here and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing to load; because no current item is set, the pager stays on page 0.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding binding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_033D4E);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((MineActivityVisitorsBinding) this.getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // Unlike the relationship screen, the action bar title is shown here.
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        // The up arrow's click behaviour comes from this listener, which is built with this
        // activity and 1.
        toolbar.setNavigationOnClickListener(new OnSelectListener(this, 1));
        this.adapter = new RelationshipTabsAdapter(this);
        ViewPager2 viewPager2 = ((MineActivityVisitorsBinding) this.getMBinding()).viewPager;
        viewPager2.setAdapter(this.adapter);
        // Keeps up to two pages on each side of the current page built off screen, so moving
        // between nearby tabs does not rebuild them.
        viewPager2.setOffscreenPageLimit(2);
        TabLayout tabLayout = ((MineActivityVisitorsBinding) this.getMBinding()).tabLayout;
        String[] stringArray = this.getResources().getStringArray(R.array.mine_visitors_record);
        // Attached after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        new TabLayoutMediator(tabLayout, viewPager2, new RelationshipTabHandler(stringArray)).attach();
    }

    /**
     * Left empty; no listeners beyond those set in initView.
     */
    @Override
    public final void initListener() {
    }

    /**
     * Left empty; nothing observes view model data on this screen.
     */
    @Override
    public final void initObserver() {
    }
}
