package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 描述：修改用户信息请求
 */
@Keep
data class UserInfoRequest(
    val nickname: String? = null,
    val avatar: String? = null,
    val avatar_bg: Int? = null,
    val gender: Int? = null,
    val birth: String? = null,
    val city_id: Int? = null,
    val motto: String? = null,
    val bg_img: String? = null
)
