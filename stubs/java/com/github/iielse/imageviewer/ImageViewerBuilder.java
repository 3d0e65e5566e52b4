/*
 * Stand-in for iielse's imageviewer (com.github.iielse:imageviewer, not served here): shows the
 * pictures a DataProvider gives full screen, side by side in a paging list that starts at the
 * first one given, each drawn by the app's ImageLoader. Only the members the app calls.
 */
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.widgets.PhotoView2;

import java.util.List;

public class ImageViewerBuilder {
    private final Context context;
    private final ImageLoader imageLoader;
    private final DataProvider dataProvider;
    private final Transformer transformer;
    private int background = Color.BLACK;
    private Dialog dialog;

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
        List<Object> items = dataProvider.loadInitial();
        RecyclerView pages = new RecyclerView(context);
        pages.setBackgroundColor(background);
        pages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PhotoView2 view = new PhotoView2(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                imageLoader.load((PhotoView2) holder.itemView, items.get(position), holder);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pages);
        pages.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
