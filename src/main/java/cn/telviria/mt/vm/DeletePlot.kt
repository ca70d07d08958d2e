/*
 * Sends a plot deletion request to the story-play API and discards any response.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun deletePlotCall(request: DeletePlotRequest) {
    BaseRemoteData.storyPlayApi().deletePlot(request)
}
