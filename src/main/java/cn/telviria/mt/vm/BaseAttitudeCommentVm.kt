/*
 * Sends the like and reply actions of BaseCommentVm to the remote attitude API and leaves the rest
 * of the comment view model abstract.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentReply
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.repo.RemoteData

abstract class BaseAttitudeCommentVm : BaseCommentVm() {

    override suspend fun likeComment(commentId: Int, like: Int) {
        RemoteData.attitudeApi().likeComment(commentId, like)
    }

    override suspend fun likeCommentSub(commentId: Int, like: Int) {
        RemoteData.attitudeApi().likeCommentSub(commentId, like)
    }

    override suspend fun sendReply(
        commentId: Int,
        content: String,
        replyTarget: ReplyTarget,
        uId: Int
    ): Comment {
        return RemoteData.attitudeApi().sendReply(
            commentId,
            CommentReply(content, if (replyTarget.level > 1) replyTarget.id else null)
        )
    }
}
