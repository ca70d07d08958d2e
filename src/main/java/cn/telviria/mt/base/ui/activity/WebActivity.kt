/*
 * Shows a web page in a WebView that AgentWeb manages, taking the URL and whether to hide the nav
 * bar from string intent extras. startMe writes the extras, initParams reads them and sets the
 * bar, and initViews creates rxManage and then builds the WebView. The WebView gets a JavaScript
 * bridge object, a client that routes custom-scheme links and an asset script that is injected
 * after every page load. Pause, resume and destroy are passed on to agentWeb. rxManage must exist
 * before initWebview, and agentWeb is set only once loading has started.
 */
package cn.telviria.mt.base.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.text.TextUtils
import cn.telviria.mt.base.databinding.ActivityWebBinding
import cn.telviria.mt.base.migrate.ObservableWebView
import cn.telviria.mt.base.migrate.RxManage
import cn.telviria.mt.base.migrate.StringUtil
import cn.telviria.mt.base.migrate.WVJavaV2ScriptInject
import cn.telviria.mt.base.migrate.XJWebChromeClient
import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.base_view.ex.toast
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class WebActivity : BaseActivity<ActivityWebBinding>() {
    companion object {
        /**
         * Only URLs with this prefix are passed to UrlInterceptor in shouldOverrideUrlLoading.
         */
        const val INTERCEPT_SCHAME = "mantang"
        /**
         * Page JavaScript reaches mJsInject under this name through addJavascriptInterface.
         */
        const val JSINJECT_NAME_v2 = "WebViewJavascriptBridge"

        @JvmField
        val URL = "url"

        @JvmField
        val HIDE_BAR = "hide_bar"

        fun startMe(
            context: Context,
            url: String,
            hideBar: Boolean = false,
        ) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra(URL, url)
                // The flag is stored as the string "2" to hide the bar or "1" to show it, because
                // initParams reads it with getStringExtra and compares strings.
                putExtra(HIDE_BAR, if (hideBar) "2" else "1")
            })
        }

        /**
         * Copies both values as strings. If the bundle holds them as another type, getString
         * returns null, and initParams then falls back to an empty URL and a visible bar.
         */
        fun startMe(context: Context, bundle: Bundle) {
            val url = bundle.getString(URL)
            val hide_bar = bundle.getString(HIDE_BAR)
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(HIDE_BAR, hide_bar)
            context.startActivity(intent)
        }
    }

    lateinit var agentWeb: AgentWeb

    lateinit var rxManage: RxManage

    lateinit var url: String//访问的链接

    lateinit var hideBar: String//是否隐藏导航

    override fun initParams() {
        super.initParams()
        // A missing URL becomes an empty string so the lateinit is always set. An empty URL only
        // shows a toast, and loading still goes ahead.
        url = intent.getStringExtra(URL) ?: ""
        hideBar = intent.getStringExtra(HIDE_BAR) ?: "1"
        if (url.isEmpty()) {
            toast("url 为空")
        }
        // Any value other than "2", including the default "1", shows the bar.
        if (hideBar == "2") {
            backNavBar.hide()
        } else {
            backNavBar.show()
        }
    }

    override fun initViews() {
        super.initViews()
        // Created before initWebview because the bridge object takes it in its constructor; it is
        // cleared in onDestroy.
        rxManage = RxManage()
        initWebview()
    }

    private fun initWebview() {

        //webView
        val observableWebView = ObservableWebView(this)
        //JsInject_v2
        val mJsInject = object : WVJavaV2ScriptInject(
            this@WebActivity, observableWebView,
            rxManage
        ) {
            // Read lazily. agentWeb is assigned only after go(url) returns, so a call before that
            // throws UninitializedPropertyAccessException.
            override fun getAgentWeb(): AgentWeb = this@WebActivity.agentWeb
        }
        //Agent
        val web = AgentWeb.with(this).setAgentWebParent(
            bd.root,
            FrameLayout.LayoutParams(-1, -1)
        )//这里的容器一定要记得设置,不然不显示
            .closeIndicator()//关闭指示器
            .setWebView(observableWebView)
            .addJavascriptInterface(JSINJECT_NAME_v2, mJsInject)//js
            .setWebChromeClient(XJWebChromeClient())
            .setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // Any exception from the prefix check or the interceptor is logged, and the
                    // default handling then applies.
                    try {
                        val url = request.url.toString()

                        // Returning true stops the WebView from navigating. This happens only when
                        // the URL is non-empty, has the custom prefix and handlePageRouteUrl
                        // accepts it.
                        if (!TextUtils.isEmpty(url) && StringUtil.checkPrefix(
                                url,
                                INTERCEPT_SCHAME
                            ) && UrlInterceptor.handlePageRouteUrl(url)
                        ) {
                            //拦截
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Every other URL goes to AgentWeb's default handling.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Runs on every finished page, so the bridge script is read from assets and
                // injected again on each load.
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    //加载js
                    val context = view.context
                    var `is`: InputStream? = null
                    var content: String? = null
                    try {
                        `is` = context.assets.open("WebViewJavascriptBridge.js")
                        val reader = BufferedReader(InputStreamReader(`is`))
                        val res = java.lang.StringBuilder()
                        var line: String? = null
                        while (reader.readLine().also { line = it } != null) {
                            // Whole-line // comments are dropped because lines are joined with no
                            // newline, so a kept line comment would comment out the rest of the
                            // script.
                            if (line!!.matches(Regex("^\\s*\\/\\/.*"))) {
                                continue
                            }
                            // No line separator is appended, so the script becomes a single line
                            // that can follow the javascript: prefix.
                            res.append(line)
                        }
                        reader.close()
                        `is`.close()
                        content = res.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Closes the stream a second time in case reading threw before the
                        // explicit close.
                        try {
                            `is`?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // If reading failed, content is null and the URL becomes "javascript:null".
                    view.loadUrl("javascript:" + content)

                }
            })//Web页面加载完成
            .createAgentWeb()
            .ready()
            .go(url)
        // Set only after loading has started; the bridge's getAgentWeb depends on this.
        agentWeb = web
        //背景透明
        agentWeb.webCreator.webView.setBackgroundColor(Color.TRANSPARENT)
        agentWeb.webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()
    }

    override val isShowNavBackBar = false

    override fun initBinding() = ActivityWebBinding.inflate(layoutInflater)

    /**
     * The WebView is blanked, stopped, stripped of JavaScript and child views, and destroyed. Only
     * then come AgentWeb's destroy hook, the rxManage cleanup and finally super.
     */
    override fun onDestroy() {
        val webView = agentWeb.webCreator.webView
        webView?.run{
            loadUrl("about:blank")
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            destroy()
        }

        agentWeb.webLifeCycle.onDestroy()
        rxManage.clear()
        super.onDestroy()
    }

    /**
     * The activity pause is passed on to AgentWeb after super.
     */
    override fun onPause() {
        super.onPause()
        agentWeb.webLifeCycle.onPause()
    }

    /**
     * The activity resume is passed on to AgentWeb after super.
     */
    override fun onResume() {
        super.onResume()
        agentWeb.webLifeCycle.onResume()
    }

}
