/*
 * The order the contract expects is: set the listener, initPlayer, give a source, then
 * prepareAsync. After that, start, pause, seekTo and the getters control and read playback, and
 * reset or release end it. Results flow back only through mPlayerEventListener, which subclasses
 * call from their engine's callbacks.
 */
package cn.telviria.mt.base.ui.view.media.player;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * A playback engine behind BaseAudio: it plays one source and reports what happens to its
 * PlayerEventListener.
 */
public abstract class AbstractPlayer {

    /**
     * May be null; an implementation checks it before every event, as ExoMediaPlayer does.
     */
    @Nullable
    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(@Nullable PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    /** Builds the engine; called once, after the listener is set. */
    public abstract void initPlayer();

    public abstract void setDataSource(@Nullable String path, @Nullable Map<String, String> headers);

    public abstract void setDataSource(AssetFileDescriptor fd);

    /** Starts loading the source; it plays once ready when playWhenReady is true. */
    public abstract void prepareAsync(boolean playWhenReady);

    public abstract void start();

    public abstract void pause();

    /** Back to a fresh state, the source forgotten. */
    public abstract void reset();

    /**
     * Frees the engine; ExoMediaPlayer then ignores control calls until initPlayer builds a new
     * one.
     */
    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void seekTo(int mediaItemIndex, long time);

    public abstract long getCurrentPosition();

    public abstract int getCurrentMediaItemIndex();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    /** Where the picture is drawn; null for none. */
    public abstract void setSurface(@Nullable Surface surface);

    /**
     * One value per channel; an engine with a single volume may combine them, as ExoMediaPlayer
     * averages them.
     */
    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    /**
     * Bytes per second where the engine can measure it; ExoMediaPlayer always returns 0.
     */
    public abstract long getTcpSpeed();

    public interface PlayerEventListener {

        /**
         * Carries no detail; ExoMediaPlayer drops the exception before calling it.
         */
        void onError();

        void onCompletion();

        /**
         * what is 3 when the picture or sound starts, 701 and 702 when buffering starts and ends,
         * 801 when a loop ends.
         */
        void onInfo(int what, int extra);

        void onPrepared();

        /**
         * Width and height in pixels; ExoMediaPlayer only sends positive values.
         */
        void onVideoSizeChanged(int width, int height);
    }
}
