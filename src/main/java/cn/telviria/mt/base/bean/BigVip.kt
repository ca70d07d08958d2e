package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 大会员信息
 * icon 大会员标识
 * expired_at 过期时间
 */
@Keep
data class BigVip(
    val icon: String,
    val expired_at: Long,
) {

    companion object {
        /**
         * Shared instance with blank icon and zero expiry. Data class equality makes any
         * BigVip("", 0L) equal to it.
         */
        val empty = BigVip("", 0L)
    }

}
