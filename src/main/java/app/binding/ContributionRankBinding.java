/*
 * Holds a contribution rank page's root, list and selector label, all found by the caller and
 * passed in. getRoot returns the FrameLayout root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of a room's contribution page (room_fragment_rank_contribution_page). */
public final class ContributionRankBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final TextView tvSelect;

    /**
     * No lookups happen here, so the fields are exactly the views passed in, null included.
     */
    public ContributionRankBinding(FrameLayout rootView, RecyclerView rvList, TextView tvSelect) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvSelect = tvSelect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
