// Stand-in for Tencent TIMCommon (not served): a settings row of the kit's minimalist layouts.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MinimalistLineControllerView extends LinearLayout {
    public MinimalistLineControllerView(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored here, so the row stays empty.
     */
    public MinimalistLineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
