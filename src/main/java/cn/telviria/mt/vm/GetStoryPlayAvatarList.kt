/*
 * Fetches the story-play avatar list, returned as an official gallery bean without further
 * processing.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.OfficialGalleryBean
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getStoryPlayAvatarListCall(): OfficialGalleryBean {
    return BaseRemoteData.storyPlayApi().getStoryPlayAvatarList()
}
