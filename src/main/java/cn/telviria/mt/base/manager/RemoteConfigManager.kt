/*
 * Builds device and app metadata for two server calls, and persists the feature flags that one of
 * them returns. getRequestData and getStartAppRequestData each gather the version code, Android
 * ID, channel and device brand and model. The first also adds the account token and a user-agent
 * string from getHeader, and the second adds the IMEI. appStart and getRemoteConfig pass a request
 * lambda plus success and error handlers to applicationScope.fetch. onRemoteConfigResponse hands
 * the response to the caller's block, then writes im_app_key and the func flags into the
 * KVDSafe-backed properties, so later reads of those properties return the last stored values.
 */
package cn.telviria.mt.base.manager

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import cn.telviria.mt.base.bean.RemoteConfigResponse
import cn.telviria.mt.base.bean.RemoteRequestData
import cn.telviria.mt.base.bean.StartAppRequestData
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.migrate.DeviceUtils
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.net.migrate.ApkUtils
import cn.telviria.mt.base.net.migrate.ServiceConfigUtils
import cn.telviria.mt.base.util.KVDSafe
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.logE
import kotlin.math.pow

object RemoteConfigManager {

    // 项目版本 + 设备信息
    const val PATTERN_HEADER_RELEASE: String = "bbdzt/%1\$s (%2\$s)"
    /**
     * Both patterns take the transformed version name as %1$s and the device string from getHeader
     * as %2$s; the debug pattern adds -debug after the version.
     */
    const val PATTERN_HEADER_DEBUG: String = "bbdzt/%1\$s-debug (%2\$s)"

    val defaultConfig = RemoteConfigResponse(
        im_app_key = "YOUR_IM_APP_KEY",
    )

    /**
     * Starts from defaultConfig's key, and onRemoteConfigResponse keeps the current value when the
     * server sends no im_app_key.
     */
    var im_api_token: String by KVDSafe(
        "remote_config",
        defaultConfig.im_app_key ?: "YOUR_IM_APP_KEY",
        "im_app_key"
    )
    /**
     * onRemoteConfigResponse overwrites these four flags with "1" whenever the response lacks the
     * matching func field, so "1" is both the initial and the fallback value.
     */
    var flash: String by KVDSafe("remote_config", "1", "flash_key")
    var storyTab: String by KVDSafe("remote_config", "1", "story_tab")
    var storyHelp: String by KVDSafe("remote_config", "1", "story_help")
    var avatar: String by KVDSafe("remote_config", "1", "avatar_key")

    private fun getPackageInfo(): PackageInfo? {
        try {
            return application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Drops the sixth character of a seven-character version name when it is 0, so "1.10.05"
     * becomes "1.10.5"; any other name is returned unchanged.
     */
    private fun transformVersion(): String {
        val versionName = BuildConfigRegistry.provider.versionName()

        try {
            // 7 位版本号且倒数第二位为 0 时去掉该位
            if (versionName.length==7 && versionName.substring(5,6) == "0") {

                return versionName.substring(0, 5) + versionName.substring(6, 7)

            }
        }catch (e:Exception){}
        return versionName
    }

    /**
     * Reads the debug flag and account token at call time, so calling after login or an
     * environment switch picks up the new values.
     */
    fun getRequestData(): RemoteRequestData {

        val packageTemplate =
            if (EnvManager.debug) PATTERN_HEADER_DEBUG else PATTERN_HEADER_RELEASE
        val versionCode = ServiceConfigUtils.getVersionCode()
        val id = DeviceUtils.getAndroidID(application)
        val token = AccountManager.token
        val channel = ApkUtils.getChannel(application)
        val userAgent = getHeader(packageTemplate)
        val brand = DeviceUtils.getManufacturer()
        val model = DeviceUtils.getModel()
        val os = "Android"
        return RemoteRequestData(
            client_version = versionCode,
            device_id = id,
            token = token,
            chn = channel,
            user_agent = userAgent,
            device_os = os,
            device_brand = brand,
            device_model = model
        )
    }

    /**
     * Unlike getRequestData, this request carries no token or user agent but adds the IMEI.
     */
    fun getStartAppRequestData(): StartAppRequestData {

        val versionCode = ServiceConfigUtils.getVersionCode()
        val id = DeviceUtils.getAndroidID(application)
        val channel = ApkUtils.getChannel(application)
        val brand = DeviceUtils.getManufacturer()
        val os = "Android"
        return StartAppRequestData(
            app_code = versionCode,
            app_channel = channel,
            device_os = os,
            device_brand = brand,
            device_model = DeviceUtils.getModel(),
            device_id = id,
            android_imei = DeviceUtils.getIMEI(application),
        )
    }

    fun appStart() {
        // The request data is built inside the fetch lambda, so it is gathered when that lambda
        // runs rather than when appStart is called.
        application.applicationScope.fetch({
            val data = getStartAppRequestData()
            BaseRemoteData.sysApi().getAppStartConfig(data)
        }, Function1Dispatcher(11)::invoke, Function1Dispatcher(12)::invoke)
    }

    @JvmStatic
    fun onResult(response: Unit): Any {
        logD("onSuccess")
        return Unit
    }

    @JvmStatic
    fun onResultError(e: Throwable): Any {
        logE("onError")
        return Unit
    }

    fun getRemoteConfig(block: (RemoteConfigResponse) -> Unit) {
        application.applicationScope.fetch({
            val requestData = getRequestData()
            BaseRemoteData.sysApi().getRemoteConfig(
                requestData.client_version,
                requestData.device_id,
                requestData.token,
                requestData.chn,
                requestData.user_agent,
                requestData.device_os,
                requestData.device_brand,
                requestData.device_model
            )
        }, ManagerResponseDispatcher(block, 3)::invoke, Function1Dispatcher(13)::invoke)
    }

    @JvmStatic
    fun onRemoteConfigResponse(block: (RemoteConfigResponse) -> Unit, response: RemoteConfigResponse): Any {
        // The caller's block runs before the properties are updated, so reading flash or avatar
        // inside it still returns the previous values.
        block(response)
        // A missing im_app_key keeps the stored token instead of resetting it to the default.
        im_api_token = response.im_app_key ?: im_api_token
        flash = response.func?.funcFlash ?: "1"
        avatar = response.func?.avatarMust ?: "1"
        storyTab = response.func?.storyTab ?: "1"
        storyHelp = response.func?.storyHelp ?: "1"
        return Unit
    }

    @JvmStatic
    fun onError(e: Throwable): Any = Unit

    /**
     * With the release pattern, version "1.10.05", maker "Brand" and model "M1", the result is
     * "bbdzt/1.10.5 (Brand,M1; Android <code>)", where <code> is
     * ServiceConfigUtils.getVersionCode().
     */
    fun getHeader(pattern: String): String {
        val osInfoTemplate = StringBuilder().apply {
            append(DeviceUtils.getManufacturer())
            append(",")
            append(DeviceUtils.getModel())
            append("; Android ")
            append(ServiceConfigUtils.getVersionCode())
        }.toString()
        //项目版本 + 设备信息
        return String.format(pattern, transformVersion(), osInfoTemplate)
    }

    /**
     * Treats each dot-separated part as two decimal digits, weighting the last part by 1, the one
     * before by 100 and so on, so "1.2.3" gives 10000 + 200 + 3 = 10203. A part of 100 or more
     * spills into the next position. A non-integer part throws, and the catch returns whatever was
     * summed from the later parts, which is 0 if the last part fails.
     */
    fun getVersionCode():Int{

        var versionCode = 0
        try {
            // 版本号获取得到版本号
            val parts = BuildConfigRegistry.provider.versionName().split(".")
            var length = parts.size - 1
            for (i in length downTo 0) {
                val partValue= parts[i].toInt() * 100.0.pow(length - i).toInt()
                versionCode += partValue
            }
        } catch (e: Exception) {
        }
        return versionCode
    }
}
