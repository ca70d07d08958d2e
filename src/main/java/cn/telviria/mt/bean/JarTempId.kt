/*
 * Holds id, nickname and avatar; id defaults to 0 when omitted.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarTempId(
    val id: Int=0,
    val nickname: String,
    val avatar: String
)
