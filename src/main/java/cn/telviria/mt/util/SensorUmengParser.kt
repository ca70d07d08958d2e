package cn.telviria.mt.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.ui.activity.SplashActivity

import com.blankj.utilcode.util.ActivityUtils

import com.blankj.utilcode.util.AppUtils
import org.json.JSONObject

class SensorUmengParser(val context: Context) {

    val customized = "customized"
    val scheme = "sa_push_uri"
    private val defaultUri = ""


    fun handleSensorsFocusPushMessage(notificationExtras: Any) {
        try {
            // Extras may come as a JSON string, a map or a JSONObject; any other type gives null,
            // and nothing is opened.
            val sfJsonString: String? = when (notificationExtras) {
                is String -> JSONObject(notificationExtras).optString("sf_data")
                is Map<*, *> -> JSONObject(notificationExtras).optString("sf_data")
                is JSONObject -> notificationExtras.optString("sf_data")
                else -> null
            }
            if (!TextUtils.isEmpty(sfJsonString)) {
                val sfJson = JSONObject(sfJsonString!!)
                if ("OPEN_APP" == sfJson.optString("sf_landing_type")) { //打开APP
                    startIntent(defaultUri)
                } else if ("LINK" == sfJson.optString("sf_landing_type")) { // 打开 H5 落地页
                    var url = sfJson.optString("sf_link_url") ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        url = "wsm://webview?url=${Uri.encode(url)}"
                        startIntent(url)
                    }
                } else if ("CUSTOMIZED" == sfJson.optString("sf_landing_type")) { //用户自定义类型
                    val customizedJson = sfJson.optJSONObject(customized)
                        ?: JSONObject("null")
                    Log.d("swt", "打开自定义的东西sfJson$sfJson")
                    // getJSONObject and getString throw when a key is missing, which goes to the
                    // catch block and opens the default URI.
                    val uri = sfJson.getJSONObject(customized).getString(scheme) ?: defaultUri
                    startIntent(uri)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            startIntent(defaultUri)
        }
    }

    /**
     * 启动页面
     * <p>
     * 自定义跳转页面 在这里获取推送过来的扩展数据 根据数据进行更详细的页面路由
     *
     * @param uri 打开APP里面定义的页面
     */
    fun startIntent(uri: String) {
        logD(
            "UPush",
            "startIntent" + AppUtils.isAppForeground() + "ActivityUtils.getTopActivity()" + ActivityUtils.getTopActivity()
        )
        // NEW_TASK is added because the context may not be an activity; the URI travels as the
        // intent data.
        if (!AppUtils.isAppForeground() || ActivityUtils.getTopActivity() == null) {
            val intent: Intent = SplashActivity.start(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(uri)
            context.startActivity(intent)
        } else {
            // 应用在前台，不重复进行 Activity 启动，直接进行路由跳转即可
            UrlInterceptor.handlePageRouteUrl(uri)
        }
    }


}
