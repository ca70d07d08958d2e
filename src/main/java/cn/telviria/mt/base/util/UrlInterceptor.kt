/*
 * Turns a route URL into a navigation call: the host names the target, and every query parameter
 * is copied as a string into a Bundle passed to NavigationRegistry.provider.universal.
 */
package cn.telviria.mt.base.util

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import cn.telviria.mt.base.manager.NavigationRegistry

object UrlInterceptor {
    fun handlePageRouteUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false
        try {
            val uri = Uri.parse(url)
            val host = uri.host
            if (host != null) {
                val queryParameters = uri.queryParameterNames
                val queryParams = Bundle()
                for (key in queryParameters) {
                    queryParams.putString(key, uri.getQueryParameter(key))
                }
                NavigationRegistry.provider.universal(host, queryParams)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
