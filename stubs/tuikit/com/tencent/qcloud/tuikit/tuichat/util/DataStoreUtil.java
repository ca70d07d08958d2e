// Stand-in for Tencent TUIChat (not served): reading a value of the kit's preference store.
package com.tencent.qcloud.tuikit.tuichat.util;

import androidx.datastore.preferences.core.Preferences;

public class DataStoreUtil {
    /** The value stored under key. */
    public static Object readValue(Object store, Preferences.Key key, Preferences preferences) {
        return preferences.get(key);
    }
}
