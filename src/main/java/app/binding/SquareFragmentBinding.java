/*
 * Holds the square screen's root, tab row, pages and publish button as handed to the constructor,
 * which stores them without lookups or checks.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of square_fragment: the tabs, the pages and the publish button.
 */
public final class SquareFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final TabLayout tabLayout;
    public final TextView tvPublish;
    public final ViewPager2 viewPager;

    public SquareFragmentBinding(FrameLayout root, TabLayout tabLayout, TextView tvPublish, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.tvPublish = tvPublish;
        this.viewPager = viewPager;
    }

    /**
     * Returns FrameLayout, narrowing ViewBinding's View return type, so callers get the root
     * without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
