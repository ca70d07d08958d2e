/*
 * Subclass that adds nothing to CommentUser and passes id, nickname and avatar straight through.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
class TempUser(id: Int, nickname: String, avatar: String) : CommentUser(id, nickname, avatar) {}
