package com.star.cosmo.common.imageviewer

import android.content.Context
import android.graphics.Color
import com.github.iielse.imageviewer.ImageViewerBuilder

/** The app's look of the picture viewer: pictures on black. */
class SimpleViewerCustomizer {
    fun customize(context: Context, builder: ImageViewerBuilder) {
        builder.setBackgroundColor(Color.BLACK)
    }
}
