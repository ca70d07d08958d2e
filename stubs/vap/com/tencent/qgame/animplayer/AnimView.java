// Stand-in for VAP's AnimView (the library is not served here; its video renderer is not rebuilt):
// written from the project's calls.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

/** Plays an animation as a blank view for PLAY_MS, telling the listener it started and completed. */
public class AnimView extends View {
    static final long PLAY_MS = 1000;
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike VAP, nothing is decoded or drawn: one render at frame 0, then completion after
     * PLAY_MS, whatever the file is, even a missing one.
     */
    public void startPlay(AssetManager assetManager, String assetsPath) {
        IAnimListener target = listener;
        if (target == null) {
            return;
        }
        target.onVideoStart();
        target.onVideoRender(0, new AnimConfig(assetsPath));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            target.onVideoComplete();
            target.onVideoDestroy();
        }, PLAY_MS);
    }
}
