/*
 * Wraps one RtxEmoji and defines three integer type constants, numbered one to three.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class SignalEmotionBean(val emotion: RtxEmoji) {
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_RANDOM = 2
        const val TYPE_INTERACTIVE = 3
    }
}
