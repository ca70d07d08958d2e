/*
 * Fetches the story-play count from the API and returns the response as is.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.StoryPlayCntResponse
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getStoryPlayCntCall(): StoryPlayCntResponse {
    return BaseRemoteData.storyPlayApi().getStoryPlayCnt()
}
