package video;

import app.imageviewer.holder.VideoViewHolder;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import viewer.ViewerEventHandler;

/** The viewer's video playback: a video page's view plays while its page is the selected one. */
public final class VideoPlayerController {
    private VideoPlayerController() {
    }

    /** Plays view if it is on the viewer's selected page (ViewerEventHandler.selected), else pauses it. */
    public static void onSelected(ExoVideoView2 view) {
        Object page = ViewerEventHandler.selected;
        if (page instanceof VideoViewHolder && ((VideoViewHolder) page).binding.videoView == view) {
            view.resume();
        } else {
            view.pause();
        }
    }
}
