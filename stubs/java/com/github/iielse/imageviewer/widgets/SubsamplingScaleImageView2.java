/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the page of a large picture, drawn
 * in tiles by the library; here a plain view that keeps its minimum scale type and reports a
 * vertical drag to its listener (DragToClose).
 */
package com.github.iielse.imageviewer.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SubsamplingScaleImageView2 extends View {
    public interface Listener {
        void onDrag(SubsamplingScaleImageView2 view, float fraction);

        void onRestore(SubsamplingScaleImageView2 view, float fraction);

        void onRelease(SubsamplingScaleImageView2 view);
    }

    private final DragToClose drag = new DragToClose();
    private Listener listener;
    private int minimumScaleType = 1;

    public SubsamplingScaleImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    public int getMinimumScaleType() {
        return minimumScaleType;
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
                listener.onDrag(SubsamplingScaleImageView2.this, fraction);
            }

            @Override
            public void restore(float fraction) {
                listener.onRestore(SubsamplingScaleImageView2.this, fraction);
            }

            @Override
            public void release() {
                listener.onRelease(SubsamplingScaleImageView2.this);
            }
        });
    }
}
