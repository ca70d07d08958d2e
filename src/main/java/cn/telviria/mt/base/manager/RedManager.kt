/*
 * Holds the latest red-dot model from the user API in one shared singleton and turns it into badge
 * counts posted on EventBus. fetchRedData and clearSignRed start requests through
 * AppHolderEx.app.fetch with dispatcher callbacks. onRedDotResult stores the model in redData,
 * then posts a sign total and a ticket total. The getters read the same redData, so they return
 * null until a model has been stored.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.ClearRedBody
import cn.telviria.mt.base.bean.RedDot
import cn.telviria.mt.base.bean.RedDotModel
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.event.RefreshSignRedEvent
import cn.telviria.mt.base.event.RefreshTickRedEvent
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.AppHolderEx
import org.greenrobot.eventbus.EventBus

object RedManager {

    val todaySign = "app/signal_add/temp"

    val ticketSign = "app/story/ticket"

    val foreverSign = "app/signal_add/forever"

    val todayMatch = "app/signal_match/temp"

    val foreverMatch = "app/signal_match/forever"

    /**
     * While this is null, getSignRed and getPlayRed both post 0.
     */
    var redData: RedDotModel? = null


    fun fetchRedData() {
        AppHolderEx.app.fetch(
            { BaseRemoteData.baseUserApi().reddotList() },
            Function1Dispatcher(9)::invoke,
            Function1Dispatcher(10)::invoke,
            Function0Dispatcher(7)::invoke)
    }

    @JvmStatic
    fun onRedDotResult(model: RedDotModel): Any {
        // Stored first because both posts below read redData.
        redData = model
        getSignRed()
        getPlayRed()
        return Unit
    }

    @JvmStatic
    fun onRedDotError(e: Throwable): Any = Unit

    @JvmStatic
    fun onRequestFinish(): Any = Unit


    // Posts the summed count of all sign and match red dots
    fun getSignRed() {
        var num = 0
        // With todaySign at 2, foreverMatch at 3 and ticketSign at 1, this posts 5, and the ticket
        // entry is left to getPlayRed.
        redData?.red_dot?.filter {
            it.name == todaySign || it.name == foreverSign ||
                    it.name == todayMatch || it.name == foreverMatch
        }?.forEach { num += it.num.toInt() }
        EventBus.getDefault().post(RefreshSignRedEvent(num))
    }

    val tickerRed: RedDot?
        get() = redData?.red_dot?.find { it.name == ticketSign && it.num.toInt() > 0 }


    val matchRed: RedDot?
        get() = redData?.red_dot?.find { it.name == todayMatch && it.num.toInt() > 0 } ?: redData?.red_dot?.find { it.name == foreverMatch && it.num.toInt() > 0 }

    val sendRed: RedDot?
        get() = redData?.red_dot?.find { it.name == todaySign && it.num.toInt() > 0 } ?: redData?.red_dot?.find { it.name == foreverSign && it.num.toInt() > 0 }


    /**
     * Holds the same four names that getSignRed sums, so passing it to clearSignRed targets every
     * dot in that total.
     */
    val signRedList: List<String>
        get() = listOf(todaySign, foreverSign, todayMatch, foreverMatch)

    fun clearSignRed(list: List<String>) {
        AppHolderEx.app.fetch(
            { BaseRemoteData.baseUserApi().clearRedDot(ClearRedBody(list)) },
            Function1Dispatcher(7)::invoke,
            Function1Dispatcher(8)::invoke,
            Function0Dispatcher(6)::invoke)
    }

    @JvmStatic
    fun onUnitResult(unit: Unit): Any {
        // Requests the red-dot list again so that redData is replaced.
        fetchRedData()
        return Unit
    }

    @JvmStatic
    fun onUnitError(e: Throwable): Any = Unit

    @JvmStatic
    fun onRequestStart(): Any = Unit

    // Posts the summed count of the ticket red dots
    fun getPlayRed() {
        // No data or no ticket entries gives 0.
        val tickerNum = redData?.red_dot?.filter { it.name == ticketSign }?.sumBy { it.num.toInt() } ?: 0
        EventBus.getDefault().post(RefreshTickRedEvent(tickerNum))
    }


}
