/*
 * Profile summary with nickname, avatar, jar, like and word counts, and today_jar_id.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class JarInfoMine(
    val nickname: String,
    val avatar: String,
    val jar_count: Int,
    val like_count: Int,
    val word_count: Int,
    val today_jar_id: Int,
)
