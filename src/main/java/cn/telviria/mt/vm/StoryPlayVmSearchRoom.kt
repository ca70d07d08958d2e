/*
 * Calls the story-play API's room search with the given id and returns its response.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.net.BaseRemoteData

suspend fun searchRoomCall(id: String) =
    BaseRemoteData.storyPlayApi().searchRoom(id)
