/*
 * Supplies release and debug endpoint strings, an auth key and a version name, registered through
 * BuildConfigRegistry.
 */
package cn.telviria.mt.base.manager

interface BuildconfigProvider {
    fun releaseGoimApi(): String

    fun debugGoimApi(): String

    fun releaseApi(): String

    fun debugApi(): String

    fun authKey(): String

    fun versionName(): String

    fun releaseWebApi(): String

    fun debugWebApi(): String
}
