/*
 * Searches story rooms by text and lists the match. It can start play in a group chat, open plot
 * details, or delete or report a room. The companion's static functions take the activity
 * explicitly and work on its adapter, view model and binding. The view model's roomBean and
 * roomPlay LiveData are observed through SearchPlotResultHandler instances, and clicks go through
 * SearchPlotItemClickListener and SearchPlotClickListener instances, each given an index. The
 * loading indicator is shown before a roomPlay request and hidden on both success and failure of
 * its result.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.DeletePlotRequest
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.bean.RoomPlay
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivitySearchStoryListBinding
import cn.telviria.mt.ui.adapter.NewStoryPlayRoomListAdapter
import cn.telviria.mt.vm.StoryPlayVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.zalranor.detective.utils.AlertUtils
import com.tencent.qcloud.tuicore.TUICore
import bundle.ChatBundleFactory
import kotlin.reflect.KClass

class SearchPlotListActivity : BaseVmActivity<ActivitySearchStoryListBinding, StoryPlayVm>() {
    companion object {
        fun startMe(
            context: Context
        ) {
            ViewModelUtils.launchActivity(
                context, "context", context,
                SearchPlotListActivity::class.java
            )
        }

        @JvmStatic
        fun onRoomResult(activity: SearchPlotListActivity, it: Result<StoryPlayRoomItem>): Any = with(activity) {
            if (it is Result.Success)
                listAdapter.submitList(arrayListOf(it.result))
            if (listAdapter.items.isEmpty()) {
                listAdapter.isStateViewEnable = true
            }
            Unit
        }

        @JvmStatic
        fun onRoomPlayResult(activity: SearchPlotListActivity, it: Result<RoomPlay>): Any = with(activity) {
            // A failure only hides the loading indicator. A success opens the chat screen first
            // and then hides it.
            when (it) {
                is Result.Failure -> {
                    showLoading(false)
                }

                is Result.Success -> {
                    // The bundle gets the room's chat_id, story_type 1 and consuming_tickets true.
                    // TUICore then starts the chat activity registered as
                    // TUIStoryGroupChatActivity.
                    val bundle = ChatBundleFactory.create(2, "chatType")
                    bundle.putString(
                        "chatId",
                        it.result.chat_id
                    )
                    bundle.putInt("story_type", 1)
                    bundle.putBoolean("consuming_tickets", true)
                    TUICore.startActivity("TUIStoryGroupChatActivity", bundle)
                    showLoading(false)
                }
            }
            Unit
        }

        @JvmStatic
        fun onPlayItemChildClick(activity: SearchPlotListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(activity) {
            val item = listAdapter.items[position]
            // An owner's item fetches plot details without a loading indicator. Other items show
            // loading and request play. A null id is sent as 0 because of the Int conversion
            // fallback. The tracking event fires in both cases.
            if (item.is_owner) {
                vm.getPlotDetails(item.id)
            } else {
                showLoading(true)
                vm.roomPlay(RoomPlayRequest(item.id?.toInt() ?: 0))
            }
            EventTracker.userMainPageClickTrackEvent(
                "剧情",
                "房间点击"
            )
        }

        @JvmStatic
        fun onMoreItemChildClick(activity: SearchPlotListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            activity.moreClick(position)

        @JvmStatic
        fun onBackClick(activity: SearchPlotListActivity, view: View) = activity.finish()

        @JvmStatic
        fun onSearchClick(activity: SearchPlotListActivity, view: View) = with(activity) {
            // TextUtils.isEmpty checks only for null or zero length, so whitespace-only input
            // passes. The text is sent to searchRoom untrimmed.
            if (TextUtils.isEmpty(bd.edInput.text)) {
                toast("内容不能为空")
            } else {
                vm.searchRoom(bd.edInput.text.toString())
            }
        }
    }

    /**
     * Created in initViews before any observer result can reach the adapter.
     */
    lateinit var listAdapter: NewStoryPlayRoomListAdapter

    override fun initObservers() {
        super.initObservers()
        vm.roomBean.observe(this, SearchPlotResultHandler(this, 0)::invoke)
        vm.roomPlay.observe(this, SearchPlotResultHandler(this, 1)::invoke)
    }

    override fun initViewModel(): KClass<StoryPlayVm> = StoryPlayVm::class

    override fun initViews() {
        super.initViews()
        bd.rv.layoutManager = LinearLayoutManager(this)
        listAdapter = NewStoryPlayRoomListAdapter()
        val view = EmptyView(this)
        view.show(
            cn.telviria.mt.base_view.R.drawable.zanwuguanzhu,
            "什么都没有"
        )
        // The EmptyView is attached here but appears only once onRoomResult enables the state
        // view.
        listAdapter.stateView = view
        bd.rv.adapter = listAdapter
        listAdapter.addOnItemChildClickListener(R.id.go_play, SearchPlotItemClickListener(this, 0)::onItemClick)

        listAdapter.addOnItemChildClickListener(R.id.story_more, SearchPlotItemClickListener(this, 1)::onItemClick)
        bd.ivBarBack.setOnClickListener(SearchPlotClickListener(this, 0))
        bd.tvBarSearch.setOnClickListener(SearchPlotClickListener(this, 1))
    }

    /**
     * The item is read when the dialog opens and captured for the selection callback. A null item
     * is treated as not owned, so it gets the report option.
     */
    private fun moreClick(position: Int) {
        val item = listAdapter.getItem(position)
        val actions = ArrayList<BottomListSelectBean>()
        if (item?.is_owner == true) {
            // The owner gets only delete (action id 1) and everyone else only report (id 2), so
            // each dialog holds a single action.
            ViewModelUtils.addSelectItem("删除", false, 1, actions)
        } else {
            ViewModelUtils.addSelectItem("举报", false, 2, actions)
        }
        AlertUtils.showListDialog(
            this,
            "",
            actions,
            object : OnBottomSelectListener {
                override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                    when (action.id) {
                        2 -> {
                            val item1 = item
                            // Missing owner fields fall back to 0 and empty strings.
                            // ReportActivity receives them with 111 and the room id, which is null
                            // when the item is.
                            val user = ReportUser(item1?.owner_uid ?: 0, item1?.owner_name ?: "", item1?.owner_avatar ?: "")
                            ReportActivity.startMe(
                                this@SearchPlotListActivity, user,
                                111,
                                item1?.id?.toInt()
                            )
                        }
                        // The list position is passed along with the request, and a null item id
                        // becomes 0.
                        1 -> {
                            // 删除剧本
                            vm.deletePlot(
                                DeletePlotRequest(
                                    item?.id?.toInt() ?: 0
                                ), position
                            )
                        }
                    }
                }
            })
    }

    override val isShowNavBackBar: Boolean = false

    override fun initBinding(): ActivitySearchStoryListBinding = ActivitySearchStoryListBinding.inflate(layoutInflater)
}
