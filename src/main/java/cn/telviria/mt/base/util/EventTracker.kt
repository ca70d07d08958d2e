/*
 * Wraps Sensors Data analytics calls for event tracking, user identification and profile
 * properties. Every method catches and prints any exception, so a tracking failure never reaches
 * the caller. The helper events build a JSONObject of properties, then either go through
 * trackEvent or call the SDK directly.
 */
package cn.telviria.mt.base.util

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object EventTracker {
    // 埋点事件上报
    @JvmStatic
    fun trackEvent(eventName: String?, properties: JSONObject?) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 用户ID绑定
    fun setUserId(userId: String?) {
        // A null ID skips identify entirely, so any earlier binding is left as it is.
        userId?.let {
            try {
                SensorsDataAPI.sharedInstance().identify(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 用户属性设置
    fun setUserProfile(properties: JSONObject?) {
        try {
            SensorsDataAPI.sharedInstance().profileSet(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackGuideSignalEvent(value:String?){
        try {
            val jsonObject= JSONObject()
            jsonObject.put("guide_progress",value)
            trackEvent("user_guide_signal_entry_click",jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackPageView(pageName: String?) {
        try {
            val jsonObject= JSONObject()
            jsonObject.put("page_name",pageName)
            // The backslash stops Kotlin from reading $AppViewScreen as a string template, so the
            // SDK receives its preset page-view event name.
            SensorsDataAPI.sharedInstance().track("\$AppViewScreen", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 默认用户埋点
     * @param module String 模块名
     * @param action String 事件名
     */
    fun userMainPageClickTrackEvent(module: String?, action: String?) {
        try {
            val jsonObject= JSONObject()
            jsonObject.put("module",module)
            jsonObject.put("action",action)

            // Every click sent from this method carries the same fixed type value.
            jsonObject.put("type","默认用户")
            SensorsDataAPI.sharedInstance().track("user_main_page_click", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
