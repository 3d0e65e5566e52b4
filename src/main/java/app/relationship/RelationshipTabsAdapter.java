/*
 * Feeds a ViewPager2 with two RelationshipListFragment pages built up front: tab type 0 at
 * position 0 and 1 at position 1. createFragment hands back the stored instance. Each tabType is
 * assigned right after construction, before either fragment can read its adapter.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RelationshipTabsAdapter extends FragmentStateAdapter {
   public final ArrayList<Fragment> fragments = new ArrayList<>();

   public RelationshipTabsAdapter(FragmentActivity activity) {
      super(activity);
      RelationshipListFragment fragment = new RelationshipListFragment();
      fragment.tabType = 0;
      this.fragments.add(fragment);
      fragment = new RelationshipListFragment();
      fragment.tabType = 1;
      this.fragments.add(fragment);
   }

   @Override
   public final Fragment createFragment(int position) {
      Object fragment = this.fragments.get(position);
      return (Fragment) fragment;
   }

   @Override
   public final int getItemCount() {
      // Fixed at 2 to match the list; any other position would throw from ArrayList.get.
      return 2;
   }
}
