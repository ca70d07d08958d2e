/*
 * Formats a millisecond duration as a clock string for display.
 */
package cn.telviria.mt.base.util;

import java.util.Formatter;
import java.util.Locale;

public class NiceUtil {
    public static String formatTime(long duration) {
        // Non-positive values, and anything of 24 hours (86,400,000 ms) or more, collapse to
        // 00:00.
        if (duration <= 0 || duration >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }

        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        // Hours appear only when nonzero: 3,725,000 ms is 3725 s and gives 1:02:05, while 65,000
        // ms gives 01:05.
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
