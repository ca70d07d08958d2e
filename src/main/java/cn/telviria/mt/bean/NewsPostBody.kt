/*
 * Body for posting news: optional content and media, a type, and a visibility range.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

import cn.telviria.mt.base.bean.Media

@Keep
data class NewsPostBody(val content: String?, val type: Int, val media: List<Media>?, val visible_range: Int)
