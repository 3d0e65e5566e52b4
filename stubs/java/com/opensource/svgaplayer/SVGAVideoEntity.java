/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android, not served here):
 * a parsed animation, drawn by nothing; it only carries its frame count for SVGAImageView's
 * callbacks.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    /** Frames of one pass: the stand-in parses nothing, so every animation has this many. */
    public static final int FRAMES = 4;

    private final int frames;

    public SVGAVideoEntity(int frames) {
        this.frames = frames;
    }

    public int getFrames() {
        return frames;
    }
}
