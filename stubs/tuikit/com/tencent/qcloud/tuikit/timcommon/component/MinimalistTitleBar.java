// Stand-in for Tencent TIMCommon (not served): the title bar of the kit's minimalist layouts.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MinimalistTitleBar extends LinearLayout {
    public MinimalistTitleBar(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored here, so the bar stays empty.
     */
    public MinimalistTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
