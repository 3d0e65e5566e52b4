/*
 * Gives the ViewPager2 one PartySubPageFragment per category. The page count is the list's size,
 * and each page is built with a Bundle holding its category's id and service type.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.party.PartySubPageFragment;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;

import java.util.List;

/**
 * The party home's pages: one room list per category, told its categoryId and serviceType.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is kept by reference, so changing it without notifying the adapter puts
     * getItemCount out of step with the pages shown.
     */
    private final List<RoomCategoryBeanItem> categories;

    public TabPagerAdapter(FragmentActivity activity, List<RoomCategoryBeanItem> categories) {
        super(activity);
        this.categories = categories;
    }

    @Override
    public Fragment createFragment(int position) {
        RoomCategoryBeanItem category = categories.get(position);
        // The values travel as arguments rather than constructor fields, so the framework can
        // recreate the fragment with the same categoryId and serviceType.
        Bundle args = new Bundle();
        args.putInt("categoryId", category.getId());
        args.putInt("serviceType", category.getService_type());
        PartySubPageFragment fragment = new PartySubPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
