package app.ui.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import rank.RankListFragment;

/**
 * The pages of the global ranks: charm, guard and achievement, one list each.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return RankListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
