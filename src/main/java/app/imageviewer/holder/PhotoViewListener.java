/*
 * Gives the PhotoView2 page's drag, restore and release events to the shared ImageViewerCallback,
 * adding the holder so the viewer can tell which page is moving.
 */
package app.imageviewer.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.widgets.PhotoView2;

import viewer.ImageViewerAdapter.ImageViewerCallback;

/** Hands the page's drag to the viewer, with the holder it belongs to. */
public final class PhotoViewListener implements PhotoView2.Listener {
    private final ImageViewerCallback callback;
    /**
     * Set once at construction, so every event this listener forwards names the same holder.
     */
    private final RecyclerView.ViewHolder holder;

    public PhotoViewListener(ImageViewerCallback callback, RecyclerView.ViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onDrag(PhotoView2 view, float fraction) {
        // The fraction is passed on unchanged; the viewer decides what it means for the page.
        callback.onDrag(holder, view, fraction);
    }

    @Override
    public void onRestore(PhotoView2 view, float fraction) {
        callback.onRestore(holder, view, fraction);
    }

    @Override
    public void onRelease(PhotoView2 view) {
        callback.onRelease(holder, view);
    }
}
