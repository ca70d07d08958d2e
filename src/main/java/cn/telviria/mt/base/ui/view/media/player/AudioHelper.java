/*
 * Binds AudioFocusHelper to a BaseAudio, which is itself the player; it differs only in the second
 * value it passes to DispatchRunnable.
 */
package cn.telviria.mt.base.ui.view.media.player;

/**
 * The audio-focus helper of a BaseAudio.
 */
public final class AudioHelper extends AudioFocusHelper {

    public AudioHelper(BaseAudio<?> audio) {
        super(audio.getContext(), audio);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        mHandler.post(new DispatchRunnable(focusChange, 1, this));
    }
}
