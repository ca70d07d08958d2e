/*
 * Loads notification messages from one chat conversation through ChatProvider, parses each
 * message's custom payload as JSON into NotifierInteraction, looks up follow status for some of
 * them, and posts the page to observers through a LiveEvent. Paging depends on shared state:
 * lastMessageInfo is the cursor, initList clears it, and each non-empty page moves it forward.
 * Accepting or ignoring a friend request goes through fetch, and results are reported on a
 * separate event as an item and status pair. The companion holds the callbacks that the dispatch
 * wrappers pass to fetch.
 */
package cn.telviria.mt.vm

import android.util.Pair
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.FriendRequestBody
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.event.LiveEvent
import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.NotifierInteraction
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider

class NotifierVm: BaseViewModel() {
    // 所有消息
    var listAll = mutableListOf<NotifierInteraction>()
    /**
     * Created on first access. Callers only observe it through the read-only list property.
     */
    private val listEvent by lazy(VmGetterDispatchOne(12) as () -> MutableLiveEvent<ListChange<NotifierInteraction>>)
    val list: LiveEvent<ListChange<NotifierInteraction>> get() = listEvent

    // 好友请求result
    private val friendRequestResultEvent by lazy(VmGetterDispatchOne(13) as () -> MutableLiveEvent<Pair<NotifierInteraction,Int>>)
    val friendRequestResult: LiveEvent<Pair<NotifierInteraction,Int>> get() = friendRequestResultEvent

    /**
     * Because it is nullable and called with ?., getList does nothing while it is null.
     */
    var provider : ChatProvider ? = ChatProvider()

    /**
     * Paging cursor passed to loadC2CMessage. It is null after initList and holds the last message
     * of the latest non-empty page.
     */
    var lastMessageInfo : TUIMessageBean? = null
    /**
     * 处理好友请求
     */
    fun handleFriendRequest(item: NotifierInteraction, status: Int) {
        // The uid goes through toString, so a null data or uid is sent as the text "null".
        fetch(
            block = {
                BaseRemoteData.baseUserApi().handleFriendRequest(
                    FriendRequestBody(item.data?.uid.toString())
                )
            },
            onSuccess = NotifierUnitDispatch(this, item, status, 1)::invoke,
            onError = IndexedCallback(23)::invoke
        )
    }

    /**
     * 忽略好友请求
     */
    fun ignoreFriendRequest(item: NotifierInteraction, status: Int) {
        fetch(
            block = {
                BaseRemoteData.baseUserApi().ignoreFriendRequest(
                    FriendRequestBody(item.data?.uid.toString())
                )
            },
            onSuccess = NotifierUnitDispatch(this, item, status, 0)::invoke,
            onError = IndexedCallback(22)::invoke
        )
    }


    /**
     * 初始化列表
     */
    fun initList() {
        // Clearing the cursor first means the load starts without an anchor message.
        lastMessageInfo = null
        getList(false)
    }
    /**
     * 加载更多消息
     */
    fun loadMore() {
        val earliestMsg = listAll.firstOrNull()
        getList(true)
    }

    /**
     * Requests up to 20 messages for the conversation id "2002", anchored at lastMessageInfo.
     */
    fun getList(loadMore : Boolean){
        provider?.loadC2CMessage("2002",20,lastMessageInfo,object : IUIKitCallback<Pair<List<TUIMessageBean>,Int>>(){
            override fun onSuccess(dataPair: Pair<List<TUIMessageBean>,Int>) {
                val beanList = dataPair.first

                // An empty page returns before the cursor moves and posts no event, so observers
                // see nothing new.
                if(beanList.isNullOrEmpty()){
                    return
                }

                // Moving the cursor here means the next getList continues after this page.
                lastMessageInfo = beanList.last()

                val interactionList = arrayListOf<NotifierInteraction>()
                beanList.forEach { it ->
                    var notifierInteraction: NotifierInteraction? = null
                    // Each message is parsed on its own, so a missing custom element or bad JSON
                    // throws inside this try and drops only that message.
                    try {
                        val customElem = it.v2TIMMessage.customElem
                        val customData = String(customElem.data)
                        logD("onRecvNewMessage", "customData:$customData")
                        val parsed = Gson().fromJson(customData, NotifierInteraction::class.java)
                        // Replaces the payload's creation time with the message timestamp and
                        // keeps the source message on the parsed item.
                        parsed.data?.new_created_at = it.v2TIMMessage.timestamp
                        parsed.originMsg = it
                        notifierInteraction = parsed
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    notifierInteraction?.let{
                        interactionList.add(it)
                    }
                }

                logD("interaction --> $interactionList")
                // Only entries with notice_business 1 are queried. For entries with values 1, 2,
                // 1, only the first and third uids are sent, as "u1,u3".
                val followStatusUsers = arrayListOf<NotifierInteraction>()
                interactionList.forEach { i ->
                    if (i.data?.notice_business == 1) {
                        followStatusUsers.add(i)
                    }
                }
                val uids = followStatusUsers.map { it.data?.uid }
                // This request is sent even when no entry qualifies, with an empty uid string.
                // Every parsed entry, queried or not, is passed on to applyFollowStatus.
                fetch(
                    block = {
                        BaseRemoteData.baseUserApi().getFollowStatus(uids.joinToString(","))
                    },
                    onSuccess = NotifierBindDispatch(interactionList, loadMore, this@NotifierVm)::invoke,
                    onError = IndexedCallback(24)::invoke
                )

            }

            // Load failures are not reported, so no list event is posted.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }
        })
    }

    companion object {
        @JvmStatic
        fun createListEvent() = MutableLiveEvent<ListChange<NotifierInteraction>>()

        @JvmStatic
        fun createFriendRequestResultEvent() = MutableLiveEvent<Pair<NotifierInteraction,Int>>()

        @JvmStatic
        fun postFriendRequestResult(vm: NotifierVm, item: NotifierInteraction, status: Int, it: Unit): Any {
            vm.friendRequestResultEvent.value = Pair(item, status)
            return Unit
        }

        @JvmStatic
        fun onHandleRequestError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun postIgnoreResult(vm: NotifierVm, item: NotifierInteraction, status: Int, it: Unit): Any {
            vm.friendRequestResultEvent.value = Pair(item, status)
            return Unit
        }

        @JvmStatic
        fun onIgnoreRequestError(e: Throwable): Any {
            return Unit
        }

        @JvmStatic
        fun applyFollowStatus(interactionList: ArrayList<NotifierInteraction>, loadMore: Boolean, vm: NotifierVm, data: ItemsResponse<FollowUser>): Any {
            // 为每条消息匹配第一个 uid 相同的关注状态
            for (notification in interactionList) {
                // Every notification gets follow set, including entries not queried. It
                // receives null when no uid matches.
                var target: FollowUser? = null
                for (item in data.items) {
                    // An entry whose data is null skips every candidate, so its follow ends up
                    // null.
                    val notificationData = notification.data ?: continue
                    if (item.id == notificationData.uid) {
                        target = item
                        break
                    }
                }
                notification.follow = target
            }
            if (loadMore) {
                vm.listAll = interactionList.toMutableList()
                vm.listEvent.value = ListChange.Append(interactionList)
            }
            else {
                vm.listAll.addAll(interactionList)
                vm.listEvent.value = ListChange.Init(interactionList)
            }
            return Unit
        }

        /**
         * A failed status lookup swallows the error, so neither listAll nor the list event is
         * updated for this page.
         */
        @JvmStatic
        fun onFollowStatusError(e: Throwable): Any {
            return Unit
        }
    }
}
