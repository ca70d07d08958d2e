/*
 * Looks up two facts about the running install: the build channel from the manifest meta-data and
 * the device's preferred CPU ABI. Both lookups fall back to an empty string, never null, so a
 * caller can use the result without checking it.
 */
package cn.telviria.mt.base.net.migrate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

/**
 * The install's channel and CPU ABI, as the request headers carry them.
 */
public class ApkUtils {

    /**
     * The channel the package was built for, from the manifest's UMENG_CHANNEL meta-data; "" when
     * none is set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A package with no meta-data at all leaves metaData null, so that case is checked
            // before the key is read.
            String channel = metaData == null ? null : metaData.getString("UMENG_CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * SUPPORTED_ABIS is ordered by the device's preference, so entry 0 is the primary ABI; an
     * empty array gives "".
     */
    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }
}
