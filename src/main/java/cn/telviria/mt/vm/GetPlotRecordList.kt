/*
 * Fetches one page of plot records, reading only page and limit from the shared room-open-record
 * request type.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.PlotRecord
import cn.telviria.mt.base.bean.RoomOpenRecordListRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getPlotRecordListCall(request: RoomOpenRecordListRequest): ItemsResponse<PlotRecord> {
    return BaseRemoteData.storyPlayApi().getPlotRecordList(request.page, request.limit)
}
