/*
 * Describes one item by id with its user, content, media list, and integer counters and flags;
 * every field is read-only.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

@Keep
data class NewsDetail(val id: Int, val uid: Int, val user: NewsUser, val content: String,
        val media: List<Media>,
                      val type: Int, val like: Int, val reply: Int, val is_like: Int, val is_no_comment: Int,
                      val is_follow: Int, val create_at: String, val city_name: String, val audit_status: Int, val visible_range: Int)
