/*
 * Open, so other classes can extend this id, nickname and avatar holder.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
open class CommentUser(val id: Int, val nickname: String, val avatar: String)
