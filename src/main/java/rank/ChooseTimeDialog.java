package rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A page of a room's rank screen (room.rank.RankPagerAdapter) that no file has: the plainest page,
 * an empty view; the pager hands it the room id under "roomId".
 */
public final class ChooseTimeDialog extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
