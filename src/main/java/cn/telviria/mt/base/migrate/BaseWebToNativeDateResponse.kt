/*
 * Request from the web side that names an action, whether a result is wanted, a payload, and
 * source and callback identifiers.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep

@Keep
data class BaseWebToNativeDateResponse(
        /**
         * 当前要执行的行为
         */
        val action: String?,

        /**
         * 是否需要返回结果给WEB端
         */
        val needResult: Boolean?,

        /**
         * 参数
         */
        val data: Any?,

        /**
         * 来源标识
         */
        val navFrom: String?,

        /**
         * 回调标识
         */
        val callbackId: String?,
        ) {

    /**
     * A null payload becomes an empty string, and a Map payload goes through Json.encodeMap. Any
     * other value is returned as it is.
     */
    fun getDataValue(): Any = if (data == null) ""
    else {
        var dataInner: Any = data
        if (dataInner is Map<*, *>) {
            dataInner = Json.encodeMap(dataInner)
        }
        dataInner
    }
}
