// Stand-in for Tencent TUIChat (not served): the shutter button of the camera layouts.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and handles no touches in this stub, unlike TUIChat's shutter button.
 */
public class CaptureButton extends View {
    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
