/*
 * Stand-in for Matisse's SelectionSpec (not served here): the one set of picker options that the
 * caller fills in before it starts MatisseActivity. Only the options the app sets.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable = 1;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount = 3;
    public float thumbnailScale = 0.5F;
    public ImageEngine imageEngine;
    public boolean hasInited;
    public boolean originalable;
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean showPreview = true;

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** The one spec, reset to its defaults. */
    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypeSet = null;
        INSTANCE.mediaTypeExclusive = true;
        INSTANCE.showSingleMediaType = false;
        INSTANCE.themeId = 0;
        INSTANCE.orientation = 0;
        INSTANCE.countable = false;
        INSTANCE.maxSelectable = 1;
        INSTANCE.capture = false;
        INSTANCE.captureStrategy = null;
        INSTANCE.spanCount = 3;
        INSTANCE.thumbnailScale = 0.5F;
        INSTANCE.imageEngine = null;
        INSTANCE.hasInited = true;
        INSTANCE.originalable = false;
        INSTANCE.originalMaxSize = Integer.MAX_VALUE;
        INSTANCE.showPreview = true;
        return INSTANCE;
    }
}
