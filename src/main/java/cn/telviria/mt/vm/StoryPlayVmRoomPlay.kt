/*
 * Passes a room-play request straight to the story-play API and returns its result.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.net.BaseRemoteData

suspend fun roomPlayCall(request: RoomPlayRequest) =
    BaseRemoteData.storyPlayApi().roomPlay(request)
