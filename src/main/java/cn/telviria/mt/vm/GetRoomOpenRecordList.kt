/*
 * Fetches one page of room open records, unpacking page and limit from the request into separate
 * API arguments.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.bean.RoomOpenRecordListRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getRoomOpenRecordListCall(request: RoomOpenRecordListRequest): ItemsResponse<RoomOpenRecord> {
    return BaseRemoteData.storyPlayApi().getRoomOpenRecordList(request.page, request.limit)
}
