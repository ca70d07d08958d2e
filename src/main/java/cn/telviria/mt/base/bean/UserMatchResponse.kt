package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 类说明：用户匹配返回数据
 */
@Keep
data class UserMatchResponse(
    val user: User,
    val target: Target,
    val love_test_card: LoveTestCard?,
    val property: List<String>?,
    val attitudes: List<AttitudeModel>?,
    val love_test_url: String,
    val love_test_self: Boolean,
    val have_common: Int = 0
)
