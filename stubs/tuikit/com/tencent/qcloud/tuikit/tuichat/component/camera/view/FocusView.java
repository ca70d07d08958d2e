// Stand-in for Tencent TUIChat (not served): the focus ring of the camera layouts.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing in this stub, unlike TUIChat's, which paints the focus marker.
 */
public class FocusView extends View {
    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
