/*
 * Shows the entry screen for a story room and starts play only when the stored count allows it.
 * startMe passes a room id and a type: the type picks the background, and initData fetches plot
 * details for the room. Each onResume refetches story play info, which sets tempCnt and
 * ticketItems and updates the count label. Pressing play either opens GetTicketsBottomSheet when
 * tempCnt is zero or less, or sends a RoomPlayRequest. A successful request opens the group chat
 * screen through TUICore and closes this one.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.bean.RoomPlay
import cn.telviria.mt.base.bean.RoomPlayRequest
import cn.telviria.mt.base.bean.StoryPlayInfo
import cn.telviria.mt.base.bean.TicketItem
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityEnterRoomBinding
import cn.telviria.mt.ui.pop.GetTicketsBottomSheet
import cn.telviria.mt.vm.StoryPlayVm
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView

class EnterRoomActivity : BaseVmActivity<ActivityEnterRoomBinding, StoryPlayVm>() {

    override fun initBinding() = ActivityEnterRoomBinding.inflate(layoutInflater)

    override fun initViewModel() = StoryPlayVm::class

    companion object {

        const val ROOM_ID = "room_id"
        const val TYPE = "type"

        fun startMe(context: Context, id: String, type: Int) {
            val intent = Intent(context, EnterRoomActivity::class.java)
            intent.putExtra(ROOM_ID, id)
            intent.putExtra(TYPE,type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onPlotDetailsResult(activity: EnterRoomActivity, result: Result<PlotDetails>): Any = activity.onPlotDetailsResult(result)

        @JvmStatic
        fun onStoryPlayInfoResult(activity: EnterRoomActivity, result: Result<StoryPlayInfo?>): Any = activity.onStoryPlayInfoResult(result)

        @JvmStatic
        fun onRoomPlayResult(activity: EnterRoomActivity, result: Result<RoomPlay>): Any = activity.onRoomPlayResult(result)
    }

    /**
     * Null when the intent has no ROOM_ID extra; the play button then stops at the integer check.
     */
    private var roomId: String? = null
    private var plotName: String? = null
    private var type: Int = 0

    override fun initObservers() {
        super.initObservers()
        vm.plotDetails.observe(this, EnterRoomResultCallback(this, 0)::invoke)
        vm.storyPlayInfo.observe(this, EnterRoomResultCallback(this, 1)::invoke)
        vm.roomPlay.observe(this, EnterRoomResultCallback(this, 2)::invoke)
    }

    override fun initData() {
        super.initData()
        vm.getPlotDetails(roomId)
    }

    override fun initParams() {
        super.initParams()
        roomId = intent.getStringExtra(ROOM_ID)
        type = intent.getIntExtra(TYPE,0)
    }

    override fun initViews() {
        super.initViews()
        refreshBg(type)
        bd.ivBack.setOnClickListener {
            finish()
        }
        bd.tvPlay.setOnClickListener {
            // tempCnt stays 0 until the first story play info succeeds, so a press before then
            // also opens the sheet, with ticketItems still null.
            if (tempCnt <= 0) {
                showDialog()
                return@setOnClickListener
            }
            // A null roomId is checked as an empty string; the request is sent only when isInteger
            // accepts the id.
            if (!MessageRecyclerView.isInteger(roomId ?: "")) {
                return@setOnClickListener
            }
            // The id is parsed with toInt after the check above, e.g. "42" gives
            // RoomPlayRequest(42).
            val request = RoomPlayRequest(roomId?.toInt() ?: 0)
            vm.roomPlay(request)
        }
    }

    private fun refreshBg(type: Int) {
        when(type){
             // Types 1 and 2 have their own backgrounds; every other value, including the default
             // 0 when TYPE is missing, uses the third image.
             1 -> bd.bgMain.setImageResource(cn.telviria.mt.base.R.drawable.play_batai_bg)
             2 -> bd.bgMain.setImageResource(cn.telviria.mt.base.R.drawable.play_kazuo_bg)
            else ->  bd.bgMain.setImageResource(cn.telviria.mt.base.R.drawable.play_cesuo_bg)
        }

    }

    private var tempCnt = 0
    private var ticketItems: List<TicketItem>? = null

    private fun onStoryPlayInfoResult(result: Result<StoryPlayInfo?>) {
        when (result) {
            is Result.Success -> {
                // Both counts are summed, with a null result or field counting as 0, e.g. cnt 2
                // and temp_cnt 1 give tempCnt 3 and a label ending in x3.
                tempCnt = (result.result?.cnt ?: 0) + (result.result?.temp_cnt ?: 0)
                ticketItems = result.result?.items
                bd.tvTicketCount.text = "门票x$tempCnt"
            }
            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume rather than once, so the count is read again whenever this
        // screen returns to the front.
        vm.getStoryPlayInfo()
    }

    private fun showDialog() {
        val sheet = GetTicketsBottomSheet(ticketItems)
        sheet.show(supportFragmentManager, "tickets_result")
        toast("门票不足")
    }

    private fun onRoomPlayResult(result: Result<RoomPlay>) {
        when (result) {
            is Result.Success -> {
                val bundle = Bundle()
                // 2 = group conversation
                bundle.putInt("chatType", 2)
                bundle.putString("chatId", result.result.chat_id)
                // The chat receives the same type value that chose this screen's background.
                bundle.putInt("story_type", this.type)
                bundle.putBoolean("consuming_tickets", true)
                TUICore.startActivity("TUIStoryGroupChatActivity", bundle)
                // Closing this screen after launching the chat means back navigation from the chat
                // skips it.
                finish()
            }
            else -> {

            }
        }
    }

    private fun onPlotDetailsResult(result: Result<PlotDetails>) {
        when (result) {
            is Result.Success -> {
                // Only the name is kept; other plot fields and any failed result are ignored.
                plotName = result.result.name
            }
            else -> {

            }
        }
    }
}
