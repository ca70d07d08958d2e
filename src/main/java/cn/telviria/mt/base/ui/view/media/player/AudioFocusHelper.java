/*
 * requestFocus asks AudioManager for lasting music focus. Each focus change the system reports is
 * posted to the main thread, where handleFocusChange drives the player through its
 * MediaAudioPlayerControl methods. mCurrentFocus records the last state seen so repeats are
 * ignored, and mPausedForLoss marks a pause caused by a passing loss. abandonFocus gives focus
 * back and clears both.
 */
package cn.telviria.mt.base.ui.view.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import cn.telviria.mt.base.ui.view.media.controller.MediaAudioPlayerControl;

/**
 * Holds audio focus for a player while it plays: a loss pauses it, and a gain after a passing
 * loss starts it again.
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * A main-Looper Handler, protected so a subclass can post its own dispatch tasks on it.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final AudioManager mAudioManager;
    private final MediaAudioPlayerControl mPlayer;
    /**
     * Starts as AUDIOFOCUS_NONE, so the first requestFocus always asks the system.
     */
    private int mCurrentFocus = AudioManager.AUDIOFOCUS_NONE;
    private boolean mPausedForLoss;

    public AudioFocusHelper(Context context, MediaAudioPlayerControl player) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mPlayer = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The system may call from another thread; the player is driven on the main one.
        mHandler.post(new DispatchRunnable(focusChange, 0, this));
    }

    public static void handleFocusChange(AudioFocusHelper helper, int focusChange) {
        // A repeat of the state already recorded is dropped, e.g. two GAINs in a row do not start
        // the player twice.
        if (helper.mCurrentFocus == focusChange) {
            return;
        }
        helper.mCurrentFocus = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (helper.mPausedForLoss) {
                    helper.mPausedForLoss = false;
                    helper.mPlayer.start();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Only a player that was playing is paused and marked, so a later gain never
                // starts one the user had paused.
                if (helper.mPlayer.isPlaying()) {
                    helper.mPausedForLoss = true;
                    helper.mPlayer.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A lasting loss clears the mark, so the next gain does not resume playback.
                helper.mPausedForLoss = false;
                helper.mPlayer.pause();
                break;
            // Other changes, such as a loss that allows ducking, are only recorded in
            // mCurrentFocus and leave playback alone.
            default:
                break;
        }
    }

    public void requestFocus() {
        if (mCurrentFocus == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }
        int result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // If the request is refused, mCurrentFocus stays as it was, so the next call asks again.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCurrentFocus = AudioManager.AUDIOFOCUS_GAIN;
        }
    }

    public void abandonFocus() {
        // Removing this listener means no later change reaches handleFocusChange, and the reset
        // state makes the next requestFocus ask the system again.
        mAudioManager.abandonAudioFocus(this);
        mCurrentFocus = AudioManager.AUDIOFOCUS_NONE;
        mPausedForLoss = false;
    }
}
