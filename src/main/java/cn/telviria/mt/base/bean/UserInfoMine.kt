package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 我的个人信息
 */
@Keep
data class UserInfoMine(
    var id: Int,
    var nickname: String,
    var avatar: String,
    val avatar_bg: Int,
    val origin_avatar: String,
    val gender: Int,
    val birth: String,
    val astro: String,
    val city_name: String,
    val motto: String,
    val age: Int,
    val bg_img: String,
    val love_test_url: String,
    val big_vip: BigVip? = BigVip.empty,
    val server_current_time: Long,
    val im_token: String,
    var guide_progress: Progress?,
)
