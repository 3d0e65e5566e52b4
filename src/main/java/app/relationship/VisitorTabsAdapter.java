/*
 * Feeds a ViewPager2 three prebuilt pages, in order VisitorFragment, RelationshipFragment and
 * ContributionClickListener. createFragment returns the stored instance for each position.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class VisitorTabsAdapter extends FragmentStateAdapter {
   public final ArrayList<Fragment> fragments = new ArrayList<>();

   public VisitorTabsAdapter(FragmentActivity activity) {
      super(activity);
      this.fragments.add(new VisitorFragment());
      this.fragments.add(new RelationshipFragment());
      this.fragments.add(new ContributionClickListener());
   }

   @Override
   public final Fragment createFragment(int position) {
      Object fragment = this.fragments.get(position);
      return (Fragment) fragment;
   }

   @Override
   public final int getItemCount() {
      // This count must equal the number of fragments added in the constructor.
      return 3;
   }
}
