/*
 * Shows one RTC user as an avatar, a name label and an overlay icon, and keeps a small state
 * machine for calling that user back. bind stores the RtcUser and picks the starting state through
 * updateEntry, and switchStatus writes status and repaints the label and icon. onOutClick and
 * onHangUpClick act only in STATUS_OUT and STATUS_CALL, and the companion success handlers move
 * the view between STATUS_CALL and STATUS_OUT. A countdown job returns the view to STATUS_OUT when
 * it finishes. bind must run before any click or handler, since they dereference data with !!.
 */
package cn.telviria.mt.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.telviria.mt.R
import cn.telviria.mt.base.coroutine.CountDown
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.ChatCallRequest
import cn.telviria.mt.bean.RtcUser
import cn.telviria.mt.bean.RtxEmoji
import cn.telviria.mt.bean.SignalEmotionBean
import cn.telviria.mt.databinding.ItemRtcUserBinding
import cn.telviria.mt.migrate.SvgaHelper
import cn.telviria.mt.repo.RemoteData
import kotlinx.coroutines.Job
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.bean.ChatNoticeResponse

class BroadcasterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var data: RtcUser? = null
    /**
     * Has no initializer, so it is assigned in init.
     */
    var bd: ItemRtcUserBinding
    var svgaHelper: SvgaHelper

    /**
     * mCountdownJob 为空表示不进行倒计时
     */
    private var mCountdownJob: Job? = null

    /**
     * Holds one of the STATUS_ constants; in this class only switchStatus writes it.
     */
    var status: Int = STATUS_NORMAL

    companion object {
        /**
         * 正常状态
         */
        const val STATUS_NORMAL: Int = 0

        /**
         * 退出状态
         */
        const val STATUS_OUT: Int = 1

        /**
         * 下线状态
         */
        const val STATUS_OFFLINE: Int = 2

        /**
         * 挂断状态，点击挂断按钮请求取消呼叫，切换到退出状态
         */
        const val STATUS_CALL: Int = 3

        /**
         * Ignored unless status is STATUS_OUT, so taps in any other state send no noticeTarget
         * request.
         */
        @JvmStatic
        fun onOutClick(view: BroadcasterView, v: View) = with(view) { if (status == STATUS_OUT) call() }

        @JvmStatic
        fun onHangUpClick(view: BroadcasterView, v: View) = with(view) {
            if (status == STATUS_CALL) cancelCall()
        }

        /**
         * Starts the countdown with the server's duration, then switches to STATUS_CALL; data!!
         * throws if bind has not run.
         */
        @JvmStatic
        fun onCallNoticeSuccess(view: BroadcasterView, it: ChatNoticeResponse): Any = with(view) {
            countDown(it.duration)
            switchStatus(STATUS_CALL, data!!)
            Unit
        }

        /**
         * Stops the pending countdown before showing STATUS_OUT.
         */
        @JvmStatic
        fun onCancelCallSuccess(view: BroadcasterView, it: Unit): Any = with(view) {
            mCountdownJob?.cancel(null)
            switchStatus(STATUS_OUT, data!!)
            Unit
        }

        @JvmStatic
        fun onCallError(e: Throwable): Any = Unit

        @JvmStatic
        fun onCancelCallError(e: Throwable): Any = Unit

        @JvmStatic
        fun onCountDownTick(second: Int): Any = Unit

        @JvmStatic
        fun onCountDownNoop(): Any = Unit
    }

    /**
     * bd must be inflated before initViews, which attaches listeners to its children; attachToRoot
     * true makes the layout this FrameLayout's child.
     */
    init {
        parseAttrs()
        bd = ItemRtcUserBinding.inflate(LayoutInflater.from(context), this, true)
        svgaHelper = SvgaHelper()
        initViews()
    }

    private fun parseAttrs() {

    }

    private fun initViews() {
        bd.ivOut.setOnClickListener(BroadcasterClickListener(this, 0))
        bd.tv.setOnClickListener(BroadcasterClickListener(this, 1))
    }

    private fun call() {
        // Does nothing when no lifecycle owner is found in the view tree, for example before the
        // view is attached.
        findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.fetch({
                RemoteData.chatLivingRoomApi().noticeTarget(data!!.id)
            }, BroadcasterCallback(this, 0)::invoke, DialogResultDispatcher(20)::invoke)
        }
    }

    private fun cancelCall() {
        findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.fetch({
                RemoteData.chatLivingRoomApi().cancelCall(ChatCallRequest(data!!.id))
            }, BroadcasterCallback(this, 1)::invoke, DialogResultDispatcher(21)::invoke)
        }
    }

    /**
     * Uses !! on the lifecycle owner, so it throws when none is found; the Job is kept so
     * switchStatus(STATUS_NORMAL) and onCancelCallSuccess can cancel it.
     */
    private fun countDown(second: Int) {
        mCountdownJob = CountDown.countDownCoroutines(
            second,
            findViewTreeLifecycleOwner()!!.lifecycleScope,
            DialogResultDispatcher(19)::invoke,
            VmStaticCallDispatcher(15)::invoke,
            // 倒计时结束后恢复为退出状态
            { switchStatus(STATUS_OUT, data!!) }
        )
    }

    /**
     * Loads the avatar as a circle and shows an empty name for a null nickname, then updateEntry
     * picks the state, which replaces any earlier status, STATUS_CALL included.
     */
    fun bind(item: RtcUser) {
        this.data = item
        item.apply {
            GlideUtils.loadCircleImg(this@BroadcasterView.bd.iv, avatar)
            this@BroadcasterView.bd.tv.text = nickname ?: ""
            updateEntry(this)
        }
    }

    fun update(item: RtcUser) {
        bind(item)
    }


    /**
     * 根据主播在线和退出状态，初始化各个场景下的 UI 效果，比如文字内容、背景等
     */
    fun updateEntry(item: RtcUser) {
        // Room membership is checked first: is_room 0 with is_offline 1 gives STATUS_OUT, and only
        // is_room 1 with is_offline 1 gives STATUS_OFFLINE.
        if (item.is_room != 1) {
            switchStatus(status = STATUS_OUT, item)
            return
        }
        if (item.is_offline == 1) {
            switchStatus(status = STATUS_OFFLINE, item)
            return
        }
        switchStatus(status = STATUS_NORMAL, item)
    }


    /**
     * @param status 切换的状态
     * @param item 用于刷新界面的数据
     */
    fun switchStatus(status: Int, item: RtcUser) {
        // A value outside the four constants is still stored, but no branch matches and the UI
        // stays unchanged.
        this.status = status
        when (status) {
            // Only this branch cancels the countdown; the other three leave mCountdownJob as it
            // is.
            STATUS_NORMAL -> {
                bd.ivOut.visibility = View.GONE
                // Resource id 0 clears the icon, and likewise the label background below.
                bd.ivOut.setImageResource(0)

                bd.tv.text = item.nickname
                bd.tv.setTextColor(Color.WHITE)
                bd.tv.setBackgroundResource(0)
                //重置之前的倒计时Job
                mCountdownJob?.cancel(null)
            }
            STATUS_OUT -> {
                bd.ivOut.visibility = View.VISIBLE
                bd.ivOut.setImageResource(R.drawable.bg_rtc_out)

                bd.tv.text = item.nickname
                bd.tv.setTextColor(Color.WHITE)
                bd.tv.setBackgroundResource(0)
            }
            STATUS_OFFLINE -> {
                bd.ivOut.visibility = View.VISIBLE
                bd.ivOut.setImageResource(R.drawable.bg_rtc_offline)

                bd.tv.text = "已中断"
                bd.tv.setTextColor(Color.parseColor("#FFFF5449"))
                bd.tv.setBackgroundResource(0)
            }
            STATUS_CALL -> {
                bd.ivOut.visibility = View.VISIBLE
                bd.ivOut.setImageResource(R.drawable.bg_rtc_calling)

                bd.tv.text = "挂断"
                bd.tv.setTextColor(Color.parseColor("#FFEAFF95"))
                bd.tv.setBackgroundResource(R.drawable.bg_living_call)
            }
        }
    }

    fun startAudioIndicatorAnim() {
        bd.vAnim.start(1)
    }

    /**
     * The emoji's animation is drawn into ivEmotion, with repeat passed to SvgaHelper unchanged.
     */
    fun playEmoji(rtxEmoji: RtxEmoji, repeat: Int) {
        svgaHelper.startAnim(
            SignalEmotionBean(rtxEmoji),
            bd.ivEmotion,
            rtxEmoji.animation,
            repeat,
            true
        )
    }

}
