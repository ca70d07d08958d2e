package cn.telviria.mt.base_view.ex

import android.app.Application

/**
 * 全局获取 Application
 */
val application: Application
    get() = AppHolderEx.app
