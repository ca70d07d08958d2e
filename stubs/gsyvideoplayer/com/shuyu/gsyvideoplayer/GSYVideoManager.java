// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served here): written from the project's calls.
package com.shuyu.gsyvideoplayer;

import androidx.media3.common.Player;

/** Keeps the one playing player and its completion listener. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private Listener listener;
    private Player player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The listener of the player now playing, or null. */
    public Listener listener() {
        return listener;
    }

    /** Releases the player now playing. */
    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
        }
        player = null;
        listener = null;
    }

    /** Makes player the one playing. */
    public void setPlaying(Player player, Listener listener) {
        if (this.player != null && this.player != player) {
            releaseMediaPlayer();
        }
        this.player = player;
        this.listener = listener;
    }

    /** Told when playback is ended from outside. */
    public interface Listener {
        void onCompletion();
    }
}
