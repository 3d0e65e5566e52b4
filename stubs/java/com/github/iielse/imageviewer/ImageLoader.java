/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): draws one item into its view, one
 * method per kind of page (picture, large picture, video); the last two do nothing unless the app
 * overrides them.
 */
package com.github.iielse.imageviewer;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public interface ImageLoader {
    void load(ImageView view, Object data, RecyclerView.ViewHolder viewHolder);

    default void load(SubsamplingScaleImageView2 view, Object data, RecyclerView.ViewHolder viewHolder) {
    }

    default void load(ExoVideoView2 view, Object data, RecyclerView.ViewHolder viewHolder) {
    }
}
