package cn.telviria.mt.base.migrate

import android.webkit.WebChromeClient

/**
 * The chrome client the app's web pages are shown with.
 */
class XJWebChromeClient : WebChromeClient()
