/*
 * Each getter hands one key to setting. A key found in neither place yields an empty string rather
 * than null.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.manager.BuildconfigProvider
import cn.telviria.mt.base_view.ex.application
import java.util.Properties

/**
 * The build's hosts and keys, from the settings file assets/config/build.properties. A Java system
 * property named mt.<key> wins over the file, so a host or a test points the app at its own
 * backend. The version is the manifest's versionName.
 */
object BuildconfigProviderImpl : BuildconfigProvider {

    private const val SETTINGS = "config/build.properties"

    /**
     * Read on the first lookup, not at start-up. If opening the asset throws, lazy stores nothing
     * and the next lookup tries again.
     */
    private val settings: Properties by lazy {
        Properties().apply {
            application.assets.open(SETTINGS).reader(Charsets.UTF_8).use { load(it) }
        }
    }

    private fun setting(key: String): String =
        System.getProperty("mt.$key") ?: settings.getProperty(key, "")

    override fun releaseGoimApi() = setting("release_goim_api")

    override fun debugGoimApi() = setting("debug_goim_api")

    override fun releaseApi() = setting("release_api")

    override fun debugApi() = setting("debug_api")

    override fun authKey() = setting("auth_key")

    override fun versionName(): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    override fun releaseWebApi() = setting("release_web_api")

    override fun debugWebApi() = setting("debug_web_api")
}
