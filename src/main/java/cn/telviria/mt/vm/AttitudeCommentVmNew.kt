/*
 * Supplies the network call for BaseAttitudeCommentVm. It fetches a page of comments through
 * getAttitudeCommentInGroupNew, using the request's id, page, limit and order_by. Target-comment
 * lookup and loading more child replies both return null here.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentListRequest
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.TargetComment
import cn.telviria.mt.repo.RemoteData

class AttitudeCommentVmNew : BaseAttitudeCommentVm() {

    override suspend fun fetchComment(request: CommentListRequest)
            : ItemsResponse<Comment> {
        return RemoteData.attitudeApi().getAttitudeCommentInGroupNew(
            request.id,
            request.page,
            request.limit,
            request.order_by
        )
    }

    override suspend fun fetchTargetComment(id: Int, reply_id: Int, second_reply_id: Int)
            : TargetComment? {
        return null
    }

    override suspend fun realGetChildMore(item: CommentUI?): ItemsResponse<Comment>? {
        return null
    }


}
