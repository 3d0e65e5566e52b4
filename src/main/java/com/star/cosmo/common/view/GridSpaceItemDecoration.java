package com.star.cosmo.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount columns: horizontal space between columns, vertical space between
 * rows, and edge space at both outer sides.
 */
public final class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;
    private final int edge;

    public GridSpaceItemDecoration(int spanCount, int horizontal, int vertical, int edge) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width: the two edges plus the gaps, shared out per column.
        int total = 2 * edge + (spanCount - 1) * horizontal;
        int perCell = total / spanCount;
        outRect.left = edge + column * (horizontal - perCell);
        outRect.right = perCell - outRect.left;
        outRect.top = position < spanCount ? 0 : vertical;
    }
}
