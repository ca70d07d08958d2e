/*
 * Sends a refresh-plot request through the story-play API and returns whatever it yields.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.RefreshPlotRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun refreshPlotCall(request: RefreshPlotRequest) =
    BaseRemoteData.storyPlayApi().refreshPlot(request)
