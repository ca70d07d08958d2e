// Stand-in for EasyPhotos' Setting (the library is not served here): written from the project's calls,
// which set its static fields under their shrunken names.
package com.huantansheng.easyphotos.setting;

/** Picker settings, shared by every launch. The stand-in reads p; the flags are kept as set. */
public final class Setting {
    public static boolean b;
    public static boolean d;
    public static boolean e;
    /** The FileProvider authority for camera files. */
    public static String fileProviderAuthority;
    public static boolean o;
    /** Longest video in ms; videos are offered only while it is above 0. */
    public static int p;

    private Setting() {
    }
}
