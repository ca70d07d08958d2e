// Stand-in for Toaster's BlackToastStyle (the library is not served here): written from the project's calls.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

/** White text on a black rounded box in the middle of the screen. */
public class BlackToastStyle {
    public Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return drawable;
    }

    public int getTextColor(Context context) {
        return Color.WHITE;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getXOffset() {
        return 0;
    }

    public int getYOffset() {
        return 0;
    }

    public float getHorizontalMargin() {
        return 0;
    }

    public float getVerticalMargin() {
        return 0;
    }
}
