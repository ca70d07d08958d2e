// Stand-in for VAP's AnimConfig (the library is not served here): written from the project's calls.
package com.tencent.qgame.animplayer;

/** The description of a playing animation. */
public class AnimConfig {
    /**
     * Only the asset path is kept here; VAP's AnimConfig describes the video itself, such as its
     * size, frame count and frame rate.
     */
    public final String source;

    AnimConfig(String source) {
        this.source = source;
    }
}
