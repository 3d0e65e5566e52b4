package com.star.cosmo.common.ktx

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the SVGA animation of the app's asset [name] once in [view] (an SVGAImageView); [onFinished]
 * runs when it is parsed and started, or at once when the asset is missing or does not parse.
 */
fun Fragment.loadSvgaFromAssets(name: String, view: ImageView, onFinished: () -> Unit) {
    val stream = runCatching { requireContext().assets.open(name) }.getOrNull()
    if (stream == null) {
        onFinished()
        return
    }
    SVGAParser().decodeFromInputStream(stream, name, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            (view as? SVGAImageView)?.apply {
                setLoops(1)
                setVideoItem(videoItem)
                startAnimation()
            }
            onFinished()
        }

        override fun onError() {
            onFinished()
        }
    }, true, null, null)
}
