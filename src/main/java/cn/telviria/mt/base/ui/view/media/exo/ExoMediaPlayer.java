/*
 * Adapts media3's ExoPlayer to the AbstractPlayer contract. initPlayer builds the engine and
 * registers this object as its listener, setDataSource builds a progressive MediaSource, and
 * prepareAsync hands that source to the player. ExoPlayer's callbacks become PlayerEventListener
 * events, and mPrepared and mBuffering make each event fire once per change. Every method checks
 * for a null player, so calls before initPlayer or after release do nothing and getters return
 * neutral values.
 */
package cn.telviria.mt.base.ui.view.media.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDescriptorDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.util.Map;

import cn.telviria.mt.base.ui.view.media.player.AbstractPlayer;

/**
 * An AbstractPlayer over media3's ExoPlayer.
 */
@OptIn(markerClass = UnstableApi.class)
public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener {

    private final Context mContext;
    @Nullable
    private ExoPlayer mPlayer;
    @Nullable
    private MediaSource mSource;
    @Nullable
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mBuffering;

    /**
     * Only the application context is kept, so the player never holds an activity.
     */
    public ExoMediaPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        mPlayer = new ExoPlayer.Builder(mContext).build();
        mPlayer.addListener(this);
        // Attaches a surface that was set before the player existed; mSurface is kept for exactly
        // this.
        mPlayer.setVideoSurface(mSurface);
    }

    @Override
    public void setDataSource(@Nullable String path, @Nullable Map<String, String> headers) {
        // Cross-protocol redirects allow a move between http and https; the headers are sent with
        // every request of this source.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (headers != null) {
            http.setDefaultRequestProperties(headers);
        }
        DataSource.Factory factory = new DefaultDataSource.Factory(mContext, http);
        mSource = new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(MediaItem.fromUri(path == null ? "" : path));
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        // Each data source reads only the descriptor's range from its start offset for its length,
        // so an asset packed inside a larger file plays from its own place; Uri.EMPTY is used
        // because reading goes through the descriptor, not the URI.
        DataSource.Factory factory = () -> new FileDescriptorDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        mSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.EMPTY));
    }

    @Override
    public void prepareAsync(boolean playWhenReady) {
        if (mPlayer == null || mSource == null) {
            return;
        }
        // Cleared so the next STATE_READY counts as onPrepared, not as the end of a buffering
        // spell.
        mPrepared = false;
        mPlayer.setMediaSource(mSource);
        mPlayer.setPlayWhenReady(playWhenReady);
        mPlayer.prepare();
    }

    @Override
    public void start() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void reset() {
        if (mPlayer != null) {
            // stop keeps the ExoPlayer instance for reuse while clearMediaItems drops its items;
            // both flags are cleared so the next prepare reports onPrepared again.
            mPlayer.stop();
            mPlayer.clearMediaItems();
        }
        mPrepared = false;
        mBuffering = false;
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            // The listener is removed before release so no callback reaches this object
            // afterwards, and mPlayer is nulled so later calls hit the null checks.
            mPlayer.removeListener(this);
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mBuffering = false;
    }

    @Override
    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        int state = mPlayer.getPlaybackState();
        // BUFFERING with playWhenReady counts as playing, so a player stalled mid-stream still
        // reports true and a toggle pauses it.
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && mPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (mPlayer != null) {
            mPlayer.seekTo(time);
        }
    }

    @Override
    public void seekTo(int mediaItemIndex, long time) {
        if (mPlayer != null) {
            mPlayer.seekTo(mediaItemIndex, time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return mPlayer == null ? 0 : mPlayer.getCurrentMediaItemIndex();
    }

    @Override
    public long getDuration() {
        if (mPlayer == null) {
            return 0;
        }
        long duration = mPlayer.getDuration();
        // ExoPlayer gives C.TIME_UNSET while the length is unknown, e.g. before preparation; it is
        // turned into 0 so callers can test duration > 0.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public int getBufferedPercentage() {
        return mPlayer == null ? 0 : mPlayer.getBufferedPercentage();
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            mPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mPlayer != null) {
            // ExoPlayer has a single volume, so the two channels are averaged, e.g. 1.0 and 0.0
            // give 0.5.
            mPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (mPlayer != null) {
            // REPEAT_MODE_ONE repeats the current item, and each repeat arrives in
            // onPositionDiscontinuity as an auto transition.
            mPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (mPlayer != null) {
            mPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public float getSpeed() {
        return mPlayer == null ? 1f : mPlayer.getPlaybackParameters().speed;
    }

    /**
     * ExoPlayer does not report it; 0.
     */
    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // With no listener the method returns before touching the flags, so mPrepared and
        // mBuffering only change while a listener is set.
        if (mPlayerEventListener == null) {
            return;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // Buffering before the first READY is part of preparing and is not reported; after
                // that, only the first BUFFERING of a spell sends 701, with the buffered
                // percentage as extra.
                if (mPrepared && !mBuffering) {
                    mBuffering = true;
                    mPlayerEventListener.onInfo(701, getBufferedPercentage());
                }
                break;
            case Player.STATE_READY:
                // The first READY after prepareAsync or reset gives onPrepared, and a later READY
                // that ends a reported spell gives 702; a READY with neither, e.g. after a seek
                // that never buffered, sends nothing.
                if (!mPrepared) {
                    mPrepared = true;
                    mPlayerEventListener.onPrepared();
                } else if (mBuffering) {
                    mBuffering = false;
                    mPlayerEventListener.onInfo(702, getBufferedPercentage());
                }
                break;
            case Player.STATE_ENDED:
                mPlayerEventListener.onCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the change to playing is reported, as info 3; a pause sends no event here.
        if (isPlaying && mPlayerEventListener != null) {
            mPlayerEventListener.onInfo(3, 0);
        }
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        // Only automatic moves, such as a loop repeat, send 801; seeks and other reasons are
        // ignored.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && mPlayerEventListener != null) {
            mPlayerEventListener.onInfo(801, 0);
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        if (mPlayerEventListener != null) {
            // The exception is not passed on; the listener only learns that an error happened.
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        // A zero size, which ExoPlayer reports while the size is unknown, is dropped so listeners
        // never scale by zero.
        if (mPlayerEventListener != null && videoSize.width > 0 && videoSize.height > 0) {
            mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height);
        }
    }
}
