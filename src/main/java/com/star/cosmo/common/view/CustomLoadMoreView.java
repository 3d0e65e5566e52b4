/*
 * BaseLoadMoreView inflates the row through getRootView. It then takes the child to show for each
 * state (loading, complete, end, fail) from the four getters below, each of which looks its child
 * up by id in that row.
 */
package com.star.cosmo.common.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.hainanlexu.cjyy.R;

/**
 * The load-more row under the light list pages (the follow list).
 */
public final class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the adapter adds the row to the list itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.common_view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // These ids must exist in common_view_load_more, or the holder cannot find the state's
        // child.
        return holder.getView(R.id.load_more_loading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_complete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_end);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_fail);
    }
}
