/*
 * Open base holding a message id and _ts, both starting at zero.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
open class MtRtmMsgType {
    var id = 0
    var _ts: Long = 0
}
