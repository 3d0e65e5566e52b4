package com.star.cosmo.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A sticker shown over a seat or the room; RoomClickListener kind 1 shows or hides it. */
public class StickerView extends AppCompatImageView {
    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
