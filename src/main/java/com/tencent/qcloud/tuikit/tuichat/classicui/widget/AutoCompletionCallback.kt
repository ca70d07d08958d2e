package com.tencent.qcloud.tuikit.tuichat.classicui.widget

/**
 * 自动完成回调接口
 */
interface AutoCompletionCallback {
    /**
     * 自动完成回调方法
     */
    fun onAutoCompletion()
}
