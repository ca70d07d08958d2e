/*
 * Restyles the Toaster library's black toast as a white card with 10dp rounded corners and black
 * text, shown at the centre of the screen. Each override supplies one property of the toast; the
 * offsets and margins are all zero, so the centre gravity alone decides its position.
 */
package cn.telviria.mt.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import com.hjq.toast.style.BlackToastStyle;

public class MtBlackToastStyle extends BlackToastStyle {
    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // 白色圆角背景
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        // The 10dp radius is converted to pixels for the current screen, e.g. 30 px at density 3.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return drawable;
    }

    @Override
    public int getTextColor(Context context) {
        return Color.BLACK; // 设置文字颜色为黑色
    }
    @Override
    public int getGravity() {
        return Gravity.CENTER; // 居中显示
    }

    /**
     * Zero offsets and margins keep the toast exactly where Gravity.CENTER puts it.
     */
    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public float getHorizontalMargin() {
        return 0;
    }

    @Override
    public float getVerticalMargin() {
        return 0;
    }
}
