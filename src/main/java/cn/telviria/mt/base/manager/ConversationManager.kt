/*
 * Caches the server's conversation status list and a map of the same items keyed by uid.
 * fetchStatusList requests the list. handleStatusList stores the response, rebuilds the map, then
 * calls sucBlock, so the callback sees fresh data. Every reader returns null until the first
 * stored response. updateStatusList edits the cached list in place and rebuilds the map each time.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.ConversationListResponse
import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.AppHolderEx

object ConversationManager {
    private var response: ConversationListResponse? = null

    /**
     * Derived from response by transformToMap and never set on its own. Lookups convert the Int
     * uid to a String key.
     */
    private var map: Map<String, ConversationStatus>? = null

    @JvmStatic
    fun getConversationList() = response

    @JvmStatic
    fun getNormalConversationBlackList(): List<String>? {
        val items = response?.items ?: return null
        // Both conditions must hold. An item with signal_enable true and duration 5 is excluded.
        return items.filter { it.signal_enable && it.duration == 0L }
            .map { it.uid.toString() }
    }

    @JvmStatic
    fun getTempConversationBlackList(): List<String>? {
        val items = response?.items ?: return null
        return items.filter { !it.enable }
            .map { it.uid.toString() }
    }

    @JvmStatic
    fun getTempConversationBlackListSignal(): List<String>? {
        val items = response?.items ?: return null
        return items.filter { it.signal_enable }
            .map { it.uid.toString() }
    }

    private fun transformToMap() {
        // With duplicate uids, associateBy keeps the last item.
        map = response?.items?.associateBy { it.uid }
    }

    fun fetchStatusList(sucBlock: () -> Unit = {}) {
        AppHolderEx.app.fetch(
            { BaseRemoteData.conversationApi().getConversationStatusList() },
            RoutedFunction1(sucBlock, 0)::invoke,
            Function1Dispatcher(5)::invoke,
            Function0Dispatcher(4)::invoke,
        )
    }

    @JvmStatic
    fun handleStatusList(sucBlock: () -> Unit, it: ConversationListResponse): Any {
        response = it
        // The map must be rebuilt before sucBlock so callers reading getConversationStatus see the
        // new list.
        transformToMap()
        sucBlock()
        return Unit
    }

    @JvmStatic
    fun onError(e: Throwable): Any = Unit

    @JvmStatic
    fun onComplete(): Any = Unit

    fun getConversationStatus(uid: Int): ConversationStatus? {
        return map?.get(uid.toString())
    }

    fun getTempDuration(uid: Int): Long? = map?.get(uid.toString())?.duration

    fun getTempDurationStr(duration: Long): String? {
        if (duration == 0L) {
            return null
        }
        // Treats duration as seconds. For example, 7200 gives 2 and returns "2h", 1800 gives 0 and
        // returns the under-one-hour text, and 43200 gives 12 and returns null.
        val longHour = duration / 3600
        if (longHour >= 12) {
            return null
        }
        return if (longHour < 1) {
            "不足一小时"
        } else {
            "${longHour}h"
        }
    }

    fun isNormalConversation(uid: Int): Boolean {
        // An unknown uid, or no list loaded yet, counts as normal.
        return getConversationStatus(uid)?.enable ?: true
    }

    fun updateStatusList(status: ConversationStatus) {
        // With no response cached, ix is -1 and the add below does nothing, so the map stays null.
        val ix = response?.items?.indexOfFirst { it.uid == status.uid } ?: -1
        if (ix >= 0) {
            response?.items?.set(ix, status)
            transformToMap()
        } else {
            response?.items?.add(status)
            transformToMap()
        }
    }
}
