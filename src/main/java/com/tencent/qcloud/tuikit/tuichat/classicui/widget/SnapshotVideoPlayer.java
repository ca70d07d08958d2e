/*
 * A GSY standard video player that uses its own layout, keeps the start button hidden whenever the
 * start image would update, and forwards auto-completion to an optional callback after the base
 * handling.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.qcloud.tuikit.tuichat.R;

public class SnapshotVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * This is a public field that may stay null; onAutoCompletion checks it before use.
     */
    public AutoCompletionCallback completionCallback;
    public SnapshotVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SnapshotVideoPlayer(Context context) {
        super(context);
    }

    public SnapshotVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_snapshot;
    }

    @Override
    public void updateStartImage() {
        // This replaces the base start-image update with just hiding the button.
        mStartButton.setVisibility(GONE);
    }

    @Override
    public void onAutoCompletion() {
        // The base player finishes its completion handling before the callback runs.
        super.onAutoCompletion();
        if(completionCallback != null)
            completionCallback.onAutoCompletion();
    }
}
