/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the page of a video, a texture the
 * library's player draws into; here the surface and its drag listeners (DragToClose), each added
 * once, and a player that decodes nothing: it keeps the prepared video's url and whether it plays.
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

    private String url;
    private boolean playing;

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the video to play, stopped. */
    public void prepare(String url) {
        this.url = url;
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public void pause() {
        playing = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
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
