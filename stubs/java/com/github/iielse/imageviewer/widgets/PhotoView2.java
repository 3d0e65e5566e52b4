/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the full-screen picture view.
 */
package com.github.iielse.imageviewer.widgets;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView2 extends ImageView {
    public PhotoView2(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
