package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 描述：消息结果返回数据
 */
@Keep
data class UserMsgResultResponse(
    val ticket: String
)
