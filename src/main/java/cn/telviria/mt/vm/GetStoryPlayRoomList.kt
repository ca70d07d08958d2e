/*
 * Fetches one page of story-play rooms, passing the request's type, page and limit to the API in
 * that order.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.bean.StoryRoomListRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getStoryPlayRoomListCall(request: StoryRoomListRequest): ItemsResponse<StoryPlayRoomItem> {
    return BaseRemoteData.storyPlayApi()
        .getStoryPlayRoomList(request.type, request.page, request.limit)
}
