// Stand-in for Tencent TUIChat (not served): the voice wave of the minimalist input. The static
// members are the handlers that the project's dispatcher classes call; the views they served are not
// built here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VoiceWaveView extends View {
    public VoiceWaveView(Context context) {
        super(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(VoiceWaveView view, ValueAnimator animator) {
    }
}
