/*
 * Sends a room expiry request and returns the room open record the API reports.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.RoomExpireRequest
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun expirePlotCall(request: RoomExpireRequest): RoomOpenRecord {
    return BaseRemoteData.storyPlayApi().expirePlot(request)
}
