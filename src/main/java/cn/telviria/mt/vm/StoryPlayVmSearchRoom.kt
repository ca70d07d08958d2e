package cn.telviria.mt.vm

import cn.telviria.mt.base.net.BaseRemoteData

/**
 * Passes id through as given, with no check for an empty value.
 */
suspend fun searchRoom(id: String) =
    BaseRemoteData.storyPlayApi().searchRoom(id)
