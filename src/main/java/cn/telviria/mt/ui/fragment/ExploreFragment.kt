/*
 * Drives the explore tab. On creation it registers several sub view models and requests planet
 * data and user info. On each resume it refreshes signal replies and sign-in state, then either
 * shows the first-run signal guide or, once per local day per user, requests an attitude question.
 * Results arrive through LiveData observers and EventBus events and end in the companion's static
 * handlers, which receive the fragment and update its badge counts, sign-in tag and love-test
 * link. GuideManager's pending-guide flag blocks the task entry, the love-test entry and the daily
 * question until the guide is done.
 */
package cn.telviria.mt.ui.fragment

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.SignalPlanetResponse
import cn.telviria.mt.base.bean.SignalReplyResponse
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.event.EventSignNewCount
import cn.telviria.mt.base.event.EventSignalReply
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.view.guide.EasyGuide
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.SignModel
import cn.telviria.mt.databinding.FragmentExploreBinding
import cn.telviria.mt.databinding.TipsViewBinding
import cn.telviria.mt.manager.GuideManager
import cn.telviria.mt.ui.activity.SignalActivity
import cn.telviria.mt.ui.activity.TaskActivity
import cn.telviria.mt.ui.pop.SigninStatementDialog
import cn.telviria.mt.vm.EditUserInfoVm
import cn.telviria.mt.vm.ExploreVm
import cn.telviria.mt.vm.SignalVm
import cn.telviria.mt.vm.StatementSquareVm
import cn.telviria.mt.vm.StoryPlayVm
import cn.telviria.mt.vm.TaskVm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

@SuppressLint("SetTextI18n")
class ExploreFragment : BaseVmFragment<FragmentExploreBinding, ExploreVm>() {

    /**
     * These are assigned in initData, and initObservers and onResume read them, so both need
     * initData to have run first.
     */
    lateinit var signalVm: SignalVm
    lateinit var userVm: EditUserInfoVm
    lateinit var mTaskVm: TaskVm
    lateinit var storyPlayVm: StoryPlayVm
    lateinit var statementSquareVm: StatementSquareVm

    override val statusPadding: Boolean = true
    override fun initBinding(): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<ExploreVm> = ExploreVm::class

    override fun initViews() {
        super.initViews()

        // === 信号入口 ===
        bd.btnSignalPag.setComposition(
            PAGFile.Load(requireActivity().assets, "pag/signal_btn.pag")
        )
        bd.btnSignalPag.setRepeatCount(0)
        bd.btnSignalPag.setOnClickListener(ExploreClickListener(this, 1))

        // === 任务入口 ===
        bd.llTask.setOnClickListener(ExploreClickListener(this, 0))
    }

    override fun initData() {
        // 子 ViewModel 需先注册再使用
        userVm = ViewModelProvider(this)[EditUserInfoVm::class].also { registerSubVm(it) }
        signalVm = ViewModelProvider(this)[SignalVm::class].also { registerSubVm(it) }
        mTaskVm = ViewModelProvider(this)[TaskVm::class].also { registerSubVm(it) }
        storyPlayVm = ViewModelProvider(this)[StoryPlayVm::class].also { registerSubVm(it) }
        statementSquareVm = ViewModelProvider(this)[StatementSquareVm::class].also { registerSubVm(it) }
        // These two requests run once here, unlike the reply and sign-in requests in onResume,
        // which repeat every time the tab comes back.
        vm.planet()
        userVm.getUserInfo_2()
    }

    override fun onResume() {
        super.onResume()
        signalVm.fetchReply()
        mTaskVm.userSign()// 更新是否签到和连续次数

        //获取当前日期
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val lastCallDate = getLastCallTimeForUser()
        // This runs on every resume while the guide is pending, and the isShowing check in
        // showSignalGuide stops a second overlay from stacking on the first.
        if (GuideManager.showSignalMainGuide()) showSignalGuide()
        // 引导未显示且今天尚未请求过：拉取每日态度问题
        if (!GuideManager.showSignalMainGuide() && lastCallDate != today) {
            statementSquareVm.randomAttitudeQuestion()
            saveLastCallTimeForUser(today)
        }
    }

    override fun initObservers() {
        super.initObservers()
        vm.planet.observe(this, ExploreResultCallback(this, 0)::invoke)
        userVm.userInfo.observe(this, ExploreResultCallback(this, 1)::invoke)
        signalVm.fetchReply.observe(this, ExploreResultCallback(this, 2)::invoke)
        statementSquareVm.mAttitudeQuestion.observe(this, ExploreResultCallback(this, 3)::invoke)
        mTaskVm.signModel.observe(this, ExploreResultCallback(this, 4)::invoke)
    }

    // ---- logic ----
    var signalReplyCount: Int = 0

    override val registerEventbus = true

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view updates need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callReplyUpdate(event: EventSignNewCount) {
        updateTotalCnt(event.cnt)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignalReplyAdd(event: EventSignalReply) {
        logD("onSignalReplyAdd")
        signalReplyCount++
        updateReplyCnt(signalReplyCount)
    }

    override fun onStart() {
        super.onStart()
        // Playing in onStart and pausing in onStop keeps the animation running only while the
        // fragment is started.
        bd.btnSignalPag.play()
    }

    override fun onStop() {
        super.onStop()
        bd.btnSignalPag.pause()
    }

    private var easyGuide: EasyGuide? = null

    /**
     * The page's signal guide: the screen dims but for the signal entry; tapping it ends the guide
     * (nextSignalGuide) and opens the signals, whose own guides follow.
     */
    private fun showSignalGuide() {
        // easyGuide stays set after dismissal, so this check only blocks a second guide while one
        // is visible.
        if (easyGuide?.isShowing == true) return
        val tips = TipsViewBinding.inflate(layoutInflater)
        // LayoutParams(-1, -1) are MATCH_PARENT, so the tips layer fills the guide.
        easyGuide = EasyGuide.Builder(requireActivity())
            .addHightArea(bd.btnSignalPag, 1)
            .addView(tips.root, 0, 0, RelativeLayout.LayoutParams(-1, -1))
            .dismissAnyWhere(false)
            .build()
        // Once laid out, the tip's button is moved over the page's own.
        tips.root.post {
            // getLocationInWindow fills the array with window coordinates, which are then used as
            // the tip button's x and y inside the tips root.
            val at = IntArray(2).also(bd.btnSignalPag::getLocationInWindow)
            tips.btnSignalPag.x = at[0].toFloat()
            tips.btnSignalPag.y = at[1].toFloat()
        }
        tips.btnSignalPag.setOnClickListener {
            // The guide is advanced before it is dismissed, so the next resume's
            // showSignalMainGuide check no longer shows it. The signal screen then opens as a
            // normal tap would open it.
            GuideManager.nextSignalGuide()
            easyGuide?.dismiss()
            onSignalEntryClick(this, it)
        }
        easyGuide?.show()
    }

    private fun updateReplyCnt(cnt: Int) {
        // A zero count hides the reply badge, while the total count below is always shown.
        bd.tvReplyCnt.text = "$cnt"
        bd.tvReplyCnt.visibilityOf(cnt > 0)
    }

    private fun updateTotalCnt(cnt: Int) {
        bd.tvTotalCnt.text = "$cnt"
    }







    private fun setupLoveTest(data: UserInfoMine) {
        val loveTestUrl = data.love_test_url
        // setOnClickListener replaces any earlier listener, so each user-info success leaves the
        // latest URL in effect. Until the first success, this code attaches no listener.
        bd.tvMatEntry.setOnClickListener(BackNavClickDispatcher(12, this, loveTestUrl))
    }






    //每日第一次显示弹窗：读取该用户上次调用接口的日期
    private fun getLastCallTimeForUser(): String?{
        // The key includes the account id, so each user signed in on the device keeps their own
        // daily record in the same "guide_prefs" file.
        val userId = AccountManager.id
        val prefs = requireContext().getSharedPreferences("guide_prefs", MODE_PRIVATE)
        return prefs.getString("last_call_time_$userId", null)
    }

    //每日第一次显示弹窗：更新调用接口的日期
    private fun saveLastCallTimeForUser(dateTime:String) {
        val userId = AccountManager.id
        val prefs = requireContext().getSharedPreferences("guide_prefs", MODE_PRIVATE)
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // read on the next resume already sees the new date.
        prefs.edit().putString("last_call_time_$userId", dateTime).apply()
    }

    companion object {
        @JvmStatic
        fun onSignalEntryClick(f: ExploreFragment, it: View): Unit = with(f) {
            SignalActivity.startMe(requireActivity())
            EventTracker.userMainPageClickTrackEvent("漫游", "信号")
        }

        @JvmStatic
        fun onTaskEntryClick(f: ExploreFragment, it: View): Unit = with(f) {
            // While the signal guide is pending, the tap does nothing.
            if(!GuideManager.showSignalMainGuide()){
                TaskActivity.startMe(requireActivity())

                EventTracker.userMainPageClickTrackEvent("漫游", "任务")
            }
        }

        @JvmStatic
        fun onPlanetLoaded(f: ExploreFragment, it: Result<SignalPlanetResponse>): Any = with(f) {
            when (it) {
                is Result.Success -> {
                    val response = it.result
                    updateTotalCnt(response.signal_reply_count)
                }
                is Result.Failure -> {

                }
            }
            Unit
        }

        @JvmStatic
        fun onUserInfoLoaded(f: ExploreFragment, result: Result<UserInfoMine>): Any = with(f) {
            when (result) {
                is Result.Success -> setupLoveTest(result.result)
                is Result.Failure -> {

                }
            }
            Unit
        }

        @JvmStatic
        fun onLoveTestClick(f: ExploreFragment, loveTestUrl: String, view: View): Unit = with(f) {
            if (!GuideManager.showSignalMainGuide()){
                WebActivity.startMe(requireActivity(), loveTestUrl, true)
                EventTracker.userMainPageClickTrackEvent("漫游", "测试题")
            }
        }

        @JvmStatic
        fun onSignalReplyLoaded(f: ExploreFragment, it: Result<SignalReplyResponse>): Any = with(f) {
            when (it) {
                is Result.Success -> {
                    val response = it.result
                    // The fetched size replaces the count rather than adding to it, which drops
                    // any increments from EventSignalReply since the last fetch.
                    signalReplyCount = response.items.size
                    updateReplyCnt(signalReplyCount)
                }
                is Result.Failure -> {

                }
            }
            Unit
        }

        @JvmStatic
        fun onAttitudeQuestionResult(f: ExploreFragment, it: Result<ItemsResponse<AttitudeQuestionItem>>): Any = with(f) {
            when(it){
                is Result.Failure -> {

                }
                is Result.Success -> {
                    val responses = it.result.items
                    // An empty list shows no dialog, even though today's date has already been
                    // stored.
                    if(responses.isEmpty()) return@with Unit
                    SigninStatementDialog(responses).show(childFragmentManager,"signin_statement_dialog")
                }
            }
            Unit
        }

        @JvmStatic
        fun onSignModelLoaded(f: ExploreFragment, it: Result<SignModel?>): Any = with(f) {
            when(it){
                is Result.Failure -> {}
                is Result.Success ->{
                    // A null model returns early and leaves the tag as it was.
                    val signModel = it.result ?: return@with Unit
                    //是否签到：1为已签到
                    if(signModel.sign==1){//已签到
                        //连续签到天数为1：不显示文案
                        if(signModel.current_seq_days==1){
                            bd.tvSigninTag.visibilityOf(false)
                        }else{
                            bd.tvSigninTag.text = "连签${signModel.current_seq_days}天"
                            bd.tvSigninTag.visibilityOf(true)
                        }
                    }else{//未签到
                        bd.tvSigninTag.visibilityOf(true)
                        bd.tvSigninTag.text = "今日未签到"
                    }
                }
            }
            Unit
        }
    }
}
