/*
 * Reads two keys of a payment result map into strings, each empty when its key is missing;
 * toString shows both.
 */
package cn.telviria.mt.base.bean

/**
 * The result map that the Alipay SDK's payV2 returns: resultStatus "9000" means paid, memo is the
 * message to show otherwise.
 */
class PayResult(map: Map<String, String>) {
    val resultStatus: String = map["resultStatus"] ?: ""
    val memo: String = map["memo"] ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo}"
}
