/*
 * Mutable holder for a callback id, data and handler name, all nullable.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep

@Keep
class JSRequest {
    var callbackId: String? = null
    var data: String? = null
    var handlerName: String? = null
}
