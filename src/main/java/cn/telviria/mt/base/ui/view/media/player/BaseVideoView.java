/*
 * Builds a TextureView and an anonymous BaseAudio in its constructor and forwards each
 * MediaAudioPlayerControl call to that BaseAudio. The Surface made from the texture is handed to
 * the engine both in onSurfaceTextureAvailable and in the setInitOptions override, so the engine
 * gets it whether the engine or the texture comes first. State changes from BaseAudio go to the
 * controller, to this view's listeners and to the keep-screen-on flag. Video size, scale type and
 * view size all feed applyScale, which rewrites the TextureView transform whenever one of them
 * changes.
 */
package cn.telviria.mt.base.ui.view.media.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import cn.telviria.mt.base.ui.view.media.controller.BaseVideoController;
import cn.telviria.mt.base.ui.view.media.controller.MediaAudioPlayerControl;

/**
 * Shows a video: the picture is drawn on a TextureView, playback runs through a BaseAudio, and an
 * optional BaseVideoController lies on top.
 */
public class BaseVideoView extends FrameLayout implements MediaAudioPlayerControl, TextureView.SurfaceTextureListener {

    /** Fills the view, cutting off what overflows; other values fit the whole picture. */
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    /**
     * setOnStateChangeListener keeps one listener at a time.
     */
    public interface OnStateChangeListener {
        /** Normal or full screen; this view stays normal. */
        void onPlayerStateChanged(int playerState);

        /** One of the BaseAudio STATE_ values. */
        void onPlayStateChanged(int playState);
    }

    /**
     * Typed to AbstractPlayer so getMMediaPlayer returns the engine this view hands the Surface
     * to.
     */
    protected final BaseAudio<AbstractPlayer> mAudio;
    private final TextureView mTextureView;
    /**
     * Made when the texture becomes available and released when it is destroyed; null in between,
     * and the engine then has no output.
     */
    @Nullable
    private Surface mSurface;
    @Nullable
    private BaseVideoController mVideoController;
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();
    @Nullable
    private String mCover;
    private int mScaleType;
    /**
     * mVideoWidth and mVideoHeight stay 0 until a size is known, and applyScale does nothing until
     * then.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    public BaseVideoView(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        // Added first, so a controller added later is drawn above the picture.
        addView(mTextureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The anonymous subclass is how BaseAudio reaches this view's surface and video size.
        mAudio = new BaseAudio<AbstractPlayer>(context) {
            // A new engine starts without a surface, so it gets mSurface here; if the texture is
            // not ready yet, mSurface is null and onSurfaceTextureAvailable supplies it later.
            @Override
            public void setInitOptions() {
                AbstractPlayer player = getMMediaPlayer();
                if (player != null) {
                    player.setSurface(mSurface);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                setVideoSize(width, height);
            }
        };
        mAudio.addOnStateChangeListener(new BaseAudio.OnStateChangeListener() {
            @Override
            public void onPlayProgress(long duration, long position) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                if (mVideoController != null) {
                    mVideoController.setPlayState(playState);
                }
                // The list is copied before dispatch, so a listener may call
                // setOnStateChangeListener while it is being told.
                for (OnStateChangeListener listener : new ArrayList<>(mListeners)) {
                    listener.onPlayStateChanged(playState);
                }
                // isPlaying is read now and carried by the posted task, so the flag applied is the
                // one seen at this state change.
                post(new FlaggedDispatchRunnable(BaseVideoView.this, 1, isPlaying()));
            }
        });
    }

    /**
     * The screen stays on while the video plays.
     */
    public static void applyState(boolean playing, BaseVideoView view) {
        // keepScreenOn only holds while the view is shown in a window, so a hidden or detached
        // view lets the screen sleep.
        view.setKeepScreenOn(playing);
    }

    public void setVideoController(@Nullable BaseVideoController controller) {
        // The old controller is taken out and its player cleared first, so it can no longer drive
        // playback.
        if (mVideoController != null) {
            removeView(mVideoController);
            mVideoController.setMediaPlayer(null);
        }
        mVideoController = controller;
        if (controller != null) {
            // The controller drives this view rather than the engine, so its calls pass through
            // BaseAudio.
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mCover != null) {
                controller.setCover(mCover);
            }
            controller.setScaleType(mScaleType);
            // A controller added during playback gets the cover, the scale and the current state
            // at once.
            controller.setPlayState(mAudio.getCurrentPlayState());
        }
    }

    /**
     * Replaces every listener with this one.
     */
    public void setOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        mListeners.clear();
        mListeners.add(listener);
    }

    public void setUrl(@Nullable String url) {
        mAudio.setUrl(url);
    }

    public void setCover(@Nullable String path) {
        mCover = path;
        if (mVideoController != null) {
            mVideoController.setCover(path);
        }
    }

    public void setLooping(boolean looping) {
        mAudio.setLooping(looping);
    }

    public void setScreenScaleType(int scaleType) {
        mScaleType = scaleType;
        if (mVideoController != null) {
            mVideoController.setScaleType(scaleType);
        }
        applyScale();
    }

    /**
     * The picture's size in pixels, known before the first frame when the caller has it.
     */
    public void setVideoSize(int width, int height) {
        // The size the engine reports through the BaseAudio override also lands here and replaces
        // any value a caller set.
        mVideoWidth = width;
        mVideoHeight = height;
        applyScale();
    }

    public boolean isPaused() {
        return mAudio.isPaused();
    }

    public void resume() {
        mAudio.resume();
    }

    public void release() {
        mAudio.release();
    }

    @Override
    public void start() {
        mAudio.start();
    }

    @Override
    public void pause() {
        mAudio.pause();
    }

    @Override
    public void preloadAudio() {
        mAudio.preloadAudio();
    }

    @Override
    public void replay(boolean resetPosition) {
        mAudio.replay(resetPosition);
    }

    @Override
    public long getDuration() {
        return mAudio.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mAudio.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        mAudio.seekTo(pos);
    }

    @Override
    public void seekTo(int mediaItemIndex, long time) {
        mAudio.seekTo(mediaItemIndex, time);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return mAudio.getCurrentMediaItemIndex();
    }

    @Override
    public boolean isPlaying() {
        return mAudio.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return mAudio.getBufferedPercentage();
    }

    @Override
    public void setMute(boolean isMute) {
        mAudio.setMute(isMute);
    }

    @Override
    public boolean isMute() {
        return mAudio.isMute();
    }

    @Override
    public void setSpeed(float speed) {
        mAudio.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mAudio.getSpeed();
    }

    @Override
    public long getTcpSpeed() {
        return mAudio.getTcpSpeed();
    }

    @Override
    public int getVideoSate() {
        return mAudio.getVideoSate();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // A new Surface for each texture; the previous one was released in
        // onSurfaceTextureDestroyed.
        mSurface = new Surface(texture);
        AbstractPlayer player = mAudio.getMMediaPlayer();
        if (player != null) {
            // With no engine yet, the Surface waits in mSurface for the setInitOptions override.
            player.setSurface(mSurface);
        }
        // The view now has a size, so the scale can be worked out if the video size is known.
        applyScale();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        AbstractPlayer player = mAudio.getMMediaPlayer();
        if (player != null) {
            // The engine is detached before the Surface is released, so it never draws into a
            // released Surface.
            player.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    /**
     * The TextureView stretches the picture to its bounds; this scales it back to the video's
     * proportions, fitted or cropped to fill.
     */
    private void applyScale() {
        float viewWidth = mTextureView.getWidth();
        float viewHeight = mTextureView.getHeight();
        // Any unknown or zero size leaves the current transform as it is and avoids a division by
        // zero.
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // Example: view 1080x1920 and video 1920x1080; fit takes min(0.5625, 1.778) = 0.5625 and
        // gives 1080x607.5, while crop takes the max 1.778 and gives about 3413x1920, cut at the
        // sides.
        float scale = mScaleType == SCREEN_SCALE_CENTER_CROP
                ? Math.max(viewWidth / mVideoWidth, viewHeight / mVideoHeight)
                : Math.min(viewWidth / mVideoWidth, viewHeight / mVideoHeight);
        Matrix matrix = new Matrix();
        // The scale is relative to the picture already stretched over the view, hence the division
        // by the view size; the fit example gives x 1080/1080 = 1 and y 607.5/1920 ≈ 0.316, around
        // the centre.
        matrix.setScale(mVideoWidth * scale / viewWidth, mVideoHeight * scale / viewHeight, viewWidth / 2, viewHeight / 2);
        mTextureView.setTransform(matrix);
    }
}
