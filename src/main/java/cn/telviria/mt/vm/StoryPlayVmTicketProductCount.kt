/*
 * Calls the story-play API's ticketProduct with a count, but its block body drops the response and
 * returns Unit.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getTicketProductCountCall(cnt: Int) {
    BaseRemoteData.storyPlayApi().ticketProduct(cnt)
}
