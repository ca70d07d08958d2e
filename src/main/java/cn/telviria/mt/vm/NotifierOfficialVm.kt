/*
 * Loads official notifier messages from a C2C conversation through ChatProvider, twenty at a time,
 * and turns each message's custom-element JSON into NotifierOfficial entries that are published
 * through a list event. initList starts from the newest page by clearing the paging anchor, while
 * loadMore pages on from lastMessageInfo. Observers get Init for a first page and Append for later
 * pages, even when the page is empty.
 */
package cn.telviria.mt.vm

import android.util.Pair
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.bean.NotifierOfficial
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider
import org.json.JSONObject

class NotifierOfficialVm : BaseViewModel() {

    private val listEvent by lazy(VmGetterDispatchOne(11) as () -> MutableLiveEvent<ListChange<NotifierOfficial>>)

    val list: LiveEvent<ListChange<NotifierOfficial>>
        get() = listEvent

    // 第一次初始化，只加载最新的 20 条
    fun initList() {
        getList(false)
    }

    /**
     * Paging anchor passed to loadC2CMessage; null means the query starts from the newest
     * messages. Only getList sets it.
     */
    var lastMessageInfo: TUIMessageBean? = null

    fun loadMore() {
        val official = listAll.firstOrNull()
        getList(true)
    }

    private var listAll: MutableList<NotifierOfficial> = mutableListOf()

    var provider: ChatProvider? = ChatProvider()

    /**
     * With loadMore false, the anchor is cleared first, so the query restarts at the newest
     * messages instead of continuing an earlier page.
     */
    fun getList(loadMore: Boolean) {
        if (!loadMore) {
            lastMessageInfo = null
        }
        val userId = "2001"
        provider?.loadC2CMessage(userId, 20, lastMessageInfo, object : IUIKitCallback<Pair<List<TUIMessageBean>, Int>>() {
            override fun onSuccess(dataPair: Pair<List<TUIMessageBean>, Int>) {
                // Even an empty page emits a change, so observers always get a result for each
                // successful load.
                if (dataPair.first.isNullOrEmpty()) {
                    if (loadMore) {
                        listEvent.value = ListChange.Append(arrayListOf())
                    } else {
                        listEvent.value = ListChange.Init(arrayListOf())
                    }
                } else {
                    // The anchor moves to the page's last message even if none of its messages
                    // parse, so the next call does not fetch this page again.
                    lastMessageInfo = dataPair.first.last()
                    val newList = dataPair.first.mapNotNull {
                        try {
                            // Reads the custom element's bytes as a JSON object and takes its
                            // "data" object; a missing element or key throws here and is caught
                            // below, so mapNotNull drops that message.
                            val message = JSONObject(String(it.v2TIMMessage.customElem.data))
                            val json = message.getJSONObject("data").toString()
                            // An empty payload or a failed parse yields no entry
                            val data: NotifierOfficial? = if (json.isNotEmpty()) {
                                val adapter = JsObj.moshi.adapter(NotifierOfficial::class.java)
                                try {
                                    adapter.fromJson(json)
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            data
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (loadMore) {
                        listAll = newList.toMutableList()
                        listEvent.value = ListChange.Append(newList)
                    } else {
                        listAll.addAll(newList)
                        listEvent.value = ListChange.Init(newList)
                    }
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }
        })
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can build the event type the list uses.
         */
        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<NotifierOfficial>>()
    }
}
