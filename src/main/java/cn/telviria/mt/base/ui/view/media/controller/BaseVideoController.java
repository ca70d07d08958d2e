/*
 * A FrameLayout that inflates its subclass's layout when constructed and then drives whatever
 * MediaAudioPlayerControl it is given. Progress is shown through tasks on the view's own message
 * queue. startProgress and stopProgress flip mShowingProgress and post the tasks,
 * runScheduledRefresh shows the position and posts mRefreshTask again a second later while the
 * flag holds, and detaching from the window removes both tasks and clears the flag.
 */
package cn.telviria.mt.base.ui.view.media.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The controls drawn over a video: a subclass gives its layout, finds its views in initView and
 * follows the player through onPlayStateChanged and setProgress.
 */
public abstract class BaseVideoController extends FrameLayout {

    /** Refresh period of the progress shown, in ms. */
    private static final long PROGRESS_PERIOD = 1000;

    /** The player these controls drive; null until a video view takes the controller. */
    @Nullable
    protected MediaAudioPlayerControl mControlWrapper;

    /**
     * Only stored and returned here; tap handling reads it through getComboClickCallback.
     */
    @Nullable
    private ComboClickCallback comboClickCallback;

    /**
     * True between startProgress and stopProgress or detach; it keeps the refresh from being
     * posted twice and tells runScheduledRefresh whether to post again.
     */
    private boolean mShowingProgress;

    /**
     * Each task is created once and reused, so removeCallbacks can find it by identity.
     */
    private final Runnable mRefreshTask = new VideoControllerTask(this, 1);
    private final Runnable mUpdateTask = new VideoControllerTask(this, 0);

    public BaseVideoController(@NonNull Context context) {
        super(context);
        // This runs inside the super constructor chain before the subclass's field initializers,
        // so getLayoutId and initView must not depend on subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void setMediaPlayer(@Nullable MediaAudioPlayerControl player) {
        mControlWrapper = player;
    }

    /**
     * Called by the player on every state change.
     */
    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    public void onPlayStateChanged(int playState) {
    }

    public void setCover(@Nullable String path) {
    }

    public void setScaleType(int type) {
    }

    /**
     * Shows duration and position, in ms.
     */
    public void setProgress(int duration, int position) {
    }

    @Nullable
    public ComboClickCallback getComboClickCallback() {
        return comboClickCallback;
    }

    public void setComboClickCallback(@Nullable ComboClickCallback callback) {
        comboClickCallback = callback;
    }

    /**
     * The activity the controls are shown in, or null when the context is not inside one.
     */
    @Nullable
    public Activity getMActivity() {
        // A view's context may wrap the activity, e.g. in a theme wrapper, so base contexts are
        // unwrapped until an Activity turns up or the chain ends.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected void togglePlay() {
        if (mControlWrapper == null) {
            return;
        }
        if (mControlWrapper.isPlaying()) {
            mControlWrapper.pause();
        } else {
            mControlWrapper.start();
        }
    }

    /**
     * Shows the progress now and then once a second until stopProgress.
     */
    protected void startProgress() {
        if (mShowingProgress) {
            return;
        }
        mShowingProgress = true;
        // Posted rather than run directly, so the first refresh happens on the main thread after
        // the current message.
        post(mRefreshTask);
    }

    /**
     * Stops the refresh; the progress is shown once more so it rests where playback stopped.
     */
    protected void stopProgress() {
        if (!mShowingProgress) {
            return;
        }
        mShowingProgress = false;
        // The pending refresh is removed first so it cannot post itself again; the update task
        // then shows one final position.
        removeCallbacks(mRefreshTask);
        post(mUpdateTask);
    }

    private void showProgress() {
        if (mControlWrapper == null) {
            return;
        }
        // The long is narrowed to int ms, which holds up to about 24.8 days; a duration of 0 or
        // less means the length is unknown, and setProgress is skipped.
        int duration = (int) mControlWrapper.getDuration();
        if (duration > 0) {
            setProgress(duration, (int) mControlWrapper.getCurrentPosition());
        }
    }

    public static void runScheduledAction(BaseVideoController controller) {
        controller.showProgress();
    }

    public static void runScheduledRefresh(BaseVideoController controller) {
        controller.showProgress();
        // Posting again only while the flag is set is what ends the one-second chain once
        // stopProgress or detach clears it.
        if (controller.mShowingProgress) {
            controller.postDelayed(controller.mRefreshTask, PROGRESS_PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending tasks hold a reference to this view, so both are removed when it leaves the
        // window; clearing the flag lets a later startProgress post again.
        removeCallbacks(mRefreshTask);
        removeCallbacks(mUpdateTask);
        mShowingProgress = false;
    }
}
