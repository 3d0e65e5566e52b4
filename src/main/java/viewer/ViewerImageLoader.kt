package viewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.viewer.MediaItem
import coil.load
import com.github.iielse.imageviewer.ImageLoader

/** Draws a viewer item's picture from its url. */
class ViewerImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Any?, viewHolder: RecyclerView.ViewHolder) {
        view.load((data as MediaItem).info.url)
    }
}
