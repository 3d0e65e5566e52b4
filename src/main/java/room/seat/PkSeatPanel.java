/*
 * Shows AvatarPkAdapter in a four-column grid, with the RecyclerView built in code and no layout
 * file. The adapter is a field created with the fragment, so callers can reach it before or after
 * the view exists.
 */
package room.seat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import room.adapter.AvatarPkAdapter;

/** The PK seats: a grid of the seats with their PK scores (AvatarPkAdapter), fed by app.viewer.SeatUpdateTask. */
public class PkSeatPanel extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public final AvatarPkAdapter avatarAdapter = new AvatarPkAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        // Removing the item animator makes data updates redraw rows without change animations.
        grid.setItemAnimator(null);
        grid.setAdapter(avatarAdapter);
        return grid;
    }
}
