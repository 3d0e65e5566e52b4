package com.star.cosmo.common.ui;

import android.os.Bundle;

import com.opensource.svgaplayer.SVGAImageView;

import app.ui2.HiltBaseActivity;

/**
 * A screen that plays one SVGA animation (SvgaLoadCallback plays it once and finishes the screen).
 * No file opens it or names the animation it loads.
 */
public final class CommonSvgaActivity extends HiltBaseActivity {
    public SVGAImageView svgaImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svgaImageView = new SVGAImageView(this);
        setContentView(svgaImageView);
    }
}
