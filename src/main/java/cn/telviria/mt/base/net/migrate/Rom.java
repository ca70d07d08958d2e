/*
 * Maps Build.MANUFACTURER to a RomInfo family by an exact, case-insensitive match on known maker
 * names. Anything unlisted, and a null manufacturer, gives OTHER.
 */
package cn.telviria.mt.base.net.migrate;

import android.os.Build;

/**
 * Tells which maker's system the device runs, from its manufacturer.
 */
public final class Rom {

    private Rom() {
    }

    public enum RomInfo {
        MIUI, EMUI, FLYME, COLOROS, FUNTOUCH, OTHER;

        /**
         * Same as info.name(), e.g. "MIUI" for MIUI; a null info throws.
         */
        public static String nameOf(RomInfo info) {
            return info.name();
        }
    }

    public static RomInfo getRomInfo() {
        // Lowercasing lets "Xiaomi" and "XIAOMI" reach the same case label, and null becomes "" so
        // the String switch cannot throw.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // Sub-brands share their parent maker's system, e.g. "redmi" gives MIUI and "oneplus"
        // gives COLOROS.
        switch (maker) {
            case "xiaomi":
            case "redmi":
                return RomInfo.MIUI;
            case "huawei":
            case "honor":
                return RomInfo.EMUI;
            case "meizu":
                return RomInfo.FLYME;
            case "oppo":
            case "realme":
            case "oneplus":
                return RomInfo.COLOROS;
            case "vivo":
                return RomInfo.FUNTOUCH;
            default:
                return RomInfo.OTHER;
        }
    }
}
