// Stand-in for Tencent TUIChat (not served): the camera preview of the camera layouts. The static
// members are the handlers that the project's dispatcher classes call; the views they served are not
// built here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Opens no camera and shows no preview in this stub, unlike TUIChat's, which shows the live camera
 * image.
 */
public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(CameraView view) {
    }
}
