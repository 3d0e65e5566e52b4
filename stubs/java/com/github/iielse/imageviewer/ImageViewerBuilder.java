/*
 * Stand-in for iielse's imageviewer (com.github.iielse:imageviewer, not served here): shows the
 * items a DataProvider gives full screen, side by side in a paging list that starts at the first
 * one given; the items before and after it are asked for once it is open. The pages run through
 * the library's internals that the app carries: the registry app.viewer.ViewerRegistry (the
 * library's Components: loader, data, transformer, callback), the adapter viewer.ImageViewerAdapter
 * and the holders of app.imageviewer.holder; the selected page goes to viewer.ViewerEventHandler.
 * Dragging a page off closes the viewer, as does a tap.
 * Only the members the app calls.
 */
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.widgets.PhotoView2;
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import java.util.List;

import app.viewer.ItemBinder;
import app.viewer.MediaItem;
import app.viewer.PhotoSource;
import app.viewer.ViewerListener;
import app.viewer.ViewerRegistry;
import kotlin.Unit;
import viewer.ImageViewerAdapter;
import viewer.ViewerEventHandler;

public class ImageViewerBuilder {
    private final Context context;
    private final ImageLoader imageLoader;
    private final DataProvider dataProvider;
    private final Transformer transformer;
    private int background = Color.BLACK;
    private Dialog dialog;
    /** Told of the pages' drags and scrolls; none when null. */
    public ViewerCallback callback;

    public ImageViewerBuilder(Context context, ImageLoader imageLoader, DataProvider dataProvider, Transformer transformer) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
    }

    public ImageViewerBuilder setBackgroundColor(int color) {
        background = color;
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        ViewerCallback viewerCallback = callback != null ? callback : new ViewerCallback() {
        };
        ViewerRegistry.binder = new ItemBinder() {
            @Override
            public void bindImage(SubsamplingScaleImageView2 imageView, MediaItem mediaItem, RecyclerView.ViewHolder viewHolder) {
                imageLoader.load(imageView, mediaItem, viewHolder);
            }

            @Override
            public void bindPhoto(PhotoView2 photoView, MediaItem mediaItem, RecyclerView.ViewHolder viewHolder) {
                imageLoader.load(photoView, mediaItem, viewHolder);
            }

            @Override
            public void bindVideo(ExoVideoView2 videoView, MediaItem mediaItem, RecyclerView.ViewHolder viewHolder) {
                imageLoader.load(videoView, mediaItem, viewHolder);
            }
        };
        ViewerRegistry.photoSource = dataProvider instanceof PhotoSource ? (PhotoSource) dataProvider : null;
        ViewerRegistry.transformer = transformer;
        ViewerRegistry.listener = viewerCallback instanceof ViewerListener ? (ViewerListener) viewerCallback : null;

        RecyclerView pages = new RecyclerView(context);
        pages.setBackgroundColor(background);
        LinearLayoutManager layout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pages.setLayoutManager(layout);
        PagerSnapHelper snap = new PagerSnapHelper();
        snap.attachToRecyclerView(pages);
        // The library opens its pages in ImageViewerDialogFragment, which holds a ViewPager2. Here
        // a plain full-screen Dialog takes its place, holding a horizontal RecyclerView that a
        // PagerSnapHelper snaps one page at a time.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // the page shown first, then the one a scroll settles on, is the selected one (ViewerEventHandler)
        int[] selected = {0};
        dialog.setOnDismissListener(d -> ViewerEventHandler.select(null));
        ImageViewerAdapter adapter = new ImageViewerAdapter(dataProvider.loadInitial(), new ImageViewerAdapter.ImageViewerCallback() {
            @Override
            public void onDrag(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
                pages.getBackground().setAlpha((int) (255 * (1 - fraction)));
                viewerCallback.onDrag(viewHolder, view, fraction);
            }

            @Override
            public void onRestore(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
                pages.getBackground().setAlpha(255);
                viewerCallback.onRestore(viewHolder, view, fraction);
            }

            @Override
            public void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
                viewerCallback.onRelease(viewHolder, view);
                dialog.dismiss();
            }
        }) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                holder.itemView.setOnClickListener(v -> dialog.dismiss());
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                viewerCallback.onInit(holder, position);
                if (position == selected[0]) {
                    ViewerEventHandler.select(holder);
                }
            }
        };
        pages.setAdapter(adapter);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                viewerCallback.onPageScrollStateChanged(newState);
                View page = snap.findSnapView(layout);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page != null) {
                    selected[0] = layout.getPosition(page);
                    ViewerEventHandler.select(recyclerView.getChildViewHolder(page));
                    viewerCallback.onPageSelected(layout.getPosition(page), recyclerView.getChildViewHolder(page));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = layout.findFirstVisibleItemPosition();
                View page = layout.findViewByPosition(first);
                if (page != null && page.getWidth() > 0) {
                    float offset = -page.getLeft() / (float) page.getWidth();
                    viewerCallback.onPageScrolled(first, offset, -page.getLeft());
                }
            }
        });
        if (!adapter.items.isEmpty()) {
            dataProvider.loadBefore(adapter.items.get(0).getId(), (List<Object> before) -> {
                int first = layout.findFirstVisibleItemPosition();
                adapter.addBefore(before);
                selected[0] += before.size();
                pages.scrollToPosition(Math.max(first, 0) + before.size());
                return Unit.INSTANCE;
            });
            dataProvider.loadAfter(adapter.items.get(adapter.items.size() - 1).getId(), (List<Object> after) -> {
                adapter.addAfter(after);
                return Unit.INSTANCE;
            });
        }
        dialog.setContentView(pages);
        dialog.show();
    }
}
