/*
 * Shows a paged list of interaction notifications, lets the user accept or ignore friend requests
 * or open a one-to-one chat, and writes a changed request status back into the stored IM message.
 * NotifierVm's list and friendRequestResult streams are observed in initObservers, and their
 * values reach onListChanged and onFriendRequestResult, which update the adapter. Refresh and
 * load-more gestures call back into the view model for a fresh first page or the next page. The
 * adapter is lateinit and set in initViews, so every handler that reads it needs initViews to have
 * run first.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bundle.ChatBundleFactory
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.bean.NotifierInteraction
import cn.telviria.mt.bean.NotifierInteractionData
import cn.telviria.mt.databinding.ActivityNotifierBinding
import cn.telviria.mt.ui.adapter.NotifierInteractionAdapter
import cn.telviria.mt.vm.NotifierVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import kotlin.reflect.KClass

/**
 * 消创中心
 */
class NotifierActivity : BaseVmActivity<ActivityNotifierBinding, NotifierVm>() {
    override val titleRes = R.string.title_notify

    override val isShowNavBackBar = true


    override fun initData() {
        super.initData()
        // Requests the initial page as a fresh load rather than an append.
        vm.getList(loadMore = false)
    }

    override fun initObservers() {
        super.initObservers()
        vm.list.observe(this, NotifierInvokeFunction(this, 0)::invoke)
        vm.friendRequestResult.observe(this, NotifierInvokeFunction(this, 1)::invoke)
    }

    override fun initViewModel(): KClass<NotifierVm> {
        return NotifierVm::class
    }

    /**
     * Assigned in initViews, and read by onItemChildClick, onListChanged and notifyItemAdapter.
     */
    lateinit var adapter: NotifierInteractionAdapter

    override fun initViews() {
        super.initViews()

        this.bd.refreshLayout.run {
            // The footer supports load-more, which onListChanged stops with finishLoadMore or
            // turns off with setNoMoreData.
            setRefreshFooter(ClassicsFooter(this@NotifierActivity))
            setOnRefreshListener(NotifierRefreshListener(this@NotifierActivity))
            setOnLoadMoreListener(NotifierRefreshListener(this@NotifierActivity))
        }


        bd.rv.layoutManager = LinearLayoutManager(this)
        adapter = NotifierInteractionAdapter()
        bd.rv.adapter = adapter
        this.adapter.setOnItemClickListener(NotifierRefreshListener(this)::onClick)
        this.adapter.addOnItemChildClickListener(R.id.llLike, ::onItemChildClick)
        this.adapter.addOnItemChildClickListener(R.id.btnIgnore, ::onItemChildClick)
        this.adapter.addOnItemChildClickListener(R.id.btnAgree, ::onItemChildClick)
        this.adapter.addOnItemChildClickListener(R.id.btnGreet, ::onItemChildClick)
    }

    override fun initBinding(): ActivityNotifierBinding {
        return ActivityNotifierBinding.inflate(layoutInflater)
    }

    private fun onRefresh(layout: RefreshLayout) {
        vm.initList()
    }

    private fun onLoadMore(layout: RefreshLayout) {
        vm.loadMore()
    }

    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The position indexes the adapter's current items, so it must match the list shown at
        // click time.
        val interaction = this.adapter.items[i]
        when (view.id) {
            R.id.llLike -> {

            }

            R.id.btnIgnore -> {
                vm.ignoreFriendRequest(interaction, 2)
            }

            R.id.btnAgree -> {
                vm.handleFriendRequest(
                    interaction,
                    1
                )
            }

            R.id.btnGreet -> {

                // Builds the chat bundle for the tapped user, and a missing uid, nickname or
                // avatar falls back to an empty string rather than null.
                ChatBundleFactory.create(
                    1,
                    "chatType"
                ).apply {
                    putString(
                        "chatId",
                        interaction.data?.uid?.toString() ?: ""
                    )
                    putString(
                        "chatName",
                        interaction.data?.nickname ?: ""
                    )
                    putString(
                        "faceUrl",
                        interaction.data?.avatar ?: ""
                    )
                }.also {
                    // Opens the one-to-one chat screen registered with TUICore under this name.
                    TUICore.startActivity(
                        "TUIC2CChatActivity",
                        it
                    )
                }
            }
        }
    }

    private fun onListChanged(change: ListChange<NotifierInteraction>) {
        when (change) {
            is ListChange.Append -> {
                bd.refreshLayout.finishLoadMore()
                adapter.addAll(change.result)
                // A page shorter than 20 items is treated as the last one: 13 appended items turn
                // off further load-more, while exactly 20 leave it on.
                if (change.result.size < 20) {
                    bd.refreshLayout.setNoMoreData(true)
                }
            }

            is ListChange.Init -> {
                bd.refreshLayout.finishRefresh()
                // Replaces the whole list, whereas Append adds after the existing items.
                adapter.submitList(change.result)
                if (change.result.size < 20) {
                    bd.refreshLayout.setNoMoreData(true)
                }
            }

            is ListChange.Add -> TODO()
            is ListChange.Delete -> TODO()
            is ListChange.Update -> TODO()
        }
    }

    private fun onFriendRequestResult(args: Pair<NotifierInteraction, Int>) {
        val item = args.first
        val status = args.second
        // Both Pair fields are nullable in Java, so !! throws NullPointerException if the view
        // model posts a pair with a null item or status.
        notifyItemAdapter(item!!, status!!)
    }

    private fun notifyItemAdapter(item: NotifierInteraction, status: Int) {
        // Changes the item in place, so both the adapter row and the JSON written later carry the
        // new status.
        item.data?.updateFriendStatus(status)
        // 跟新adapter
        val idx = this.adapter.items.indexOf(item)
        if (idx >= 0) {
            this.adapter.notifyItemChanged(idx)
        }
        // 修改历史消息
        this.modifyMessage(item.data, item)
    }

    private fun modifyMessage(
        notify: NotifierInteractionData?,
        item: NotifierInteraction,
    ) {
        // Serializes the whole item, including the status just changed, and stores it as the
        // custom element payload of the message it came from.
        val json = Gson().toJson(item)
        item.originMsg.v2TIMMessage.customElem.setData(json.toByteArray())
        // Asks the IM SDK to save the edited message, and the completion callback does nothing
        // with the returned code, so the adapter keeps the new status whatever the outcome.
        V2TIMManager.getMessageManager()
            .modifyMessage(
                item.originMsg.v2TIMMessage,
                object : V2TIMCompleteCallback<V2TIMMessage> {
                    override fun onComplete(code: Int, desc: String?, message: V2TIMMessage?) {
                    }
                },
            )
    }


    companion object {
        fun startMe(context: Context) {
            ViewModelUtils.startActivityWithIntent(
                context,
                "context",
                context,
                NotifierActivity::class.java
            )
        }

        /**
         * These static wrappers let code outside the class call the private handlers, each
         * forwarding to the activity it is given.
         */
        @JvmStatic
        fun onRefresh(activity: NotifierActivity, layout: RefreshLayout) = activity.onRefresh(layout)

        @JvmStatic
        fun onLoadMore(activity: NotifierActivity, layout: RefreshLayout) = activity.onLoadMore(layout)

        @JvmStatic
        fun onItemClick(activity: NotifierActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) =
            activity.onItemChildClick(adapter, view, i)

        @JvmStatic
        fun onListChanged(activity: NotifierActivity, change: ListChange<NotifierInteraction>): Any = activity.onListChanged(change)

        @JvmStatic
        fun onFriendRequestResult(activity: NotifierActivity, args: Pair<NotifierInteraction, Int>): Any = activity.onFriendRequestResult(args)
    }


}
