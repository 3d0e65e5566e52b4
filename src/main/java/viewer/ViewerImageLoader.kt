package viewer

import android.content.ContextWrapper
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.viewer.MediaItem
import cn.hainanlexu.cjyy.R
import coil.load
import com.github.iielse.imageviewer.ImageLoader
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

/**
 * Draws a viewer item's picture from its url; a video page gets its video, and once a playback
 * holder that plays it while its page is selected.
 */
class ViewerImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Any?, viewHolder: RecyclerView.ViewHolder) {
        view.load((data as MediaItem).info.url)
    }

    override fun load(view: ExoVideoView2, data: Any?, viewHolder: RecyclerView.ViewHolder) {
        view.prepare((data as MediaItem).info.url)
        if (view.getTag(R.id.videoView) == null) {
            var context = view.context
            while (context !is LifecycleOwner && context is ContextWrapper) {
                context = context.baseContext
            }
            view.setTag(R.id.videoView, VideoPlaybackHolder(view, context as LifecycleOwner))
        }
    }
}
