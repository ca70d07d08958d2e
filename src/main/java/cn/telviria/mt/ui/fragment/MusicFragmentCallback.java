/*
 * Wraps two MusicFragment observers as a Kotlin Function1, selected by the action code fixed at
 * construction.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.bean.MusicPlaying;

import kotlin.jvm.functions.Function1;

public final class MusicFragmentCallback implements Function1 {
    public final int action;
    public final MusicFragment fragment;

    public MusicFragmentCallback(MusicFragment musicFragment, int i) {
        this.action = i;
        this.fragment = musicFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 treats the argument as an Integer volume. Any other code treats it as a MusicPlaying
        // for onCurPlayingChanged.
        switch (this.action) {
            case 0:
                return MusicFragment.onVolumeChanged(this.fragment, (Integer) obj);
            default:
                return MusicFragment.onCurPlayingChanged(this.fragment, (MusicPlaying) obj);
        }
    }
}
