/*
 * A single-method factory, so a constructor reference such as ExoMediaPlayer::new can serve as
 * one.
 */
package cn.telviria.mt.base.ui.view.media.exo;

import android.content.Context;

import cn.telviria.mt.base.ui.view.media.player.AbstractPlayer;

/**
 * Makes the engine a BaseAudio plays through.
 */
public interface PlayerFactory<P extends AbstractPlayer> {
    P createPlayer(Context context);
}
