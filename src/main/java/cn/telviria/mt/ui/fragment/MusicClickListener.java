/*
 * Routes taps on the music player's controls to one of five static MusicFragment handlers, using
 * an action code fixed when the listener is built. The stored fragment and the tapped view are
 * passed on unchanged.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

public final class MusicClickListener implements View.OnClickListener {
    public final int action;
    public final MusicFragment fragment;

    public MusicClickListener(MusicFragment musicFragment, int i) {
        this.action = i;
        this.fragment = musicFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to previous, next, play/pause and mode in that order. Code 4, and any
        // value outside 0 to 3, falls through to the volume handler.
        switch (this.action) {
            case 0:
                MusicFragment.onPreClick(this.fragment, view);
                return;
            case 1:
                MusicFragment.onNexClick(this.fragment, view);
                return;
            case 2:
                MusicFragment.onPlayPauseClick(this.fragment, view);
                return;
            case 3:
                MusicFragment.onModeClick(this.fragment, view);
                return;
            default:
                MusicFragment.onVolumeClick(this.fragment, view);
                return;
        }
    }
}
