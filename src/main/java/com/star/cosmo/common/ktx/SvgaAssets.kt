package com.star.cosmo.common.ktx

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import download.FileDownloader
import files.StoragePaths
import java.io.File
import java.io.FileInputStream
import java.net.MalformedURLException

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

/**
 * Plays the SVGA at [url] in [view], looping, once it is downloaded (download.FileDownloader, whose
 * result comes on the main thread) and parsed; an empty url stops the view and clears it.
 */
fun loadSvga(url: String, view: SVGAImageView) {
    if (url.isEmpty()) {
        view.stopAnimation(true)
        return
    }
    try {
        FileDownloader.getInstance().download(url, StoragePaths.getDownloadDir(), object : FileDownloader.Callback() {
            override fun onSuccess(file: File, path: String) {
                SVGAParser().decodeFromInputStream(FileInputStream(file), file.name, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        view.setVideoItem(videoItem)
                        view.startAnimation()
                    }

                    override fun onError() {
                    }
                }, true, null, null)
            }

            override fun onError(error: Throwable) {
            }
        })
    } catch (e: MalformedURLException) {
    }
}
