/*
 * Viewer event handler tied to a lifecycle owner. When its item is selected, it passes its video
 * view to VideoPlayerController.
 */
package viewer;

import androidx.lifecycle.LifecycleOwner;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import video.VideoPlayerController;

public final class VideoPlaybackHolder extends ViewerEventHandler {
    public final ExoVideoView2 view;

    public VideoPlaybackHolder(ExoVideoView2 view, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.view = view;
    }

    @Override
    public final void onItemSelected(Object value) {
        // The selected value is ignored; only the stored view is passed.
        VideoPlayerController.onSelected(view);
    }
}
