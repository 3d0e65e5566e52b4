/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the list's view of an item, that
 * the viewer opens from.
 */
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface Transformer {
    ImageView getView(long key);
}
