package com.tencent.qcloud.tuikit.tuichat.classicui.page

/**
 * Hears the voice clip that [RecordFragmentV6] uploaded: its url, its length in whole seconds and
 * its file format.
 */
interface AudioUrlCallbackV6 {
    fun audioUrl(url: String, duration: Int, ext: String)
}
