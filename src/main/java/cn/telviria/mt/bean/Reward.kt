package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 打赏一级
 * @property prop_cnt Int
 * @property prop_id Int
 * @property prop_image String
 * @property prop_name String
 * @property status Int
 */
@Keep
data class Reward(
    val prop_cnt: Int,
    val prop_id: Int,
    val prop_image: String,
    val prop_name: String,
    var day: String?,
    var status: Int = 0
)
