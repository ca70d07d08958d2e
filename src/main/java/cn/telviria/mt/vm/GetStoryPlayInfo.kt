/*
 * Fetches story-play info from the API and returns it unmodified.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.StoryPlayInfo
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getStoryPlayInfoCall(): StoryPlayInfo {
    return BaseRemoteData.storyPlayApi().getStoryPlayInfo()
}
