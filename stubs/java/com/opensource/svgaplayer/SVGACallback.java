/*
 * Stand-in for SVGAPlayer's SVGACallback (com.github.yyued:SVGAPlayer-Android, not served here).
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
