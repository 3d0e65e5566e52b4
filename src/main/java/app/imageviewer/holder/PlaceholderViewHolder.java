/*
 * Declares a view holder whose constructor passes a null item view.
 */
package app.imageviewer.holder;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder() {
        super(null);
    }
}
