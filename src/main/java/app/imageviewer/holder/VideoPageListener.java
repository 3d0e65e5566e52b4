/*
 * Gives the ExoVideoView2 page's drag, restore and release events to the shared
 * ImageViewerCallback, so video pages can be dragged and dismissed the same way as image pages.
 */
package app.imageviewer.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import viewer.ImageViewerAdapter.ImageViewerCallback;

/** Hands the page's drag to the viewer, with the holder it belongs to. */
public final class VideoPageListener implements ExoVideoView2.Listener {
    private final ImageViewerCallback callback;
    /**
     * Fixed at construction; each event carries this holder to the viewer.
     */
    private final RecyclerView.ViewHolder holder;

    public VideoPageListener(ImageViewerCallback callback, RecyclerView.ViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onDrag(ExoVideoView2 view, float fraction) {
        callback.onDrag(holder, view, fraction);
    }

    @Override
    public void onRestore(ExoVideoView2 view, float fraction) {
        callback.onRestore(holder, view, fraction);
    }

    @Override
    public void onRelease(ExoVideoView2 view) {
        // Release carries no fraction, only the holder and the view.
        callback.onRelease(holder, view);
    }
}
