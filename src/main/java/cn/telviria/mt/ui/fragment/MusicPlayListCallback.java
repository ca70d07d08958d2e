/*
 * Wraps three MusicPlayListFragment handlers in one Kotlin Function1 type, with the action code
 * given at construction choosing which one an instance calls.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.MusicItem;
import cn.telviria.mt.bean.MusicPlaying;

import kotlin.jvm.functions.Function1;

public final class MusicPlayListCallback implements Function1 {
    public final int action;
    public final MusicPlayListFragment fragment;

    public MusicPlayListCallback(MusicPlayListFragment musicPlayListFragment, int i) {
        this.action = i;
        this.fragment = musicPlayListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects a Result and 1 expects a MusicPlaying. Every other code expects a MusicItem
        // for onMusicDeleted, and an argument of the wrong type throws ClassCastException at the
        // cast.
        switch (this.action) {
            case 0:
                return MusicPlayListFragment.onPlayListResult(this.fragment, (Result) obj);
            case 1:
                return MusicPlayListFragment.onCurPlayingChanged(this.fragment, (MusicPlaying) obj);
            default:
                return MusicPlayListFragment.onMusicDeleted(this.fragment, (MusicItem) obj);
        }
    }
}
