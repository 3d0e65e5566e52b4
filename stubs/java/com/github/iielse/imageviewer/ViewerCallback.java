/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): what the viewer tells the app while
 * it is open. Every method does nothing unless the app overrides it.
 */
package com.github.iielse.imageviewer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {
    /** A page's holder was created at this position. */
    default void onInit(RecyclerView.ViewHolder viewHolder, int position) {
    }

    /** A page is being dragged off; fraction is how far (0..1). */
    default void onDrag(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
    }

    /** A drag ended short of closing: the page goes back. */
    default void onRestore(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
    }

    /** A drag ended far enough: the viewer closes. */
    default void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
    }

    default void onPageScrollStateChanged(int state) {
    }

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }
}
