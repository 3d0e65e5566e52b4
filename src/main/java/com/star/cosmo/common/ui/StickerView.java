package com.star.cosmo.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import stickerlist.StickerAdapter;

/**
 * The room's sticker panel: a grid of the stickers it is given (TaggedRunnable kind 0 hands it the
 * list); RoomClickListener kind 1 shows or hides it.
 */
public class StickerView extends RecyclerView {
    public final StickerAdapter adapter = new StickerAdapter();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }
}
