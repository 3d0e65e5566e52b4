/*
 * Declares three binding callbacks, one each for a subsampling image view, a photo view and a
 * video view. Each gets the media item to show and the RecyclerView holder that owns the widget.
 */
package app.viewer;

import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.widgets.PhotoView2;
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public interface ItemBinder {
    void bindImage(SubsamplingScaleImageView2 imageView, MediaItem mediaItem, RecyclerView.ViewHolder viewHolder);

    void bindPhoto(PhotoView2 photoView, MediaItem mediaItem, RecyclerView.ViewHolder viewHolder);

    void bindVideo(ExoVideoView2 videoView, MediaItem mediaItem, RecyclerView.ViewHolder viewHolder);
}
