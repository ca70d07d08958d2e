// Stand-in for Tencent TIMCommon (not served): the text of a minimalist chat row.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TimeInLineTextLayout extends FrameLayout {
    private final TextView textView;

    public TimeInLineTextLayout(Context context) {
        this(context, null);
    }

    public TimeInLineTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        textView.setTextSize(size);
    }
}
