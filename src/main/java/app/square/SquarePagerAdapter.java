/*
 * Supplies the two pages of the square screen to a ViewPager2: SquareRecommendFragment at position
 * 0 and SquareFollowFragment at position 1.
 */
package app.square;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SquarePagerAdapter extends FragmentStateAdapter {
    private static final int SIZE = 2;

    @Override
    public final int getItemCount() {
        return SIZE;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Each call builds a new fragment; FragmentStateAdapter decides when to call it.
        switch (position) {
            case 0:
                return new SquareRecommendFragment();
            case 1:
                return new SquareFollowFragment();
            // Any other position also gets a SquareRecommendFragment, though getItemCount keeps
            // positions to 0 and 1.
            default:
                return new SquareRecommendFragment();
        }
    }

    public SquarePagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
