/*
 * Keeps the viewer's MediaItems in one list that can grow at either end and picks a holder class
 * from each item's type. On bind it hands the holder's inner view to the registry's ItemBinder,
 * then hands the item to the registry's ViewerCallback. The drag callback given at construction
 * goes to every holder the adapter creates.
 */
package viewer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.imageviewer.holder.PhotoViewHolder;
import app.imageviewer.holder.SubsamplingViewHolder;
import app.imageviewer.holder.VideoViewHolder;
import app.viewer.ItemBinder;
import app.viewer.MediaItem;
import app.viewer.ViewerCallback;
import app.viewer.ViewerRegistry;

/**
 * The viewer's pages: one of the app's holders per kind of item (1 picture, 2 large picture,
 * 3 video), drawn by the registered binder, then handed to the registered callback.
 */
public class ImageViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What a page tells the viewer while it is dragged. */
    public interface ImageViewerCallback {
        void onDrag(RecyclerView.ViewHolder viewHolder, View view, float fraction);

        void onRestore(RecyclerView.ViewHolder viewHolder, View view, float fraction);

        void onRelease(RecyclerView.ViewHolder viewHolder, View view);
    }

    /**
     * Changes made to this public list other than through addBefore and addAfter need their own
     * notify calls.
     */
    public final List<MediaItem> items = new ArrayList<>();
    private final ImageViewerCallback callback;

    public ImageViewerAdapter(List<?> initial, ImageViewerCallback callback) {
        this.callback = callback;
        addAfter(initial);
    }

    /**
     * Every element is cast before anything is inserted, so a wrong element throws and leaves the
     * list unchanged.
     */
    public void addBefore(List<?> list) {
        List<MediaItem> before = new ArrayList<>();
        for (Object item : list) {
            before.add((MediaItem) item);
        }
        items.addAll(0, before);
        // Prepending shifts the old items; adding 3 items before 5 moves old item 0 to position 3.
        notifyItemRangeInserted(0, before.size());
    }

    public void addAfter(List<?> list) {
        // start is the old size; adding 2 items to 4 notifies positions 4 and 5.
        int start = items.size();
        for (Object item : list) {
            items.add((MediaItem) item);
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 get their own holders, while type 1 and any other type get a
        // PhotoViewHolder.
        switch (viewType) {
            case 2:
                return new SubsamplingViewHolder(parent, callback);
            case 3:
                return new VideoViewHolder(parent, callback);
            default:
                return new PhotoViewHolder(parent, callback);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        ItemBinder binder = ViewerRegistry.binder;
        // Without a registered binder the page is not drawn, but the callback below still runs.
        if (binder != null) {
            if (holder instanceof PhotoViewHolder) {
                binder.bindPhoto(((PhotoViewHolder) holder).binding.photoView, item, holder);
            } else if (holder instanceof SubsamplingViewHolder) {
                binder.bindImage(((SubsamplingViewHolder) holder).binding.subsamplingView, item, holder);
            } else if (holder instanceof VideoViewHolder) {
                binder.bindVideo(((VideoViewHolder) holder).binding.videoView, item, holder);
            }
        }
        ViewerCallback viewerCallback = ViewerRegistry.callback;
        if (viewerCallback != null) {
            viewerCallback.bindItem(item, holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
