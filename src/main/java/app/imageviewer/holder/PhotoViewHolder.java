/*
 * Inflates the photo page of an image viewer list and binds its zoomable PhotoView2 into a
 * PhotoViewBinding. It wires a listener that reports to the given ImageViewerCallback with this
 * holder. It then hands the new holder to the registry callback's unbind. If the layout has no
 * photo view, construction fails with a NullPointerException that names the missing resource.
 */
package app.imageviewer.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.viewer.NoOpViewerCallback;
import androidx.recyclerview.widget.RecyclerView;

import viewer.ImageViewerAdapter.ImageViewerCallback;
import viewerbinding.PhotoViewBinding;
import app.viewer.ViewerCallback;
import app.viewer.ViewerRegistry;

import cn.hainanlexu.cjyy.R;

import com.github.iielse.imageviewer.widgets.PhotoView2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final PhotoViewBinding binding;

    public PhotoViewHolder(ViewGroup viewGroup, ImageViewerCallback imageViewerCallback) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the item view to the
        // parent.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_imageviewer_photo, viewGroup, false));
        View itemView = this.itemView;
        PhotoView2 photoView2 = (PhotoView2) itemView.findViewById(R.id.photoView);
        // A null here means the layout lacks the photo view, so control drops to the exception
        // below.
        if (photoView2 != null) {
            this.binding = new PhotoViewBinding((FrameLayout) itemView, photoView2);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(imageViewerCallback, "callback");
            photoView2.setListener(new PhotoViewListener(imageViewerCallback, this));
            // ViewerRegistry.callback may be null; the no-op fallback lets unbind run in either
            // case.
            ViewerCallback callback = ViewerRegistry.callback;
            (callback == null ? new NoOpViewerCallback() : callback).unbind(this);
            return;
        }
        // The resource's full name goes into the message, so the failure names the exact missing
        // view.
        String resourceName = itemView.getResources().getResourceName(R.id.photoView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
