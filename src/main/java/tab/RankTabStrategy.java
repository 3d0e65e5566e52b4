package tab;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names each rank tab after its entry in the titles array.
 */
public final class RankTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public RankTabStrategy(String[] titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }
}
