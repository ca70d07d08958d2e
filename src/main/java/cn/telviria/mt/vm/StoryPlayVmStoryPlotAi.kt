/*
 * Calls the story-play API's plot-AI endpoint for a type, with the second argument fixed to
 * "story".
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getStoryPlotAiCall(type: Int) = BaseRemoteData.storyPlayApi().getStoryPlotAi(type, "story")
