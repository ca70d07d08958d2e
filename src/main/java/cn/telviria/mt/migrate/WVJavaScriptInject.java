/*
 * Base for objects exposed to a WebView page. It lets the page call finish() to close the hosting
 * Activity, and offers a static check that a URL is http or https and points at one of four fixed
 * hosts.
 */
package cn.telviria.mt.migrate;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;

import cn.telviria.mt.base.migrate.WVJavaScriptInjectApi;

public abstract class WVJavaScriptInject implements WVJavaScriptInjectApi {
    private final Context context;
    private String url;

    public WVJavaScriptInject(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void finish() {
        // Only an Activity can be finished; with any other Context the call does nothing.
        if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }

    }

    public static Boolean isAiPiaXiUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            return false;
        }
        // getHost leaves out the port and path, and the host must equal a listed name exactly, so
        // other subdomains fail.
        String schemaName = Uri.parse(url).getHost();
        return TextUtils.equals(schemaName, "m.site-a.example") || TextUtils.equals(schemaName, "m.site-b.example") ||
                TextUtils.equals(schemaName, "m-test.site-a.example") || TextUtils.equals(schemaName, "m-test.site-b.example");
    }

}
