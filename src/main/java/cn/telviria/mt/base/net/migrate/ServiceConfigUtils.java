/*
 * Static pass-throughs that read this build's values from two singletons: the version code from
 * RemoteConfigManager and the auth key from the provider held by BuildConfigRegistry.
 */
package cn.telviria.mt.base.net.migrate;

import cn.telviria.mt.base.manager.BuildConfigRegistry;
import cn.telviria.mt.base.manager.RemoteConfigManager;

/**
 * Values of this build that the request headers and the socket carry.
 */
public class ServiceConfigUtils {

    /**
     * The version code, as RemoteConfigManager works it out from the version name.
     */
    public static int getVersionCode() {
        return RemoteConfigManager.INSTANCE.getVersionCode();
    }

    /**
     * The provider is fetched on every call, so the key comes from whichever provider the registry
     * holds right then.
     */
    public static String getAuthKey() {
        return BuildConfigRegistry.INSTANCE.getProvider().authKey();
    }
}
