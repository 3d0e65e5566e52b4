/*
 * Renders a home data emission onto the party page view. It stops a running refresh spinner,
 * builds the banner from the first entry's banner list, and fills the view pager and tabs from the
 * second entry's category list. A TabLayoutMediator kept across emissions links tabs to pager,
 * then each tab gets a custom view with its category name, styled through the fragment's styleTab.
 * Every step reads the fragment's binding, which fails its null check once the view is gone.
 */
package app.home.party;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import adapter.HomeBannerAdapter;
import adapter.TabPagerAdapter;
import app.ui.binding.HomePartyPageBinding;
import banner.BannerClickListener;
import cn.hainanlexu.cjyy.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeDataObserver extends Lambda implements Function1 {
    public final PartyHomeFragment fragment;
    /**
     * Mediator from the previous emission, kept so it can be detached before the next one
     * attaches; null until the first non-null list.
     */
    private TabLayoutMediator mediator;

    public HomeDataObserver(PartyHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != null) {
            // The list needs at least two entries: first() throws on an empty list and get(1)
            // throws on a one-entry list.
            List list = (List) obj;
            int defaultPosition = PartyHomeFragment.DEFAULT_POSITION;
            PartyHomeFragment partyHomeFragment = this.fragment;
            ViewBinding binding = partyHomeFragment.binding;
            Intrinsics.checkNotNull(binding);
            // stop the pull-to-refresh spinner if it is still running
            if (((HomePartyPageBinding) binding).swipeRefresh.isRefreshing()) {
                ViewBinding binding2 = partyHomeFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((HomePartyPageBinding) binding2).swipeRefresh.setRefreshing(false);
            }

            // the first entry carries the banners
            ArrayList bannerItems = new ArrayList();
            QuickMultipleEntity bannerEntity = (QuickMultipleEntity) CollectionsKt.first(list);
            Collection<BannerBean> bannerList = (Collection) bannerEntity.getBannerList();
            // A null or empty banner list leaves bannerItems empty, so the adapter gets an empty
            // list rather than null.
            if (bannerList != null && !bannerList.isEmpty()) {
                bannerItems.addAll((Collection) bannerEntity.getBannerList());
            }
            HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(bannerItems);
            ViewBinding binding3 = partyHomeFragment.binding;
            Intrinsics.checkNotNull(binding3);
            // A new adapter is set on each emission, and the banner is tied to the fragment's
            // lifecycle.
            Banner banner = ((HomePartyPageBinding) binding3).banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(partyHomeFragment);
            Context context = partyHomeFragment.requireContext();
            // Indicator dots are 7 dp for both normal and selected width and corners are rounded
            // by 16 dp; dp2px converts each to pixels for the device density.
            banner.setIndicator(new CircleIndicator(context)).setIndicatorGravity(1)
                    .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                    .setIndicatorWidth(SizeUtils.dp2px(7.0F),
                            SizeUtils.dp2px(7.0F))
                    .setBannerRound(SizeUtils.dp2px(16.0F))
                    .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                    .setOnBannerListener(new BannerClickListener());

            // the second entry carries the room categories shown as tabs
            QuickMultipleEntity tabEntity = (QuickMultipleEntity) list.get(1);
            ViewBinding binding4 = partyHomeFragment.binding;
            Intrinsics.checkNotNull(binding4);
            HomePartyPageBinding pagerBinding = (HomePartyPageBinding) binding4;
            FragmentActivity activity = partyHomeFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            List<RoomCategoryBeanItem> tabList = tabEntity.getTabList();
            // A fresh pager adapter is built from the tab list on each emission, so the pages
            // follow the latest categories.
            pagerBinding.viewPager.setAdapter(new TabPagerAdapter(activity, tabList));
            ViewBinding binding5 = partyHomeFragment.binding;
            Intrinsics.checkNotNull(binding5);
            HomePartyPageBinding tabsBinding = (HomePartyPageBinding) binding5;
            ViewBinding binding6 = partyHomeFragment.binding;
            Intrinsics.checkNotNull(binding6);
            HomePartyPageBinding viewPagerBinding = (HomePartyPageBinding) binding6;
            // The configurator holds the tab entity and serves as the mediator's strategy, called
            // for each tab as it is created.
            TabConfigurator tabConfigurator = new TabConfigurator(tabEntity);
            TabLayout tabLayout = tabsBinding.tabs;
            ViewPager2 viewPager = viewPagerBinding.viewPager;
            // A new mediator replaces the previous one on every emission. attach() creates the tabs
            // from the pager adapter, and the loop below depends on that.
            if (this.mediator != null) {
                this.mediator.detach();
            }
            this.mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurator);
            this.mediator.attach();

            ViewBinding binding7 = partyHomeFragment.binding;
            Intrinsics.checkNotNull(binding7);
            // The count comes from the tabs the mediator just created, while names come from the
            // same index in the tab list, so the pager must have one page per list item or get(i)
            // goes out of range.
            int tabCount = ((HomePartyPageBinding) binding7).tabs.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                ViewBinding binding8 = partyHomeFragment.binding;
                Intrinsics.checkNotNull(binding8);
                TabLayout.Tab tab = ((HomePartyPageBinding) binding8).tabs.getTabAt(i);
                Intrinsics.checkNotNull(tab);
                String name = ((RoomCategoryBeanItem) tabEntity.getTabList().get(i)).getName();
                View view = LayoutInflater.from(partyHomeFragment.requireActivity())
                        .inflate(R.layout.home_party_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(view, "from(requireActivity()).\u2026ome_party_tab_view, null)");
                ((TextView) view.findViewById(R.id.tabtext)).setText(name);
                tab.setCustomView(view);
                // Only index 0 gets the selected style here; with three tabs, tab 0 is styled
                // selected and tabs 1 and 2 unselected.
                if (i == 0) {
                    partyHomeFragment.styleTab(tab, true);
                } else {
                    partyHomeFragment.styleTab(tab, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
