/*
 * Stand-in for VAP's AnimConfig (io.github.tencent:vap, not served here): the video's description,
 * of which the stand-in player reads nothing.
 */
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int totalFrames = AnimView.FRAMES;
}
