/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android, not served here):
 * an ImageView that draws nothing; startAnimation steps through the animation's frames on the
 * main thread, reporting onStep for each, onRepeat between passes and onFinished after the last
 * of its loops (0 loops: it plays until stopped).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws nothing, unlike the library's view, and keeps no frame rate: startAnimation posts one
 * frame per main-thread message, so passes run as fast as the looper allows. Each start or stop
 * bumps run, which drops steps posted for an earlier start.
 */
public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private FillMode fillMode = FillMode.Forward;
    private int loops;
    private int run;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        int token = ++run;
        animating = true;
        step(token, 0, 1);
    }

    private void step(int token, int frame, int pass) {
        handler.post(() -> {
            if (token != run || videoItem == null) {
                return;
            }
            int frames = Math.max(1, videoItem.getFrames());
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
            if (frame + 1 < frames) {
                step(token, frame + 1, pass);
            } else if (loops <= 0 || pass < loops) {
                if (callback != null) {
                    callback.onRepeat();
                }
                step(token, 0, pass + 1);
            } else {
                stop(fillMode == FillMode.Clear);
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    public void stopAnimation() {
        stopAnimation(fillMode == FillMode.Clear);
    }

    public void stopAnimation(boolean clear) {
        boolean was = animating;
        stop(clear);
        if (was && callback != null) {
            callback.onFinished();
        }
    }

    private void stop(boolean clear) {
        run++;
        animating = false;
        if (clear) {
            videoItem = null;
        }
    }
}
