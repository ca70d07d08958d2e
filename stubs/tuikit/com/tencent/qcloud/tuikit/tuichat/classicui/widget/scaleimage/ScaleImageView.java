// Stand-in for Tencent TUIChat (not served): the image of the snapshot viewer, scaled to fit.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.scaleimage;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A plain image view in this stub with no pinch zoom, unlike TUIChat's scaling viewer.
 */
public class ScaleImageView extends AppCompatImageView {
    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
