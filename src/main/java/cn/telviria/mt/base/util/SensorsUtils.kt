/*
 * Wraps the Sensors Analytics SDK singleton. initSensor builds the config, starts the SDK and logs
 * in the current account id. After that, the other methods reach the same started instance through
 * sharedInstance. Login and logout switch the tracked user identity, and the two channel methods
 * attach a DownloadChannel value either to later events or to the install event.
 */
package cn.telviria.mt.base.util

import android.content.Context
import android.text.TextUtils
import cn.telviria.mt.base.manager.AccountManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object SensorsUtils {


    /**
     * Server address handed to SAConfigOptions in initSensor; this is the only place the endpoint
     * is set.
     */
    private fun getSaServerUrl(): String {
        return "https://sa.analytics.example/sa?project=telviria"
    }

    @JvmStatic
    fun logOut() {
        SensorsDataAPI.sharedInstance().logout()
    }


    @JvmStatic
    fun login(uid: String?) {
        SensorsDataAPI.sharedInstance().login(uid)
    }

    @JvmStatic
    fun profilePushId(token: String?) {
        // A null or empty token is dropped rather than written as a profile value.
        if (!TextUtils.isEmpty(token)) {
            SensorsDataAPI.sharedInstance().profilePushId("umeng_id", token)
        }
    }

    /**
     * 获取匿名ID
     */
    fun getAnonymousId(): String {
        return SensorsDataAPI.sharedInstance().anonymousId
    }

    /**
     * 初始化神策数据
     */
    fun initSensor(context: Context) {
        // 11 = APP_START | APP_END | APP_VIEW_SCREEN. The device id (ANDROID_ID) is not collected.
        val saConfigOptions = SAConfigOptions(getSaServerUrl()).setAutoTrackEventType(11).enableLog(false)
            .disableDeviceId()
        saConfigOptions.enableTrackAppCrash() // 开启 AppCrash 采集
        saConfigOptions.enableAutoAddChannelCallbackEvent(true)
        // The SDK is started before login so that AccountManager.id is applied to the configured
        // instance.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
        login(AccountManager.id)
    }

    /**
     * 注册通用属性
     */
    fun setCommonProperties(channel : String) {
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", channel)
            // As a super property, DownloadChannel is added to every event tracked after this
            // call, unlike trackInstallation, which sends it with the install event only.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * 记录安装
     */
    fun trackInstallation(channel: String) {
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", channel)
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
