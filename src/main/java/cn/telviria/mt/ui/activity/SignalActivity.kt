/*
 * Runs a signal screen: it sends and receives signals through SignalVm, hosts a conversation list
 * fragment, and shows a looping horizontal strip of reply avatars. View model results arrive
 * through LiveData observers registered in initObservers. The companion's static handlers take the
 * activity as a parameter and run with it as receiver, so they can reach private members such as
 * barrageList. initViews must run before any reply update, because it sets the lateinit adapter
 * and mConversationFragment. A first-use guide overlay is built in showLeftGuide and moves from
 * its send step to its receive step once a signal is added.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.TabConfigCallback
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.AddSignalResponse
import cn.telviria.mt.base.bean.BarrAgeBean
import cn.telviria.mt.base.bean.BarrAgeItem
import cn.telviria.mt.base.bean.RedDot
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.SignalModeResponse
import cn.telviria.mt.base.bean.SignalReplyItem
import cn.telviria.mt.base.bean.SignalReplyResponse
import cn.telviria.mt.base.bean.checkOnlineSignalRes
import cn.telviria.mt.base.event.EventSignalReply
import cn.telviria.mt.base.ext.setOnDelayClickListener
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.ConversationManager
import cn.telviria.mt.base.manager.RedManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.view.guide.EasyGuide
import cn.telviria.mt.databinding.ActivitySignalBinding
import cn.telviria.mt.manager.GuideManager
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.ui.adapter.SignalReplyAvatarAdapter
import cn.telviria.mt.ui.pop.SignalBottomSheet
import cn.telviria.mt.ui.pop.SignalFilterBottomSheet
import cn.telviria.mt.ui.pop.SignalHintAttachPop
import cn.telviria.mt.ui.pop.SignalResultBottomSheet
import cn.telviria.mt.ui.view.SignRefreshFootView
import cn.telviria.mt.ui.view.SignRefreshHeaderView
import cn.telviria.mt.vm.SignalVm
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.qcloud.tuikit.tuichat.util.StoryPlayUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignalActivity : BaseVmActivity<ActivitySignalBinding, SignalVm>() {
    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, SignalActivity::class.java))
        }

        @JvmStatic
        fun onRefreshLoad(activity: SignalActivity, layout: RefreshLayout) = with(activity) {
            vm.receive()
            finishRefreshAndSound()
        }

        @JvmStatic
        fun onSignalSend(activity: SignalActivity, request: SignalAddRequest): Any = with(activity) {
            vm.send(request)
            val userInfo = VipManager.userInfo

            val firstGuide3 = userInfo?.guide_progress?.first_guide3
            JarInitManager.postGuideKey("first_guide3",1)
            val guideManager = GuideManager
            if(guideManager.showSignalIntroductionGuide()){
                guideManager.nextSignalIntroductionGuide()
            }
            Unit
        }

        @JvmStatic
        fun onBarrageUpdated(activity: SignalActivity, obj: BarrAgeBean?): Any = with(activity) {
            obj?.let { barrageList = it.items }
            Unit
        }

        @JvmStatic
        fun onReceiveFlagChanged(activity: SignalActivity, it: Boolean): Any = with(activity) {
            if(it){
                ConversationManager.fetchStatusList { onSwitchToConversation() }
            }else{
                logD("receiveReply false")
            }
            Unit
        }

        @JvmStatic
        fun onReplyFetched(activity: SignalActivity, result: Result<SignalReplyResponse>): Any = with(activity) {
            when (result) {
                is Result.Success -> {
                    val data = result.result.items
                    replyList = data.toMutableList()
                    updateSignalReply(data)
                }

                is Result.Failure -> {}
            }
            Unit
        }

        @JvmStatic
        fun onCheckOnlineResult(activity: SignalActivity, it: checkOnlineSignalRes?): Any = with(activity) {
            it?.let { obj->
                val sheet = SignalResultBottomSheet(SignalMiscSupplier(6)::invoke, obj.items.toMutableList())
                sheet.show(supportFragmentManager, "signal_result")
            }
            Unit
        }

        @JvmStatic
        fun onSignalAdded(activity: SignalActivity, it: AddSignalResponse?): Any = with(activity) {
            it?.let {
                updateGuideLeftStatus()
                vm.checkOnlineSignal()
            }
            Unit
        }

        @JvmStatic
        fun onSignalModeLoaded(activity: SignalActivity, signalModeResponse: SignalModeResponse): Any {
            activity.currentMode = signalModeResponse
            return Unit
        }

        @JvmStatic
        fun onReplyCountClick(activity: SignalActivity, view: View): Any = activity.receiveReply()

        @JvmStatic
        fun onFlagIgnored(it: Boolean): Any = Unit

        @JvmStatic
        fun onEmptyResult(): Any = Unit

        @JvmStatic
        fun onRefreshFinished(activity: SignalActivity) {
            activity.bd.refreshLayout.finishRefresh()
            activity.isReciveing = false
        }

        @JvmStatic
        fun onGuideReceiveTap(activity: SignalActivity) = activity.guideReceiveTap()

        @JvmStatic
        fun onTipsLayout(activity: SignalActivity) = activity.alignMaskToOriginalButton()

        @JvmStatic
        fun onBackClick(activity: SignalActivity, view: View) = activity.finish()

        @JvmStatic
        fun onSendMaskClick(activity: SignalActivity, view: View) = with(activity) {
            // 点击后的操作
            showSignalPublisher()

            if(GuideManager.showSignalIntroductionGuide()){
                EventTracker.trackGuideSignalEvent("发信号点击")
            }
        }

        @JvmStatic
        fun onReceiveSignalClick(activity: SignalActivity, view: View) = with(activity) {
            bd.refreshLayout.autoRefreshAnimationOnly()
            vm.receive()
            finishRefreshAndSound()
            ThreadUtils.getMainHandler().postDelayed(SignalRunnable(this, 1), 1800)
        }

        @JvmStatic
        fun onSendClick(activity: SignalActivity, view: View) = with(activity) {
            if(currentMode?.ai_chat == 1){
                SignalSendActivity.startMe(this)
            }else{
                showSignalPublisher()
            }
        }

        @JvmStatic
        fun onReceiveReplyClick(activity: SignalActivity, view: View) {
            with(activity) {
                if(bd.tvReplyCnt.visibility == View.VISIBLE){
                    receiveReply()
                }else{
                    if(isReciveing) return
                    isReciveing = true
                    bd.refreshLayout.autoRefreshAnimationOnly()
                    vm.receive()
                    finishRefreshAndSound()
                }
            }
        }

        @JvmStatic
        fun onFilterClick(activity: SignalActivity, view: View) = with(activity) {
            val sheet = SignalFilterBottomSheet()
            sheet.show(supportFragmentManager,"filter")
        }
    }

    /**
     * Set in initViews; calling updateSignalReply before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SignalReplyAvatarAdapter
    override val statusPadding: Boolean
        get() = true
    override val registerEventbus: Boolean
        get() = true
    override val titleRes: Int
        get() = R.string.title_signal
    override var isShowNavBackBar: Boolean = false
    /**
     * Holds each reply once. updateSignalReply doubles it only for display.
     */
    var replyList: MutableList<SignalReplyItem> = mutableListOf()

    // 自动滚动相关变量
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a scroll loop is scheduled. stopAutoScroll removes it from the handler
     * and nulls it.
     */
    private var autoScrollRunnable: Runnable? = null
    private var currentScrollPosition = 0
    /**
     * Item count before doubling. The wrap-around width is this count times singleItemWidth.
     */
    private var originalItemCount = 0 // 原始数据数量
    /**
     * Lateinit, assigned in initViews, and read by onSwitchToConversation.
     */
    private lateinit var mConversationFragment: TUIConversationFragment
    private var barrageList: List<BarrAgeItem> = emptyList()

    /**
     * These guide views stay null until createTipsView inflates the overlay, and each
     * showLeftGuide call rebinds them to a fresh overlay.
     */
    var btnSendMask: View? = null
    var btnReceiveReplyMask: View? = null
    var guideLeft: View? = null
    var guideRight: View? = null

    var currentMode: SignalModeResponse? = null

    var easyGuide: EasyGuide? = null

    /**
     * Screen coordinates are written straight into x and y. The overlay fills the screen, so the
     * masks land over the real buttons when its origin is the screen's top-left. One IntArray is
     * reused, because the send mask has already taken its values before the second call overwrites
     * them.
     */
    private fun alignMaskToOriginalButton() {
        val locationOnScreen = IntArray(2)
        bd.btnSend.getLocationOnScreen(locationOnScreen)
        btnSendMask?.let { mask ->
            mask.x = locationOnScreen[0].toFloat()
            mask.y = locationOnScreen[1].toFloat()
        }

        bd.btnReceiveReply.getLocationOnScreen(locationOnScreen)
        btnReceiveReplyMask?.let { mask ->
            mask.x = locationOnScreen[0].toFloat()
            mask.y = locationOnScreen[1].toFloat()
        }
    }

    /**
     * A null user, or null guide progress, makes first_guide3 compare as null against 0, so the
     * result is false.
     */
    private fun checkLeftGuide(): Boolean{
        if(GuideManager.showSignalIntroductionGuide() &&
            VipManager.userInfo?.guide_progress?.first_guide3 == 0){
            return true
        }
        return false
    }

    /**
     * Each red dot that is present gets a hint above its matching button, and then the sign red
     * list is cleared whether or not any hint was shown.
     */
    private fun checkRed(){
        //判断是不是有发信号需要指引
        RedManager.sendRed?.let {
            showSendHintPop(it, bd.btnSend)
        }
        RedManager.matchRed?.let {
            showSendHintPop(it, bd.btnReceiveReply)
        }

        RedManager.clearSignRed(RedManager.signRedList)

    }

    /**
     * Inflated with no parent, so match-parent layout params (-1) are set by hand. It starts on
     * the send step: left guide and send mask visible, right guide and receive mask hidden.
     */
    private fun createTipsView(): View {
        val tipsView =
            LayoutInflater.from(this).inflate(R.layout.tips_signal_view, null as ViewGroup?)
        guideLeft = tipsView.findViewById<View>(R.id.guide_left)
        guideRight = tipsView.findViewById<View>(R.id.guide_right)
        btnSendMask = tipsView.findViewById(R.id.btnSendMask)
        btnReceiveReplyMask = tipsView.findViewById(R.id.btnReceiveReplyMask)
        guideLeft?.visibilityOf(true)
        guideRight?.visibilityOf(false)
        btnSendMask?.visibilityOf(true)
        btnReceiveReplyMask?.visibilityOf(false)

        tipsView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // View.post queues this runnable until the tips view is attached to a window.
        tipsView.post(SignalRunnable(this, 2))

        // 为左侧引导动画添加点击事件
        btnSendMask?.setOnClickListener(SignalClickListener(this, 1))
        btnReceiveReplyMask?.setOnClickListener(SignalClickListener(this, 2))

        return tipsView
    }

    /**
     * Acts only while the receive guide is showing. It advances that guide, posts "first_guide4"
     * as 1, calls VipManager.init, tracks the tap, and closes the overlay.
     */
    private fun guideReceiveTap(){
        if(GuideManager.showReceiveSignalGuide()){
            GuideManager.nextReceiveSignalGuide()
            val userInfo = VipManager.userInfo

            val firstGuide4 = userInfo?.guide_progress?.first_guide4
            JarInitManager.postGuideKey("first_guide4",1)
            VipManager.init()
            EventTracker.trackGuideSignalEvent("收信号点击")
            easyGuide?.dismiss()
        }
    }

    private fun initConversationFragment(){
    }

    /**
     * Resets the button label to "收信号" and hides the reply count.
     */
    private fun onSwitchToConversation() {
        switchReplyVisible(false)
        mConversationFragment.warpConversationList
    }

    /**
     * Same animation-only refresh and delayed finish as a receive, but fetches replies instead.
     */
    private fun receiveReply(){
        bd.refreshLayout.autoRefreshAnimationOnly()
        vm.receiveReply()
        finishRefreshAndSound()
    }

    @OptIn(UnstableApi::class)
    private fun showSignalPublisher() {
        val sheet = SignalBottomSheet(checkLeftGuide(), SignalActivityCallback(this, 0)::invoke)
        if(checkLeftGuide()){
            sheet.barrageList = barrageList
        }
        sheet.show(supportFragmentManager, "signal_sheet")
    }

    /**
     * Example: with 4 original items that are 100 px wide, each tick after the first 500 ms
     * scrolls 100 px. After the fourth tick the total is 400, which reaches 4 × 100, so the strip
     * jumps back 400 px. The doubled list then shows item 0 where its copy was.
     */
    private fun startAutoScroll() {
        stopAutoScroll() // 先停止已有的滚动任务
        currentScrollPosition = 0
        totalScrolledWidth = 0 // 重置累计滚动距离

        autoScrollRunnable = object : Runnable {
            override fun run() {
                // 如果单个Item宽度未初始化，尝试获取
                if (singleItemWidth == 0) {
                    val layoutManager = bd.rvReceiveReply.layoutManager as? LinearLayoutManager
                    layoutManager?.findViewByPosition(0)?.let {
                        singleItemWidth = it.width
                    }
                }

                if (singleItemWidth > 0) {
                    // 平滑滚动一个Item的宽度
                    bd.rvReceiveReply.smoothScrollBy(singleItemWidth, 0)
                    totalScrolledWidth += singleItemWidth

                    // 关键：计算原始数据的总宽度
                    val originalTotalWidth = originalItemCount * singleItemWidth

                    // 当累计滚动距离超过原始数据总宽度时，瞬间跳转回起始位置
                    if (totalScrolledWidth >= originalTotalWidth && originalItemCount > 0) {
                        // 瞬间滚动到原始数据的起始位置
                        bd.rvReceiveReply.scrollBy(-originalTotalWidth, 0)
                        totalScrolledWidth = 0
                    }
                }
                // 延迟1.5秒后再次执行
                autoScrollHandler.postDelayed(this, 1500)
            }
        }

        autoScrollHandler.postDelayed(autoScrollRunnable!!, 500)
    }

    /**
     * Does nothing when no loop is scheduled, so it is called freely before each start and on
     * destroy.
     */
    private fun stopAutoScroll() {
        autoScrollRunnable?.let {
            autoScrollHandler.removeCallbacks(it)
        }
        autoScrollRunnable = null
        currentScrollPosition = 0
    }

    private var singleItemWidth = 0
    /**
     * Distance scrolled since the last wrap. It is reset by startAutoScroll and after each jump
     * back.
     */
    private var totalScrolledWidth = 0

    private fun switchReplyTv(replyVisible: Boolean){
        bd.rvReceiveReply.visibilityOf(replyVisible)
    }

    private fun switchReplyVisible(replyVisible: Boolean){
        // true shows "新回应" with the count, and false shows "收信号" with the count hidden.
        bd.tvReceiveReply.text = if(replyVisible) "新回应" else "收信号"
        bd.tvReplyCnt.visibilityOf(replyVisible)
    }

    /**
     * Switches the overlay to the receive step. This has no effect while the guide views are still
     * null.
     */
    private fun updateGuideLeftStatus(){
        guideLeft?.visibilityOf(false)
        guideRight?.visibilityOf(true)
        btnSendMask?.visibilityOf(false)
        btnReceiveReplyMask?.visibilityOf(true)
    }

    /**
     * 更新回执信号列表
     */
    private fun updateSignalReply(items: List<SignalReplyItem>) {
        // Example: with 2 items the strip hides, 2 items are submitted, the count reads "2" and
        // the loop stops. With 3 items, 6 are submitted and the loop starts using 3. With 0 items
        // the count hides and the label becomes "收信号".
        val showList = items
        switchReplyTv(items.size >= 3)
        // 无限循环数据
        val infiniteList = if (showList.size >= 3) {
            showList + showList // 添加重复一遍的数据
        } else {
            showList
        }
        adapter.submitList(infiniteList)
        val replyCount = showList.size
        bd.tvReplyCnt.text = replyCount.toString()
        switchReplyVisible(replyCount > 0)

        if (showList.size >= 3) {
            originalItemCount = showList.size // 记录原始数量
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    fun finishRefreshAndSound(){
        // The 1800 ms delay on the main handler keeps the refresh animation visible before the
        // runnable runs.
        ThreadUtils.getMainHandler().postDelayed(SignalRunnable(this, 0),1800)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so callbacks stop after it is
     * destroyed.
     */
    override fun initObservers() {
        super.initObservers()

        // 添加Observe观察者
        vm.barrAge.observe(this, SignalActivityCallback(this, 1)::invoke)

        vm.receiveReply.observe(this, SignalActivityCallback(this, 2)::invoke)

        vm.fetchReply.observe(this, SignalActivityCallback(this, 3)::invoke)
        vm.receive.observe(this, MiscActivityFunction(6)::invoke)
        vm.checkOnline.observe(this, SignalActivityCallback(this, 4)::invoke)
        vm.send.observe(this, SignalActivityCallback(this, 5)::invoke)
    }

    override fun initViewModel(): KClass<SignalVm> = SignalVm::class

    var isReciveing = false

    /**
     * The fragment gets type 0 and the current guide-complete flag before it is added. Listeners
     * and the adapter are set next, then red-dot hints are shown and barrage loading starts.
     */
    override fun initViews() {
        super.initViews()

        bd.refreshLayout.setRefreshHeader(SignRefreshHeaderView(this))
        bd.refreshLayout.setRefreshFooter(SignRefreshFootView(this))

        mConversationFragment = TUIConversationFragment()
        val bundle = bundleOf(
            "type" to 0,
            "guideComplete" to GuideManager.signalGuideComplete()
        )
        mConversationFragment.arguments = bundle

        // The mode arrives through this callback. Until then currentMode stays null.
        StoryPlayUtil.getSignalMode(SignalActivityCallback(this, 6)::invoke)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(bd.fragmentContainerView.id, mConversationFragment, "")
        transaction.commit()

        initConversationFragment()



        bd.btnSend.setOnClickListener(SignalClickListener(this, 3))

        bd.btnReceiveReply.setOnDelayClickListener(listener = SignalClickListener(this, 4))

        bd.tvReplyCnt.setOnClickListener(SignalActivityCallback(this, 7)::invoke)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bd.rvReceiveReply.layoutManager = layoutManager
        adapter = SignalReplyAvatarAdapter()
        bd.rvReceiveReply.adapter = adapter

        // 禁用RecyclerView的嵌套滚动
        bd.rvReceiveReply.isNestedScrollingEnabled = false

        bd.refreshLayout.setOnRefreshListener(TabConfigCallback(this, 21))

        bd.btnFilter.setOnClickListener(SignalClickListener(this, 5))

        bd.btnBack.setOnClickListener(SignalClickListener(this, 0))

        checkRed()

        vm.getBarrage()
    }

    /**
     * The scroll runnable reposts itself every 1500 ms, so without this it would keep touching the
     * binding after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 当Activity销毁时，停止所有自动滚动任务
        stopAutoScroll()
    }

    /**
     * Replies are refetched on every resume. With a user loaded, the send-step guide shows if
     * checkLeftGuide holds. Otherwise, when first_guide4 is 0 and the receive guide is active, the
     * overlay is shown and switched straight to the receive step.
     */
    override fun onResume() {
        super.onResume()
        vm.fetchReply()
        if(VipManager.userInfo != null){
            if(checkLeftGuide()){
                showLeftGuide()
            }else{
                val userInfo = VipManager.userInfo
                userInfo?.guide_progress?.let { obj->
                    val firstGuide4 = obj.first_guide4
                    if(firstGuide4 == 0){
                        if(GuideManager.showReceiveSignalGuide()){
                            showLeftGuide()
                            updateGuideLeftStatus()
                        }
                    }
                }
            }

        }
    }

    override fun initBinding(): ActivitySignalBinding =
        ActivitySignalBinding.inflate(layoutInflater)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignalReplyAdd(signalReplyEvent: EventSignalReply) {
        logD("onSignalReplyAdd")
        val item = SignalReplyItem(0, signalReplyEvent.nickname, signalReplyEvent.avatar)
        replyList.add(item)
        updateSignalReply(replyList)
    }

    /**
     * Dismisses any overlay that is still showing before building a new one, so only one exists.
     * Each call inflates a new tips view.
     */
    fun showLeftGuide(){
        easyGuide?.takeIf { it.isShowing }?.dismiss()

        easyGuide = EasyGuide.Builder(this)
            .addHightArea(null,1)
            .addView(createTipsView(),0,0, RelativeLayout.LayoutParams(-1,-1))
            .dismissAnyWhere(false)
            .build()

        easyGuide?.show()
    }

    /**
     * The hint is anchored above the given view, centered horizontally and offset by 11 dp. A back
     * press does not dismiss it.
     */
    fun showSendHintPop(data: RedDot, view: View){
        val popupView = SignalHintAttachPop(this,data.num.toInt(),data.name)
        val popupInfo = XPopup.Builder().popupInfo

        popupInfo.isRequestFocus = true
        popupInfo.atView = view
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isCenterHorizontal = true
        popupInfo.popupPosition = PopupPosition.Top
        popupInfo.offsetY = SizeUtils.dp2px(11f)
        popupView.popupInfo = popupInfo
        popupView.show()
    }


}
