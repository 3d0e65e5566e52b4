/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the page of a video, a texture the
 * library's player draws into; here the surface and its drag listeners (DragToClose), each added
 * once. Nothing in the app hands it a video to play.
 */
package com.github.iielse.imageviewer.widgets.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.github.iielse.imageviewer.widgets.DragToClose;

import java.util.ArrayList;

public class ExoVideoView2 extends TextureView {
    public interface Listener {
        void onDrag(ExoVideoView2 view, float fraction);

        void onRestore(ExoVideoView2 view, float fraction);

        void onRelease(ExoVideoView2 view);
    }

    public final ArrayList<Listener> listeners = new ArrayList<>();
    private final DragToClose drag = new DragToClose();

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listeners.isEmpty()) {
            return super.onTouchEvent(event);
        }
        return drag.onTouch(this, event, new DragToClose.Target() {
            @Override
            public void drag(float fraction) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onDrag(ExoVideoView2.this, fraction);
                }
            }

            @Override
            public void restore(float fraction) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onRestore(ExoVideoView2.this, fraction);
                }
            }

            @Override
            public void release() {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onRelease(ExoVideoView2.this);
                }
            }
        });
    }
}
