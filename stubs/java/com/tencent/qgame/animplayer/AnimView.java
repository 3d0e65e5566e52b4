/*
 * Stand-in for VAP's AnimView (io.github.tencent:vap, not served here): a view that decodes and
 * draws nothing. startPlay reports, on the main thread, a file that can't be read as onFailed;
 * else the config, start, a fixed number of rendered frames per pass and, after the last of its
 * loops, complete.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    /** Frames of one pass: nothing is decoded, so every video has this many. */
    public static final int FRAMES = 4;
    /** VAP's error type for a file it can't open. */
    public static final int ERROR_FILE = 10007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int loop = 1;
    private int run;
    private boolean running;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        int token = ++run;
        running = true;
        handler.post(() -> {
            if (token != run) {
                return;
            }
            if (file == null || !file.isFile() || file.length() == 0) {
                running = false;
                if (listener != null) {
                    listener.onFailed(ERROR_FILE, "0x7 file can't read");
                }
                return;
            }
            AnimConfig config = new AnimConfig();
            if (listener != null && !listener.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            if (listener != null) {
                listener.onVideoStart();
            }
            render(token, config, 0, 1);
        });
    }

    private void render(int token, AnimConfig config, int frame, int pass) {
        handler.post(() -> {
            if (token != run) {
                return;
            }
            if (listener != null) {
                listener.onVideoRender(frame, config);
            }
            if (frame + 1 < config.totalFrames) {
                render(token, config, frame + 1, pass);
            } else if (pass < loop) {
                render(token, config, 0, pass + 1);
            } else {
                running = false;
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onVideoDestroy();
                }
            }
        });
    }

    public void stopPlay() {
        run++;
        if (running) {
            running = false;
            if (listener != null) {
                listener.onVideoDestroy();
            }
        }
    }
}
