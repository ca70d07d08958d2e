/*
 * Wraps the channel items; its constants are the channel strings that PayChannelInfoItem maps to
 * view types.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class PayChannelInfoRes(
    val items: List<PayChannelInfoItem>
) {
    companion object {
        const val ALI_PAY = "alipay"
        const val WECHAT_PAY = "wechat"
    }
}
