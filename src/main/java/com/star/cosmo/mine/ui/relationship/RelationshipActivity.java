/*
 * Shows a screen with a toolbar, a tab strip and a ViewPager2 whose pages come from
 * VisitorTabsAdapter. createBinding inflates the layout and checks each required child view.
 * initView styles the status bar, makes the toolbar the action bar and links the tabs to the pages
 * with TabLayoutMediator. initData then moves the pager to the page index passed in the launching
 * intent. Both initData and initView cast getMBinding() to the binding that createBinding builds,
 * so they depend on that binding existing.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import app.relationship.BaseHiltActivity;
import app.relationship.RelationshipClickHandler;
import app.relationship.RelationshipTabHandler;
import app.relationship.VisitorTabsAdapter;

import kotlin.jvm.internal.Reflection;

import layoutbinding.MineActivityRelationshipBinding;

/**
 * ARouter registers this activity under this path string, so navigation by path has to use exactly
 * this value.
 */
@Route(path = "/module_mine/RelationshipActivity")
public final class RelationshipActivity extends BaseHiltActivity {
    /**
     * Page index used when the intent carries no int extra named extraCommon; 0 opens the first
     * tab.
     */
    public static final int DEFAULT_TAB;
    /**
     * Assigned only in initView, so it is null until initView has run.
     */
    public VisitorTabsAdapter adapter;

    static {
        DEFAULT_TAB = 0;
    }

    public RelationshipActivity() {
        // View model producers; their results are not kept.
        new RelationshipDefaultFactory(this);
        Reflection.getOrCreateKotlinClass(RelationshipViewModel.class);
        new RelationshipViewModelStore(this);
        new RelationshipExtrasProducer(this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so the root view comes
        // back unattached for the base class to use as the content.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_relationship, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names exactly that view.
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    // Reached only when all three children exist; the root is cast to
                    // LinearLayoutCompat, so the layout's root element must be of that type.
                    return new MineActivityRelationshipBinding((LinearLayoutCompat) view, tabLayout, toolbar, viewPager);
                }
            }
        }
        // Example: if tabLayout is found but the toolbar is missing, id is R.id.toolbar here and
        // the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * getIntExtra returns DEFAULT_TAB when the intent has no extraCommon int, so a plain launch
     * opens page 0.
     */
    @Override
    public final void initData() {
        ((MineActivityRelationshipBinding) getMBinding()).viewPager.setCurrentItem(getIntent().getIntExtra("extraCommon", DEFAULT_TAB));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding binding) {
        // Sets a fixed status bar colour, keeps content clear of the system bars and uses light
        // status icons; none of these settings take effect until init() is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_033D4E);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((MineActivityRelationshipBinding) this.getMBinding()).toolbar;
        // The toolbar has to be set as the support action bar first, or getSupportActionBar below
        // would not refer to this toolbar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        // The up arrow enabled above gets its click behaviour from this handler, which is built
        // with this activity and 0.
        toolbar.setNavigationOnClickListener(new RelationshipClickHandler(this, 0));
        this.adapter = new VisitorTabsAdapter(this);
        ViewPager2 viewPager2 = ((MineActivityRelationshipBinding) this.getMBinding()).viewPager;
        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        viewPager2.setAdapter(this.adapter);
        TabLayout tabLayout = ((MineActivityRelationshipBinding) this.getMBinding()).tabLayout;
        String[] stringArray = this.getResources().getStringArray(R.array.mine_relationship);
        // The mediator calls RelationshipTabHandler once per page position to set up that tab,
        // with labels taken from the string array.
        new TabLayoutMediator(tabLayout, viewPager2, new RelationshipTabHandler(stringArray)).attach();
    }

    /**
     * Left empty; this screen registers no listeners beyond those set in initView.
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
