/*
 * Pairs binding a media item to a RecyclerView holder with unbinding that holder.
 */
package app.viewer;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {
    void bindItem(MediaItem mediaItem, RecyclerView.ViewHolder viewHolder);

    void unbind(RecyclerView.ViewHolder viewHolder);
}
