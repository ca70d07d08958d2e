// Stand-in for XPopup's XPopupUtils (the library is not served here): written from the project's calls.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** The activity behind a context, or null. */
    public static Activity context2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** dp to px. */
    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** Screen width in px. */
    public static int e(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
