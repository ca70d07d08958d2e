/*
 * Sends clicks on two MusicPlayListFragment buttons to static handlers, passing the stored
 * fragment and the clicked view.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

/**
 * 音乐播放歌单界面点击监听
 */
public final class MusicPlayListClickListener implements View.OnClickListener {
    public final int action;
    public final MusicPlayListFragment fragment;

    public MusicPlayListClickListener(MusicPlayListFragment musicPlayListFragment, int i) {
        this.action = i;
        this.fragment = musicPlayListFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 enters edit via onEditClick; any other code goes to onCompleteClick.
        switch (this.action) {
            case 0:
                MusicPlayListFragment.onEditClick(this.fragment, view);
                return;
            default:
                MusicPlayListFragment.onCompleteClick(this.fragment, view);
                return;
        }
    }
}
