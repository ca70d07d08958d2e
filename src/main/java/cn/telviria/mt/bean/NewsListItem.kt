/*
 * Holds one list entry; like and is_like are var, so they can change in place.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media

/**
 * Unlike NewsDetail, media may be null here, so readers must check.
 */
@Keep
data class NewsListItem(val id: Int, val content: String, var like: Int, val reply: Int, val type: Int, var is_like: Int, val is_follow: Int,
                        val user: NewsUser, val visible_range: Int, val audit_status: Int, val create_at: String, val media: List<Media>? )
