/*
 * Generic message envelope: inherits id and _ts, adds a nullable payload.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
class MtRtmMsg<T> : MtRtmMsgType() {
    var data: T? = null
}
