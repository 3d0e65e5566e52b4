/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the full-screen picture view; a
 * vertical drag is reported to its listener (DragToClose).
 */
package com.github.iielse.imageviewer.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A plain FIT_CENTER ImageView with no pinch zoom, unlike the library's zoomable photo view; once
 * a listener is set, every touch goes to the drag handler.
 */
public class PhotoView2 extends ImageView {
    public interface Listener {
        void onDrag(PhotoView2 view, float fraction);

        void onRestore(PhotoView2 view, float fraction);

        void onRelease(PhotoView2 view);
    }

    private final DragToClose drag = new DragToClose();
    private Listener listener;

    public PhotoView2(Context context) {
        this(context, null);
    }

    public PhotoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        return drag.onTouch(this, event, new DragToClose.Target() {
            @Override
            public void drag(float fraction) {
                listener.onDrag(PhotoView2.this, fraction);
            }

            @Override
            public void restore(float fraction) {
                listener.onRestore(PhotoView2.this, fraction);
            }

            @Override
            public void release() {
                listener.onRelease(PhotoView2.this);
            }
        });
    }
}
