/*
 * Holds the root frame, the cover ImageView and the ExoVideoView2 of a video page as plain fields.
 * The adapter hands the video view to bindVideo, and getRoot returns the frame the page shows.
 */
package viewerbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

/** View binding of item_imageviewer_video: a video page with its cover picture. */
public final class VideoBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final ExoVideoView2 videoView;

    public VideoBinding(FrameLayout root, ImageView imageView, ExoVideoView2 videoView) {
        this.root = root;
        this.imageView = imageView;
        this.videoView = videoView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
