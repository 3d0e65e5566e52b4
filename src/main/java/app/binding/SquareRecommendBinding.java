/*
 * Holds the recommend page's root, moment list, state layout and refresh layout exactly as the
 * caller passes them. Nothing is looked up or checked, so a null argument stays null.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/**
 * View binding of square_recommend_fragment: the moment list in its state layout and refresh
 * layout.
 */
public final class SquareRecommendBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyerview;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SquareRecommendBinding(FrameLayout root, RecyclerView recyerview, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.recyerview = recyerview;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Narrows the return type to FrameLayout, so callers can use the root as a FrameLayout
     * directly.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
