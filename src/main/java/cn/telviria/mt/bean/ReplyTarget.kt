package cn.telviria.mt.bean

import androidx.annotation.Keep

/**
 * 回复目标
 * @property level Int 评论等级
 * @property id Int 评论ID
 * @property pos Int 当前第几条（相对 level 的1）
 */
@Keep
data class ReplyTarget(
    val level: Int,
    val id: Int = 0,
    val pos: Int
)
