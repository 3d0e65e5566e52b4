/*
 * A hand-written view binding for the recommend page layout, whose root is a SwipeRefreshLayout
 * that holds the RecyclerView rv_list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * The recommend page (home_fragment_recommend_page): its list under pull-to-refresh.
 */
public final class RecommendPageBinding implements ViewBinding {
    public final SwipeRefreshLayout srLayout;
    public final RecyclerView rvList;

    public RecommendPageBinding(SwipeRefreshLayout srLayout, RecyclerView rvList) {
        this.srLayout = srLayout;
        this.rvList = rvList;
    }

    public static RecommendPageBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root's XML layout params are dropped. The
        // root is cast directly, so the layout's top view must be a SwipeRefreshLayout.
        View view = inflater.inflate(R.layout.home_fragment_recommend_page, null, false);
        return new RecommendPageBinding((SwipeRefreshLayout) view, view.findViewById(R.id.rv_list));
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return srLayout;
    }
}
