/*
 * Fetches plot details by room id, forwarding a null id unchanged.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getPlotDetailsCall(roomId: String?): PlotDetails {
    return BaseRemoteData.storyPlayApi().getPlotDetails(roomId)
}
