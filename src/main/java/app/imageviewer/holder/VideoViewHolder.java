/*
 * Inflates the video page of the viewer and binds two views, an ImageView and an ExoVideoView2,
 * into a VideoBinding. It registers a page listener on the video view's own listener list,
 * reporting to the given ImageViewerCallback with this holder. It then passes the holder to the
 * registry callback's unbind. The two lookups run in order, and a missing-id variable records
 * which one is pending, so the NullPointerException names the first view that could not be found.
 */
package app.imageviewer.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.viewer.NoOpViewerCallback;
import androidx.recyclerview.widget.RecyclerView;

import viewer.ImageViewerAdapter.ImageViewerCallback;
import viewerbinding.VideoBinding;
import app.viewer.ViewerCallback;
import app.viewer.ViewerRegistry;

import cn.hainanlexu.cjyy.R;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoBinding binding;

    public VideoViewHolder(ViewGroup viewGroup, ImageViewerCallback imageViewerCallback) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_imageviewer_video, viewGroup, false));
        View itemView = this.itemView;
        // Starts as the image view's id, so a failed first lookup reports the image view.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        if (imageView != null) {
            // Switched before the second lookup, so a null video view reports the video view
            // instead.
            missingId = R.id.videoView;
            ExoVideoView2 videoView = (ExoVideoView2) itemView.findViewById(R.id.videoView);
            if (videoView != null) {
                this.binding = new VideoBinding((FrameLayout) itemView, imageView, videoView);
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Intrinsics.checkNotNullParameter(imageViewerCallback, "callback");
                VideoPageListener videoPageListener = new VideoPageListener(imageViewerCallback, this);
                // The view's listener list is changed in place rather than through a setter.
                ArrayList listeners = videoView.listeners;
                // contains uses equals, so the listener is added only when no equal one is already
                // in the list.
                if (!listeners.contains(videoPageListener)) {
                    listeners.add(videoPageListener);
                }
                // With no registered callback, a no-op one is used, so unbind runs either way.
                ViewerCallback callback = ViewerRegistry.callback;
                (callback == null ? new NoOpViewerCallback() : callback).unbind(this);
                return;
            }
        }
        // missingId holds the id of whichever lookup came back null.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
