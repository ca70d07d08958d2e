package app.platform.config;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

/**
 * Static helpers for display cutout mode, SQLite journal mode and image decoder sources.
 */
public abstract class DisplayConfigUtils {
    /**
     * layoutInDisplayCutoutMode exists only from API 28.
     */
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * The ALWAYS mode constant needs API 30.
     */
    public static void setCutoutModeAlways(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * "off" drops the rollback journal, so an interrupted write cannot be rolled back.
     */
    public static void setJournalModeOff(SQLiteDatabase.OpenParams.Builder builder) {
        builder.setJournalMode("off");
    }

    /**
     * Any non-Source object throws ClassCastException, while null passes without error.
     */
    public static void checkImageSource(Object source) {
        // the cast only checks the type
        ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
    }
}
