// Stand-in for Tencent TUIChat (not served): sizing of chat images and the "still typing" mark.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.res.Resources;

public class TUIChatUtils {
    /** The dots shown after a reply that is still arriving. */
    public static CharSequence getWaitingSpan(Context context) {
        return " ...";
    }

    /**
     * [width, height] in pixels for an image of the given size: scaled to fit within 180 dp on its
     * longer side, keeping its proportions, and no shorter than 60 dp on its shorter side.
     */
    public static int[] calculateOptimalSizePx(int width, int height) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int max = (int) (180 * density);
        int min = (int) (60 * density);
        if (width <= 0 || height <= 0) {
            return new int[]{max, max};
        }
        float scale = (float) max / Math.max(width, height);
        int w = Math.max(min, Math.round(width * scale));
        int h = Math.max(min, Math.round(height * scale));
        return new int[]{Math.min(w, max), Math.min(h, max)};
    }
}
