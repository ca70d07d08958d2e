/*
 * Mutable response that native code sends back to the web side. It carries an action, a payload,
 * an error code and a message. errorCode defaults to SUCCESS, and the companion lists the other
 * codes. updateDate replaces the payload with a Gson JsonObject.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep
import androidx.core.util.Pair
import com.google.gson.JsonObject

@Keep
class BaseNativeToWebCallBackResponse {

    var action: String? = ""
    var data: Any? = null
    var errorCode: Int? = SUCCESS
    var msg: String? = null

    companion object {
        /**
         * 返回成功
         */
        const val SUCCESS = 0

        /**
         * 权限错误
         */
        const val AuthorityError = 1

        /**
         * 当前功能不可用
         */
        const val UnAvailable = 2

        /**
         * 未知的请求参数
         */
        const val UnknownRequest = 3

        /**
         * 参数错误
         */
        const val ParameterError = 4

        /**
         * 无网络
         */
        const val NoNetwork = 5

        /**
         * 取消操作的需求。
         */
        const val CancelOperation = 6

        /**
         * 网络失败
         */
        const val NetworkFailure = 7
    }


    /**
     * Each pair becomes a string property, and a repeated key keeps its last value. Calling with
     * no pairs sets data to an empty object.
     */
    fun updateDate(vararg datas: Pair<String, String>) {
        val jsonObject = JsonObject()
        datas.forEach {
            jsonObject.addProperty(it.first, it.second)
        }
        data = jsonObject
    }

}
