// Stand-in for Tencent TIMCommon (not served): a settings row of the kit's layouts.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LineControllerView extends LinearLayout {
    public LineControllerView(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored here, so the row stays empty; the kit's row shows a name and
     * value from them.
     */
    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
