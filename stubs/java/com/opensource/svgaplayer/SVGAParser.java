/*
 * Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android, not served here): it
 * reads the stream to its end and reports a parsed animation for any non-empty file, an error for
 * an empty or unreadable one; the result comes on the main thread as the library's does. Nothing
 * is decoded.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser shared = new SVGAParser();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int frameWidth;
    private int frameHeight;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(java.util.List<java.io.File> files);
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return shared;
        }
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream, PlayCallback playCallback, String alias) {
        long size = 0;
        boolean failed = false;
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = inputStream.read(buffer)) > 0; ) {
                size += n;
            }
        } catch (IOException e) {
            failed = true;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        boolean ok = !failed && size > 0;
        if (callback != null) {
            handler.post(() -> {
                if (ok) {
                    callback.onComplete(new SVGAVideoEntity(SVGAVideoEntity.FRAMES));
                } else {
                    callback.onError();
                }
            });
        }
    }
}
