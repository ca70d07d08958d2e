/*
 * A BaseVideoView whose BaseAudio is set, on every constructor path, to build its engine as an
 * ExoMediaPlayer. The two shorter constructors chain to the three-argument one, so the factory is
 * always in place once construction ends.
 */
package cn.telviria.mt.base.ui.view.media.exo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telviria.mt.base.ui.view.media.player.BaseVideoView;

/**
 * A video view that plays through ExoPlayer, whatever player the global settings name.
 */
public class ExoVideoView extends BaseVideoView {

    public ExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ExoMediaPlayer::new fits PlayerFactory.createPlayer(Context) as a constructor reference.
        mAudio.setPlayerFactory(ExoMediaPlayer::new);
    }
}
