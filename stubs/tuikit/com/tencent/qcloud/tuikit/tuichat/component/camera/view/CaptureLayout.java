// Stand-in for Tencent TUIChat (not served): the shutter bar of the camera layouts.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Adds no child views in this stub, unlike TUIChat's bar, which holds the shutter controls.
 */
public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
