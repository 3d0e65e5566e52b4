/*
 * Inflates the large-image page of the viewer and binds its SubsamplingScaleImageView2 into a
 * SubsamplingBinding. It sets the view's minimum scale type and attaches a listener that reports
 * to the given ImageViewerCallback with this holder. The steps match the photo holder; the
 * differences are the layout, the view type and the scale setting. The finished holder is passed
 * to the registry callback's unbind. A layout without the subsampling view makes construction
 * throw a NullPointerException naming that resource.
 */
package app.imageviewer.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.viewer.NoOpViewerCallback;
import androidx.recyclerview.widget.RecyclerView;

import viewer.ImageViewerAdapter.ImageViewerCallback;
import viewerbinding.SubsamplingBinding;
import app.viewer.ViewerCallback;
import app.viewer.ViewerRegistry;

import cn.hainanlexu.cjyy.R;

import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;

import kotlin.jvm.internal.Intrinsics;

public final class SubsamplingViewHolder extends RecyclerView.ViewHolder {
    public final SubsamplingBinding binding;

    public SubsamplingViewHolder(ViewGroup viewGroup, ImageViewerCallback imageViewerCallback) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_imageviewer_subsampling, viewGroup, false));
        View itemView = this.itemView;
        SubsamplingScaleImageView2 subsamplingView = (SubsamplingScaleImageView2) itemView.findViewById(R.id.subsamplingView);
        if (subsamplingView != null) {
            this.binding = new SubsamplingBinding((FrameLayout) itemView, subsamplingView);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(imageViewerCallback, "callback");
            // The scale type is set before the listener is attached, while the holder is still
            // being built.
            subsamplingView.setMinimumScaleType(4);
            subsamplingView.setListener(new SubsamplingListener(imageViewerCallback, this));
            // ViewerRegistry.callback may be null, so a no-op callback stands in and unbind always
            // has a receiver.
            ViewerCallback callback = ViewerRegistry.callback;
            (callback == null ? new NoOpViewerCallback() : callback).unbind(this);
            return;
        }
        // Reached only when the lookup above returned null; the message carries the resource name.
        String resourceName = itemView.getResources().getResourceName(R.id.subsamplingView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
