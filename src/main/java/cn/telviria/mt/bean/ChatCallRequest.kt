/*
 * Wraps a single uid; the data class supplies equality and copy.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class ChatCallRequest(val uid: Int)
