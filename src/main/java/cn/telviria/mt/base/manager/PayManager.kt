/*
 * Holds string constants for payment result keys and identifiers.
 */
package cn.telviria.mt.base.manager

/**
 * 支付相关常量
 */
object PayManager {

    const val PAY_SUCCESS = "pay_success"

    const val PAY_FAILURE = "pay_failure"

    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    const val ALIPAY_SUCCESS = "9000"

}
