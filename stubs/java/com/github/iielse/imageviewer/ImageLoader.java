/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): draws one item into its view.
 */
package com.github.iielse.imageviewer;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public interface ImageLoader {
    void load(ImageView view, Object data, RecyclerView.ViewHolder viewHolder);
}
