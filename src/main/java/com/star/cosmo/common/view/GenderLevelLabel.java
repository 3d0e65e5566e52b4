package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * A user's label beside the name: the picture of the decoration label the user wears (its goods
 * image); gone while there is none.
 */
public final class GenderLevelLabel extends AppCompatImageView {

    public GenderLevelLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomLab(String url) {
        if (url == null || url.length() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext()).data(url).target(this).build());
    }
}
