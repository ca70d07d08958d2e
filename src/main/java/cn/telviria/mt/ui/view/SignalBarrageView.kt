/*
 * Scrolls chat items from right to left along two stacked tracks. start() launches fixed starter
 * text on track 0 and, 800 ms later, begins a main-thread loop. Every 300 ms the loop fills each
 * track whose last item has moved far enough left, cycling through the list. Each item is
 * measured, given a top margin for its track, and moved by a linear ObjectAnimator from the screen
 * width to minus its own width. When the animation ends, the view is removed and its track slot is
 * cleared. trackLastBarrage and activeAnimators are shared by these steps, and stop(), which also
 * runs on detach, cancels and clears them all.
 */
package cn.telviria.mt.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.BarrAgeItem
import cn.telviria.mt.base.util.GlideUtils
import kotlin.math.max

/**
 * 弹幕View
 * 使用 ObjectAnimator 驱动平移动画
 * 先在第1条轨道播放"看看大家发什么吧"起始弹幕，然后智能检测轨道并发射列表弹幕
 */
class SignalBarrageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The companion helpers compute values from the given view's display metrics and dp constants,
     * using that instance's density property.
     */
    companion object {
        @JvmStatic
        fun computeDensity(view: SignalBarrageView): Float = with(view) { resources.displayMetrics.density }

        @JvmStatic
        fun computeScreenWidth(view: SignalBarrageView): Int = with(view) { resources.displayMetrics.widthPixels }

        @JvmStatic
        fun computeTrackHeight(view: SignalBarrageView): Int = with(view) { (TRACK_HEIGHT_DP * density).toInt() }

        @JvmStatic
        fun computeBarrageGap(view: SignalBarrageView): Int = with(view) { (BARRAGE_GAP_DP * density).toInt() }

        @JvmStatic
        fun computeMinHeightPx(view: SignalBarrageView): Int = with(view) { (MIN_HEIGHT_DP * density).toInt() }

        private const val TRACK_COUNT = 2  // 弹幕轨道数
        private const val TRACK_GAP_DP = 10  // 轨道间距
        private const val BARRAGE_ITEM_HEIGHT_DP = 37  // 弹幕条目高度
        /**
         * 47 dp is the 37 dp item height plus the 10 dp gap. Track i gets a top margin of i × 47
         * dp; at density 3, track 1 starts at 141 px.
         */
        private const val TRACK_HEIGHT_DP = 47  // 每条轨道高度（条目高度 + 间距）
        private const val BARRAGE_GAP_DP = 30  // 弹幕之间最小间距
        private const val CHECK_INTERVAL = 300L  // 轨道检查间隔
        /**
         * Duration is distance divided by speed: on a 1080 px screen, a 300 px item travels 1380
         * px in 6900 ms.
         */
        private const val BARRAGE_SPEED = 0.2f  // 弹幕移动速度（像素/毫秒）
        /**
         * Equals two tracks of 47 dp.
         */
        private const val MIN_HEIGHT_DP = 94  // 弹幕区域最小高度（2行版本情况）
        private const val STARTER_TEXT = "看看大家发什么吧"  // 起始弹幕文案

        // 弹幕字体随机颜色列表
        private val BARRAGE_COLORS = intArrayOf(
            0xFFFFA31F.toInt(),  // 橙色
            0xFFDBFF66.toInt(),  // 黄绿
            0xFFCFC7FF.toInt(),  // 淡紫
            0xFFFF95B8.toInt(),  // 粉色
            0xFF57F9FF.toInt(),  // 青色
        )
    }

    /**
     * Replaced through setBarrageList; items are picked with currentIndex modulo the list size.
     */
    private var barrageList: List<BarrAgeItem> = emptyList()
    private var currentIndex = 0
    private var isRunning = false
    private val handler = Handler(Looper.getMainLooper())

    // 标记起始弹幕是否已播放
    private var hasPlayedStarter = false

    init {
        // Turns off clipping so items translated outside this view's bounds can still be drawn.
        clipChildren = false
        clipToPadding = false

    }

    // 记录每个轨道上一个弹幕的引用，用于防碰撞
    private val trackLastBarrage = arrayOfNulls<View>(TRACK_COUNT)

    // 存活的 Animator 集合，用于 stop() 时取消
    private val activeAnimators = mutableListOf<ValueAnimator>()

    /**
     * Computed lazily through SignalBarrageSupplier on first access rather than during
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val density: Float by lazy(SignalBarrageSupplier(this, 0) as () -> Float)
    @Suppress("UNCHECKED_CAST")
    private val screenWidth: Int by lazy(SignalBarrageSupplier(this, 1) as () -> Int)
    @Suppress("UNCHECKED_CAST")
    private val trackHeight: Int by lazy(SignalBarrageSupplier(this, 2) as () -> Int)

    // 弹幕之间最小间距（像素）
    @Suppress("UNCHECKED_CAST")
    private val barrageGap: Int by lazy(SignalBarrageSupplier(this, 3) as () -> Int)

    // 弹幕区域最小高度（像素）
    @Suppress("UNCHECKED_CAST")
    private val minHeightPx: Int by lazy(SignalBarrageSupplier(this, 4) as () -> Int)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // EXACTLY specs pass through unchanged. AT_MOST becomes EXACTLY at the larger of the
        // offered size and the minimum, so at density 3 an offer of 200 px becomes exactly 282 px.
        // UNSPECIFIED becomes exactly the minimum.
        val newHeightSpec = when (heightMode) {
            MeasureSpec.EXACTLY -> heightMeasureSpec
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                max(heightSize, minHeightPx), MeasureSpec.EXACTLY
            )

            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(minHeightPx, MeasureSpec.EXACTLY)
            else -> heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    /**
     * 设置弹幕消息列表
     */
    fun setBarrageList(list: List<BarrAgeItem>) {
        // Does not restart a running loop; later launches read the new list, starting from index
        // 0.
        barrageList = list
        currentIndex = 0
    }

    /**
     * 开始弹幕轮播
     */
    fun start() {
        // An empty list starts nothing, not even the starter item.
        if (barrageList.isEmpty()) {
            return
        }
        isRunning = true
        currentIndex = 0
        hasPlayedStarter = false
        // 先播放起始弹幕
        playStarterBarrage()
        // 延迟后开始正常的弹幕滚动（给起始弹幕一点时间开始显示）
        handler.postDelayed(checkTrackRunnable, 800)
    }

    /**
     * 停止弹幕轮播
     */
    fun stop() {
        isRunning = false
        // A null token removes every callback and message posted to this handler, including the
        // track check loop.
        handler.removeCallbacksAndMessages(null)
        // 取消所有存活动画
        val animatorsCopy = activeAnimators.toList()
        activeAnimators.clear()
        animatorsCopy.forEach { it.cancel() }
        // 清空所有弹幕View
        removeAllViews()
        trackLastBarrage.fill(null)
        hasPlayedStarter = false
    }

    /**
     * 播放起始弹幕"看看大家发什么吧"
     * 固定在第1条轨道发射
     */
    @SuppressLint("InflateParams")
    private fun playStarterBarrage() {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.view_signal_barrage_starter, this, false
        )
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
        tvContent.text = STARTER_TEXT
        // 第一条轨道
        launchBarrage(itemView, 0)
        hasPlayedStarter = true
    }

    /**
     * 定时检查轨道状态，决定是否发射新弹幕
     */
    private val checkTrackRunnable = object : Runnable {
        override fun run() {
            if (!isRunning) return
            tryAddBarrage()
            // Reschedules itself only while running; stop() also removes the pending post.
            handler.postDelayed(this, CHECK_INTERVAL)
        }
    }

    /**
     * 尝试为空闲轨道发射弹幕
     */
    private fun tryAddBarrage() {
        if (!isRunning) return
        if (barrageList.isEmpty()) return

        // Both tracks are checked on every tick, so up to two items can launch per 300 ms.
        for (trackIndex in 0 until TRACK_COUNT) {
            if (isTrackReady(trackIndex)) {
                addBarrageToTrack(trackIndex)
            }
        }
    }

    /**
     * 检查轨道是否可以放置新弹幕（前一个弹幕已完全进入屏幕）
     */
    private fun isTrackReady(trackIndex: Int): Boolean {
        // A track with no recorded item is free.
        val lastBarrage = trackLastBarrage[trackIndex] ?: return true
        // Treats the item's translationX as its left edge. With a 1080 px screen and a 90 px gap,
        // the track is ready once the right edge is below 990 px.
        val lastRight = lastBarrage.translationX + lastBarrage.width
        // 前一个弹幕的右边缘已经离开足够远（留出间距空间）
        return lastRight < screenWidth - barrageGap
    }

    /**
     * 在指定轨道上创建弹幕并开始动画
     */
    @SuppressLint("InflateParams")
    private fun addBarrageToTrack(trackIndex: Int) {
        if (barrageList.isEmpty()) return

        // The modulo wraps the index: with 3 items, index 4 selects item 1.
        val item = barrageList[currentIndex % barrageList.size]
        currentIndex++

        val itemView = LayoutInflater.from(context).inflate(
            R.layout.view_signal_barrage_item, this, false
        )
        val ivAvatar = itemView.findViewById<ImageView>(R.id.ivAvatar)
        if (item.avatar.isNotEmpty()) {
            GlideUtils.loadCircleImg(ivAvatar, item.avatar)
        } else {
            ivAvatar.setImageResource(R.drawable.icon_avatar_placeholder)
        }
        val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
        tvContent.text = item.content
        // 随机设置文字颜色
        val randomColor = BARRAGE_COLORS.random()
        tvContent.setTextColor(ColorStateList.valueOf(randomColor))
        launchBarrage(itemView, trackIndex)
    }

    /**
     * 统一的弹幕发射逻辑（起始弹幕和普通弹幕共用）
     */
    private fun launchBarrage(itemView: View, trackIndex: Int) {
        // 测量弹幕宽度
        itemView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec((BARRAGE_ITEM_HEIGHT_DP * density).toInt(), MeasureSpec.EXACTLY)
        )
        // The width is measured before layout because the travel distance and duration depend on
        // it.
        val itemWidth = itemView.measuredWidth
        val itemHeight = (BARRAGE_ITEM_HEIGHT_DP * density).toInt()

        // 设置弹幕位置
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight)
        params.topMargin = trackIndex * trackHeight
        itemView.layoutParams = params

        // 初始位置：屏幕右侧外
        itemView.translationX = screenWidth.toFloat()
        // The item starts just past the right edge, so it enters from off screen.
        addView(itemView)

        // 记录该轨道当前弹幕
        trackLastBarrage[trackIndex] = itemView

        // 计算目标位置和时间
        val targetX = -itemWidth.toFloat()
        // Total travel is the screen width plus the item width.
        val moveDistance = screenWidth - targetX
        val moveDuration = (moveDistance / BARRAGE_SPEED).toLong()

        // 创建 ObjectAnimator 驱动平移
        val animator = ObjectAnimator.ofFloat(itemView, "translationX", screenWidth.toFloat(), targetX)
        animator.duration = moveDuration
        animator.interpolator = LinearInterpolator()

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs on a normal finish and after a cancel. The slot is cleared only if it still
                // holds this view, so a newer item on the same track stays recorded.
                removeView(itemView)
                activeAnimators.remove(animator)
                if (trackLastBarrage[trackIndex] == itemView) {
                    trackLastBarrage[trackIndex] = null
                }
            }
        })

        activeAnimators.add(animator)
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach removes posted callbacks and cancels animators tied to this view.
        stop()
    }
}
