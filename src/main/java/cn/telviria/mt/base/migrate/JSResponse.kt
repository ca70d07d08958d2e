/*
 * Mutable holder pairing a response id with its data; both are nullable.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep

@Keep
class JSResponse {
    var responseId: String? = null
    var responseData: String? = null
}
