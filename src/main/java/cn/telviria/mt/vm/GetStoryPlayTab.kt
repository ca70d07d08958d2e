/*
 * Fetches the story-play tabs as an items response, with no parameters and no local processing.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getStoryPlayTabCall(): ItemsResponse<StoryPlayTab> {
    return BaseRemoteData.storyPlayApi().getStoryPlayTab()
}
