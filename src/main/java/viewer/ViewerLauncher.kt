package viewer

import android.content.Context
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.core.Transformer
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer

/** Opens the pictures full screen at index, as the square's feed does for a moment's pictures. */
object ViewerLauncher {
    @JvmStatic
    fun show(context: Context, urls: List<String>, index: Int, transformer: Transformer) {
        if (index >= urls.size) return
        val pair = ViewerUtils.buildViewerData(index, urls)
        val viewer = ImageViewerBuilder(context, ViewerImageLoader(), SimpleDataProvider(pair.first, pair.second), transformer)
        SimpleViewerCustomizer().customize(context, viewer)
        viewer.show()
    }
}
