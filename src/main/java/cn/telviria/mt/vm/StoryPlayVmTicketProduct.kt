/*
 * Fetches ticket product data from the story-play API without arguments and returns the response.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.net.BaseRemoteData

suspend fun getTicketProductCall() = BaseRemoteData.storyPlayApi().getTicketProduct()
