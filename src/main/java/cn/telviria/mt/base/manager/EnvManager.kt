/*
 * Picks the API, web and goim base addresses from BuildConfigRegistry.provider according to the
 * stored debug flag.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.util.KVDSafe

object EnvManager {

    /**
     * Every getter reads this flag, so changing debug switches all three endpoints on the next
     * call.
     */
    var debug by KVDSafe("env", false, "env_mode_debug")

    fun getApi(): String {
        return if (debug) {
            BuildConfigRegistry.provider.debugApi()
        } else {
            BuildConfigRegistry.provider.releaseApi()
        }
    }

    fun getWebApi(): String {
        return if (debug) {
            BuildConfigRegistry.provider.debugWebApi()
        } else {
            BuildConfigRegistry.provider.releaseWebApi()
        }
    }

    fun getGoimApi(): String {
        return if (debug) {
            BuildConfigRegistry.provider.debugGoimApi()
        } else {
            BuildConfigRegistry.provider.releaseGoimApi()
        }
    }

}
