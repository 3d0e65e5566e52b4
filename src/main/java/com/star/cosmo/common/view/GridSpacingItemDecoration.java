/*
 * RecyclerView asks getItemOffsets for each child, and the offsets come from its adapter position
 * alone. The column is the position modulo spanCount, and the first row is every position below
 * spanCount.
 */
package com.star.cosmo.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns: columnSpacing between columns, rowSpacing between rows
 * and edgeSpacing on the left and right of the outer columns.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpacing;
    private final int rowSpacing;
    private final int edgeSpacing;

    public GridSpacingItemDecoration(int spanCount, int columnSpacing, int rowSpacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION comes back for a view whose adapter position is unknown. A spanCount of 0
        // would make the modulo below divide by zero.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3, columnSpacing 10 and edgeSpacing 16, the columns get left/right
        // offsets of 16/5, 5/5 and 5/16, so two neighbours add up to a 10 px gap. With spanCount
        // 1, column 0 is both first and last and gets edgeSpacing on both sides.
        outRect.left = column == 0 ? edgeSpacing : columnSpacing / 2;
        outRect.right = column == spanCount - 1 ? edgeSpacing : columnSpacing / 2;
        // The row test treats every item as one span wide. The first spanCount positions get no
        // top offset.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
