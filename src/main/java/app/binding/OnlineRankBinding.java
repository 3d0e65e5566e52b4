/*
 * Holds the views of a room's online audience page exactly as the caller passes them in. The
 * constructor does no lookups and no checks, so each field is whatever was handed over, null
 * included, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The views of a room's online audience page (room_fragment_rank_online_page). */
public final class OnlineRankBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvOnlineCount;

    public OnlineRankBinding(SwipeRefreshLayout rootView, RecyclerView rvList, SwipeRefreshLayout refreshLayout, TextView tvOnlineCount) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.tvOnlineCount = tvOnlineCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
