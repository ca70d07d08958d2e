/*
 * The control surface a BaseVideoController drives and an AudioFocusHelper pauses and resumes;
 * BaseVideoView implements it by forwarding each call to its BaseAudio. Times are in milliseconds,
 * and one seekTo form also picks a media item by index.
 */
package cn.telviria.mt.base.ui.view.media.controller;

/**
 * What a controller and an audio-focus helper may ask of a player.
 */
public interface MediaAudioPlayerControl {

    void start();

    void pause();

    /** Prepares the source without making it heard. */
    void preloadAudio();

    /** Starts again from the beginning, or from where it was, with the same settings. */
    void replay(boolean resetPosition);

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    void seekTo(int mediaItemIndex, long time);

    int getCurrentMediaItemIndex();

    boolean isPlaying();

    int getBufferedPercentage();

    void setMute(boolean isMute);

    boolean isMute();

    void setSpeed(float speed);

    float getSpeed();

    /** Download speed in bytes a second, where the player can tell. */
    long getTcpSpeed();

    /** One of the BaseAudio STATE_ values. */
    int getVideoSate();
}
