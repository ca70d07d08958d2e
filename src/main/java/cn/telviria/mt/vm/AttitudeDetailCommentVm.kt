/*
 * Supplies comment pages for an attitude detail screen by overriding the fetch hooks of
 * BaseAttitudeCommentVm. List pages come from the attitude API's detail-comment call, while
 * target-comment lookup and child-reply expansion both return null here.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentListRequest
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.TargetComment
import cn.telviria.mt.repo.RemoteData

class AttitudeDetailCommentVm : BaseAttitudeCommentVm() {

    /**
     * Forwards the request's id, subId, page, limit and order_by unchanged and keeps no paging
     * state of its own.
     */
    override suspend fun fetchComment(request: CommentListRequest): ItemsResponse<Comment> {
        return RemoteData.attitudeApi().getAttitudeCommentInDetail(
            request.id,
            request.subId,
            request.page,
            request.limit,
            request.order_by
        )
    }

    override suspend fun fetchTargetComment(
        id: Int,
        reply_id: Int,
        second_reply_id: Int
    ): TargetComment? {
        return null
    }

    override suspend fun realGetChildMore(item: CommentUI?): ItemsResponse<Comment>? {
        return null
    }
}
