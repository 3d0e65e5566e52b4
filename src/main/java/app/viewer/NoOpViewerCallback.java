package app.viewer;

import androidx.recyclerview.widget.RecyclerView;

/** The page callback in use while the app registers none: it does nothing. */
public final class NoOpViewerCallback implements ViewerCallback {
    @Override
    public void bindItem(MediaItem mediaItem, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void unbind(RecyclerView.ViewHolder viewHolder) {
    }
}
