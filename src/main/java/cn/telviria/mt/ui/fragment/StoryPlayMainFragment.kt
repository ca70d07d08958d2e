/*
 * Shows the story-play screen: a grid of story tabs, a paged list of rooms for the selected tab,
 * and the user's ticket count with a collection animation. Setup asks StoryPlayVm for tabs and
 * ticket info. LiveData results and view clicks are handed to small callback objects built with
 * numeric codes. The companion holds static handlers that receive the fragment and update its
 * fields and adapters. tabType, ids, totalCount and ticketItems are the shared state: tab results
 * and clicks set tabType, appended pages fill ids, and ticket info sets totalCount, which decides
 * whether tapping a room may start play.
 */
package cn.telviria.mt.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.bean.RedDot
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.bean.RoomOpenRecord
import cn.telviria.mt.base.bean.RoomPlay
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.StoryPlayInfo
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.base.bean.TicketItem
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.RedManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.FragmentStoryPlayMainBinding
import cn.telviria.mt.event.ExChangeTickSuccessEvent
import cn.telviria.mt.ui.activity.CheckInActivity
import cn.telviria.mt.ui.activity.PlotDetailsListActivity
import cn.telviria.mt.ui.activity.SearchPlotListActivity
import cn.telviria.mt.ui.adapter.NewStoryPlayRoomListAdapter
import cn.telviria.mt.ui.adapter.StoryPlayTabListAdapter
import cn.telviria.mt.ui.pop.GetTicketsBottomSheet
import cn.telviria.mt.ui.pop.MyRoomCardDialog
import cn.telviria.mt.ui.pop.RoomCardDialog
import cn.telviria.mt.ui.pop.SignalHintAttachPop
import cn.telviria.mt.vm.StoryPlayVm
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.ui.activity.DispatchingActionListener

/**
 * 剧情页面
 */
class StoryPlayMainFragment : BaseVmFragment<FragmentStoryPlayMainBinding, StoryPlayVm>() {
    /**
     * Turning this on registers the fragment with EventBus, which onExChangeTickSuccessEvent needs
     * in order to receive exchange events.
     */
    override val registerEventbus: Boolean
        get() = true

    override fun initData() {
        super.initData()
        // The room list is not requested here; onTabListResult requests it once the tabs arrive,
        // so rooms always load for a known tab type.
        vm.getStoryPlayTab()
        // The first resume skips the ticket fetch, so the tickets are first fetched here.
        vm.getStoryPlayInfo()
    }

    override fun initObservers() {
        super.initObservers()
        // Four observers are bound to the fragment's own lifecycle, while roomClose and deletePlot
        // use viewLifecycleOwner and stop when the view is destroyed.
        vm.storyPlayInfo.observe(this, StoryPlayResultCallback(this, 2)::invoke)
        vm.tabList.observe(this, StoryPlayResultCallback(this, 3)::invoke)
        vm.roomList.observe(this, StoryPlayResultCallback(this, 4)::invoke)
        vm.plotDetails.observe(this, StoryPlayResultCallback(this, 5)::invoke)
        vm.roomClose.observe(viewLifecycleOwner, StoryPlayResultCallback(this, 6)::invoke)
        vm.roomPlay.observe(this, StoryPlayResultCallback(this, 7)::invoke)
        vm.deletePlot.observe(viewLifecycleOwner, StoryPlayResultCallback(this, 8)::invoke)
    }

    override fun initViewModel() = StoryPlayVm::class
    /**
     * Current story tab type; it starts at 1 and also falls back to 1 when a tab has no type. It
     * is sent with every room-list request, with check-in and with the chat launch bundle.
     */
    private var tabType = 1
    /**
     * Lets onResume tell the first resume, already covered by initData, from later ones.
     */
    private var isFirstResume = true
    private var storyPlayInfo: StoryPlayInfo? = null
    lateinit var roomListAdapter: NewStoryPlayRoomListAdapter
    lateinit var tabListAdapter: StoryPlayTabListAdapter
    override fun initViews() {
        super.initViews()
        // The same kind of listener serves both pull-to-refresh and load-more; each instance is
        // given the fragment to act on.
        bd.refreshLayout.run {
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener(StoryPlayMainListener(this@StoryPlayMainFragment))
            setOnLoadMoreListener(StoryPlayMainListener(this@StoryPlayMainFragment))
        }
        // Tabs are laid out three per row, with a 10dp grid decoration between cells.
        bd.tabLayout.layoutManager = GridLayoutManager(requireActivity(), 3)
        bd.tabLayout.addItemDecoration(GridItemDecoration(3, 10.dp.toInt()))
        tabListAdapter = StoryPlayTabListAdapter()
        bd.tabLayout.adapter = tabListAdapter
        tabListAdapter.setOnItemClickListener(StoryPlayMainListener(this)::onClick)

        bd.roomList.layoutManager = LinearLayoutManager(requireActivity())
        roomListAdapter = NewStoryPlayRoomListAdapter()
        // This empty view only appears once onRoomListChange enables the state view for an empty
        // list.
        roomListAdapter.stateView = EmptyView(requireContext()).apply {
            show(R.drawable.zanwubiaotai, "暂无剧情")
        }
        bd.roomList.adapter = roomListAdapter
        // Each row has two child buttons, play and more, told apart by the code given to the
        // listener.
        roomListAdapter.addOnItemChildClickListener(cn.telviria.mt.R.id.go_play, StoryPlayItemChildClickListener(this, 0)::onItemClick)
        roomListAdapter.addOnItemChildClickListener(cn.telviria.mt.R.id.story_more, StoryPlayItemChildClickListener(this, 1)::onItemClick)
        // Seven views share one listener class, each with its own code from 0 to 6.
        bd.llTicket.setOnClickListener(StoryPlayClickListener(this, 0))
        bd.ivPlaySearch.setOnClickListener(StoryPlayClickListener(this, 1))
        bd.ivPlayJilu.setOnClickListener(StoryPlayClickListener(this, 2))
        bd.tvCheck.setOnClickListener(StoryPlayClickListener(this, 3))
        bd.tvActivate.setOnClickListener(StoryPlayClickListener(this, 4))
        bd.frameLayout.setOnClickListener(StoryPlayClickListener(this, 5))
        bd.pag.setOnClickListener(StoryPlayClickListener(this, 6))
    }

    /** 兑换后重新请求门票数量*/
    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    fun onExChangeTickSuccessEvent(event: ExChangeTickSuccessEvent) {
        // Only ticket info is refetched; the room list and tabs stay as they are.
        vm.getStoryPlayInfo()
    }

    /**
     * Sum of permanent and temporary tickets from the last ticket-info result. onRoomItemClick
     * checks it is above zero before a non-owned room may be played.
     */
    private var totalCount = 0
    /**
     * Ticket sources from the last ticket-info result, shown in GetTicketsBottomSheet; it is null
     * until the first success.
     */
    private var ticketItems: List<TicketItem>? = null
    /**
     * Called when a room is tapped with no tickets: shows the ticket sheet and a "not enough
     * tickets" toast together.
     */
    private fun showDialog() {
        GetTicketsBottomSheet(ticketItems).show(childFragmentManager, "tickets_result")
        toast("门票不足")
    }

    /**
     * Builds a one-entry action sheet for the room at this adapter position. Owners get delete (id
     * 1) and others get report (id 2), so the onSelect branch follows from ownership.
     */
    private fun moreClick(position: Int) {
        val item = roomListAdapter.getItem(position)
        val list = arrayListOf<BottomListSelectBean>()
        if (item?.is_owner == true) {
            list.add(BottomListSelectBean("删除", false, 1))
        } else {
            list.add(BottomListSelectBean("举报", false, 2))
        }
        AlertUtils.showListDialog(
            requireActivity(),
            "",
            list,
            object : OnBottomSelectListener {
                override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                    when (action.id) {
                        1 -> {
                            // The adapter position is passed with the request so the delete result
                            // can remove that row. A missing room id is sent as 0.
                            vm.deletePlot(
                                DeletePlotRequest(
                                    item?.id?.toInt() ?: (0)
                                ), position
                            )
                        }
                        2 -> {
                            // The owner's details fill the report form, with empty values when the
                            // item is null; 111 and the room id are passed as given.
                            ReportActivity.startMe(
                                requireActivity(),
                                ReportUser(
                                    item?.owner_uid ?: 0,
                                    item?.owner_name ?: "",
                                    item?.owner_avatar ?: ""
                                ),
                                111,
                                item?.id?.toInt()
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the overlay and plays the ticket-collection PAG file with its first text layer set to
     * the count plus "X"; for example, 3 becomes "3X". The overlay stays visible until
     * showAnimationClose runs.
     */
    private fun showAnimation(int: Int) {
    bd.frameLayout.visibilityOf(true)
    bd.pag.visibilityOf(true)
    val path = "pag/ticket_collection.pag"
    val pagFile = PAGFile.Load(
    requireActivity().assets,
    path
    )
    val textData = pagFile.getTextData(0)
    textData.text = "${int}X"
    pagFile.replaceText(0, textData)
    bd.pag.setComposition(pagFile)
    bd.pag.play()
    }

    /**
     * Shrinks and fades the PAG view toward the ticket button over 500 ms, then hides the overlay.
     */
    private fun showAnimationClose() {
    //按钮坐标
    val intArray = IntArray(2)
    bd.llTicket.getLocationOnScreen(intArray)
    // Integer division takes half the button size, so a button 81px wide at screen x 900 gives
    // endX 940.
    val endX = intArray[0].toFloat() + bd.llTicket.width / 2
    val endY = intArray[1].toFloat() + bd.llTicket.height / 2
    // The pivot is the button's on-screen centre minus the view's x/y, so scaling to 0 collapses
    // toward that point.
    val pagX=endX- bd.pag.x
    val pagY=endY- bd.pag.y
    bd.pag.pivotX=pagX
    bd.pag.pivotY=pagY
    // 创建缩放到0的属性动画
    val scaleX = ObjectAnimator.ofFloat(bd.pag, "scaleX", 1f, 0f)
    val scaleY = ObjectAnimator.ofFloat(bd.pag, "scaleY", 1f, 0f)
    val alpha = ObjectAnimator.ofFloat(bd.pag, "alpha", 1f, 0f)

    // 组合动画
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(scaleX, scaleY,alpha)
    animatorSet.duration = 500// 动画持续时间

    // 监听动画结束
    animatorSet.addListener(object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    // 动画结束后隐藏布局
    bd.frameLayout.visibilityOf(false)
    bd.pag.visibilityOf(false)

    bd.pag.scaleX=1f
    bd.pag.scaleY=1f
    bd.pag.alpha=1f
    bd.pag.pivotX=bd.pag.width/2f
    bd.pag.pivotY=bd.pag.height/2f
    }
    })

    // 开始动画
    animatorSet.start()
    }
    override fun initBinding(): FragmentStoryPlayMainBinding {
        return FragmentStoryPlayMainBinding.inflate(layoutInflater)
    }

    // 是否点击了签到
    private var showCheckIn = false
    override fun onResume() {
        super.onResume()
        // Ticket info is refetched only on resumes after the first and while no check-in is
        // pending. The pending flag is set in onCheckInClick and cleared by the resume it skips.
        if (!isFirstResume && !showCheckIn) {
            vm.getStoryPlayInfo()
        } else {
            isFirstResume = false
            showCheckIn = false
        }
        // A pending ticket red dot is shown as a hint under the ticket button, and RedManager is
        // then asked to clear the ticket sign.
        val tickerRed = RedManager.tickerRed
        if (tickerRed != null) {
            showTicketHintPop(tickerRed, bd.llTicket)
            RedManager.clearSignRed(listOf(RedManager.ticketSign))
        }
    }

    /**
     * Anchors a SignalHintAttachPop below the view, 6dp lower, with no shadow, and destroys it on
     * dismiss. The dot's num is converted with toInt.
     */
    fun showTicketHintPop(data: RedDot, view: View) {
        val hintAttachPop =
            SignalHintAttachPop(requireActivity(), data.num.toInt(), data.name)
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .atView(view)
            .hasShadowBg(false)
            .offsetY(SizeUtils.dp2px(6f))
            .popupPosition(PopupPosition.Bottom)
            .asCustom(hintAttachPop)
            .show()
    }

    /**
     * Ids of rooms from appended pages, kept without duplicates and with a null id stored as "".
     * They are joined with commas for list requests; for example, ["7","9"] becomes "7,9".
     */
    var ids = arrayListOf<String>()

    companion object {
        @JvmStatic
        fun unitResult(): Any = Unit

        @JvmStatic
        fun onEmptyRoomClick() {
        }

        @JvmStatic
        fun onMyRoomCardResult(fragment: StoryPlayMainFragment, it: Result<PlotDetails>) {
            when (it) {
                is Result.Success -> {

                    MyRoomCardDialog(it.result)
                        .show(fragment.childFragmentManager, "MyRoomCardDialog")
                }
                else -> Unit
            }
        }

        @JvmStatic

        fun onVipClick(fragment: StoryPlayMainFragment, it: View) {
            // The VIP dialog's result goes to a fragment callback with code 0.
            VipManager.showDialog(callback = StoryPlayResultCallback(fragment, 0)::invoke)
        }

        @JvmStatic

        fun onStoryPlayInfo(
            fragment: StoryPlayMainFragment,
            it: Result<StoryPlayInfo>
        ) {
            when (it) {
                is Result.Success -> {
                    // Caches the whole result; ticketItems and totalCount are derived from it,
                    // with null counts read as 0.
                    fragment.storyPlayInfo = it.result
                    fragment.ticketItems = it.result?.items
                    // For example, cnt 3 and temp_cnt 2 give totalCount 5 and the label "门票x5".
                    fragment.totalCount = (it.result?.cnt ?: 0) + (it.result?.temp_cnt ?: 0)
                    fragment.bd.tvTicketCount.text = "门票x${fragment.totalCount}"
                    // The collection animation runs only when is_refresh is 1, and it shows
                    // temp_cnt rather than the total.
                    if (it.result.is_refresh == 1) {
                        fragment.showAnimation(it.result.temp_cnt)
                    }
                }
                else -> {
                }
            }
        }

        @JvmStatic

        fun onTicketsClick(fragment: StoryPlayMainFragment, it: View) {
            GetTicketsBottomSheet(fragment.ticketItems)
                .show(fragment.childFragmentManager, "tickets_result")
        }

        @JvmStatic

        fun onRoomClosed(fragment: StoryPlayMainFragment, it: Result<RoomOpenRecord>) {
            when (it) {
                is Result.Success -> {
                    // Removes the first room whose id, converted to Int, equals the closed
                    // room_id. The break ends iteration right after the list is changed.
                    for (item in fragment.roomListAdapter.items) {
                        if (item.id?.toInt() == it.result.room_id) {
                            fragment.roomListAdapter.remove(item)
                            break
                        }
                    }
                }
                is Result.Failure -> {
                }
            }
        }

        @JvmStatic

        fun onRoomListChange(
            fragment: StoryPlayMainFragment,
            it: ListChange<StoryPlayRoomItem>
        ) {
            when (it) {
                is ListChange.Append -> {
                    // Ends the load-more spinner. A page with fewer than 20 rooms marks the end,
                    // so 12 rooms stops load-more while a full page of 20 keeps it on.
                    fragment.bd.refreshLayout.finishLoadMore()
                    if (it.result.size < 20) {
                        fragment.bd.refreshLayout.setNoMoreData(true)
                    }
                    fragment.roomListAdapter.addAll(it.result)
                    for (plot in it.result) {
                        if (!fragment.ids.contains(plot.id ?: "")) {
                            fragment.ids.add(plot.id ?: "")
                        }
                    }
                }
                is ListChange.Init -> {
                    // Init replaces the whole list and ends the refresh spinner. It does not add
                    // to ids, unlike Append.
                    fragment.bd.refreshLayout.finishRefresh()
                    fragment.roomListAdapter.submitList(it.result)
                }

                is ListChange.Delete, is ListChange.Update, is ListChange.Add -> TODO()
            }
            // The empty view is enabled only when the adapter ends up with no rooms; nothing here
            // turns it off again.
            if (fragment.roomListAdapter.items.isEmpty()) {
                fragment.roomListAdapter.isStateViewEnable = true
            }
        }

        @JvmStatic

        fun onRefresh(fragment: StoryPlayMainFragment, it: RefreshLayout) {
            // Clearing first means the refresh request carries an empty id string. Later load-more
            // calls send only ids from pages appended after this refresh.
            fragment.ids.clear()
            fragment.vm.initRoomList(fragment.tabType, fragment.ids.joinToString(","))
        }

        @JvmStatic

        fun onCheckInClick(fragment: StoryPlayMainFragment, view: View) {
            // Set before starting CheckInActivity, so the resume that follows its return skips the
            // ticket refetch.
            fragment.showCheckIn = true
            CheckInActivity.startMe(
                fragment.requireActivity(),
                fragment.tabType,
                StoryPlayResultCallback(fragment, 1)::invoke
            )
        }

        @JvmStatic

        fun onNotSuperHide(fragment: StoryPlayMainFragment, it: Boolean?) {
            // Hides the banner whatever value arrives, including null.
            fragment.bd.clNotSuper.visibilityOf(false)
        }

        @JvmStatic

        fun onTicketAnimationClose(fragment: StoryPlayMainFragment, view: View) {
            fragment.showAnimationClose()
        }

        @JvmStatic

        fun onPlotListClick(fragment: StoryPlayMainFragment, view: View) {
            PlotDetailsListActivity.startMe(fragment.requireActivity())
        }

        @JvmStatic

        fun onSearchClick(fragment: StoryPlayMainFragment, view: View) {
            SearchPlotListActivity.startMe(fragment.requireActivity())
        }

        @JvmStatic

        fun onTabListResult(
            fragment: StoryPlayMainFragment,
            it: Result<ItemsResponse<StoryPlayTab>>
        ) {
            when (it) {
                is Result.Success -> {
                    // The first tab becomes the current one, or type 1 if the list is empty. Its
                    // rooms are requested at once with the current ids.
                    fragment.tabType = it.result.items.firstOrNull()?.type ?: 1
                    fragment.tabListAdapter.submitList(it.result.items)
                    // The tab grid is shown only when there is more than one tab; a single tab
                    // leaves only the room list visible.
                    fragment.bd.tabLayout.visibilityOf(it.result.items.size > 1)
                    fragment.vm.initRoomList(
                        it.result.items.firstOrNull()?.type,
                        fragment.ids.joinToString(",")
                    )
                }
                else -> {
                }
            }
        }

        @JvmStatic

        fun onCheckInItem(item: StoryPlayRoomItem?, fragment: StoryPlayMainFragment) {
            // A null item is ignored. Otherwise the action with code 12 is posted on tvCheck after
            // 200 ms.
            item ?: return
            fragment.bd.tvCheck.postDelayed(PostedActionRunnable(12, item, fragment), 200)
        }

        @JvmStatic
        fun showRoomCard(
            item: StoryPlayRoomItem,
            fragment: StoryPlayMainFragment
        ) {
            // Copies the adapter items into a new list with this room at index 0 and submits it,
            // so the new room shows first. It also clears the pending check-in flag.
            RoomCardDialog(item, VmStaticCallDispatcher(12)::invoke).show(fragment.childFragmentManager, "RoomCardDialog")
            val list = fragment.roomListAdapter.items.toMutableList()
            list.add(0, item)
            fragment.roomListAdapter.submitList(list)
            fragment.showCheckIn = false
        }

        @JvmStatic

        fun onTabClick(
            fragment: StoryPlayMainFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The whole tab grid is redrawn so the old and new selection both refresh.
            fragment.tabListAdapter.setSelectPosition(position)
            fragment.tabListAdapter.notifyDataSetChanged()
            fragment.tabType = fragment.tabListAdapter.getItem(position)?.type ?: 1
            // The banner is hidden for any tab but type 3; selecting type 3 leaves its visibility
            // as it was.
            if (fragment.tabType != 3) {
                fragment.bd.clNotSuper.visibilityOf(false)
            }
            // The room list restarts with the raw tab type, which may be null, even though tabType
            // above fell back to 1.
            fragment.vm.initRoomList(
                fragment.tabListAdapter.getItem(position)?.type,
                fragment.ids.joinToString(",")
            )
            EventTracker.userMainPageClickTrackEvent("剧情", "type")
        }

        @JvmStatic

        fun onRoomItemClick(
            fragment: StoryPlayMainFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Owners open their plot details. Others need totalCount above 0, and then an integer
            // id, before anything happens. Click tracking runs only on the owner path and the
            // direct play path. The same-gender dialog, a non-integer id and the no-ticket sheet
            // all return before it.
            val item = fragment.roomListAdapter.items[position]
            if (item.is_owner) {
                fragment.vm.getPlotDetails(item.id)
            } else if (fragment.totalCount > 0) {
                if (!MessageRecyclerView.isInteger(item.id)) return
                // A room whose owner has the user's gender needs confirmation first. The dialog
                // listener gets code 1 and the room.
                if (item.owner_gender != AccountManager.gender) {
                    fragment.showLoading(true)
                    fragment.vm.roomPlay(RoomPlayRequest(item.id?.toInt() ?: 0))
                } else {
                    AlertUtils.showConfirmDialog(fragment.requireActivity(),
                        "对方性别与你的性别一致，注意区分",
                        "",
                        "进入",
                        "取消",
                        false,
                        true,
                        true,
                        DispatchingActionListener(1, fragment, item),
                        MultiTypeDispatcher(16)
                    )
                    return
                }
            } else {
                fragment.showDialog()
                return
            }
            EventTracker.userMainPageClickTrackEvent("剧情", "房间点击")
        }

        @JvmStatic

        fun onRoomPlayResult(
            fragment: StoryPlayMainFragment,
            it: Result<RoomPlay>
        ) {
            when (it) {
                is Result.Success -> {
                    // Opens the story group chat with chatType 2, the returned chat id, the
                    // current tabType and consuming_tickets set to true. The loading indicator is
                    // hidden on success and on failure.
                    val bundle = Bundle()
                    bundle.putInt("chatType", 2)
                    bundle.putString("chatId", it.result.chat_id)
                    bundle.putInt("story_type", fragment.tabType)
                    bundle.putBoolean("consuming_tickets", true)
                    TUICore.startActivity("TUIStoryGroupChatActivity", bundle)
                    fragment.showLoading(false)
                }
                is Result.Failure -> {
                    fragment.showLoading(false)
                }
            }
        }

        @JvmStatic

        fun onRoomPlay(item: StoryPlayRoomItem, fragment: StoryPlayMainFragment) {
            // Same play request as the direct path in onRoomItemClick: loading is shown first and
            // a null room id is sent as 0.
            fragment.showLoading(true)
            fragment.vm.roomPlay(RoomPlayRequest(item.id?.toInt() ?: 0))
        }

        @JvmStatic

        fun onRoomRemoved(fragment: StoryPlayMainFragment, it: Result<Int>) {
            when (it) {
                is Result.Success -> {
                    // Removes the adapter row at the index carried by the delete result.
                    fragment.roomListAdapter.removeAt(it.result)
                }
                is Result.Failure -> Unit
            }
        }

        @JvmStatic

        fun onLoadMore(fragment: StoryPlayMainFragment, it: RefreshLayout) {
            // Load-more sends the current tab and the ids gathered so far, and onRoomListChange
            // appends the page.
            fragment.vm.loadMoreRoomList(fragment.tabType, fragment.ids.joinToString(","))
        }

        @JvmStatic

        fun onStoryMoreClick(
            fragment: StoryPlayMainFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Opens the owner or report action sheet for the tapped row.
            fragment.moreClick(position)
        }
    }
}
