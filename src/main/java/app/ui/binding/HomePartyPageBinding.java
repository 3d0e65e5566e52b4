/*
 * Binds the home party page layout. inflate builds the view tree, looks up the banner,
 * swipe-refresh layout, tab strip and view pager by ID, and keeps them in final fields next to the
 * root ConstraintLayout. A failed lookup throws a NullPointerException naming the first missing
 * view. A layout edit that drops or renames one of these IDs therefore fails at inflation time
 * rather than on later use.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class HomePartyPageBinding implements ViewBinding {
    public final Banner banner;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefresh;

    public HomePartyPageBinding(ConstraintLayout root, Banner banner,
                                SwipeRefreshLayout swipeRefresh,
                                TabLayout tabs, ViewPager2 viewPager) {
        this.root = root;
        this.banner = banner;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }


    public static HomePartyPageBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller has to add getRoot()
        // to a container.
        View view = inflater.inflate(R.layout.home_fragment_party_page, null, false);
        // id always holds the ID being searched for, so after a failed lookup it names that view.
        // For example, if tabs is absent, the banner and refresh layout are found, id is
        // R.id.tabs, and the message names the tabs resource.
        int id;
        id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            id = R.id.sr_layout;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_layout);
            if (swipeRefresh != null) {
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new HomePartyPageBinding((ConstraintLayout) view, banner,
                                swipeRefresh, tabs, viewPager);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
