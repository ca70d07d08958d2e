package app.platform.config;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.qcloud.tuikit.tuicallkit.view.CallMainActivity;

import dalvik.system.DelegateLastClassLoader;

/**
 * Static helpers for SQLite open params, class loading and call screen window flags.
 */
public abstract class MiscPlatformHelper {
    public static void noOpA() {
    }

    public static void noOpB() {
    }

    /**
     * setShowWhenLocked and setTurnScreenOn need API 27.
     */
    public static void showOverLockScreen(CallMainActivity callMainActivity) {
        callMainActivity.setShowWhenLocked(true);
    }

    public static void turnOnScreen(CallMainActivity callMainActivity) {
        callMainActivity.setTurnScreenOn(true);
    }

    /**
     * setOpenFlags replaces any flags already set on the builder rather than adding to them.
     */
    public static void setOpenFlags(SQLiteDatabase.OpenParams.Builder builder) {
        builder.setOpenFlags(SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    public static SQLiteDatabase.OpenParams.Builder newOpenParamsBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }

    /**
     * Searches dexPath before the parent loader, which is the reverse of normal delegation. Needs
     * API 27.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }
}
