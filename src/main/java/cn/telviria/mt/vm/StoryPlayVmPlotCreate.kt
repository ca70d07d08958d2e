/*
 * Forwards a plot-creation request to the story-play API and returns its result.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun plotCreateCall(request: NewCreatePlotRequest) =
    BaseRemoteData.storyPlayApi().plotCreate(request)
