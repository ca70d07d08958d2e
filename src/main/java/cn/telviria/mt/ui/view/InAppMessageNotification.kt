/*
 * Shows one in-app message banner at the top of the current top activity's window. The banner
 * slides down when shown and slides up when dismissed. show() moves the work to the main thread,
 * clears any banner still present, then has showInternal inflate and fill the view, attach the
 * touch handler and post a delayed runnable. activeViews and dismissRunnables are shared state
 * guarded by lock. dismissView cancels a banner's pending runnable, but the view leaves
 * activeViews only when its exit animation ends. Touch handling pauses the timer on press,
 * dismisses on a long enough upward drag, restarts the timer on a shorter drag, and treats a press
 * without a drag as a click.
 */
package cn.telviria.mt.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.util.GlideUtils
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.abs

/**
 * 应用内消息通知浮窗
 *
 * 功能：
 * - 自动消失（2秒）
 * - 可操作消失（上滑超过阈值）
 * - 支持多条通知切换重置时间
 * - 点击跳转回调
 *
 * 新消息到来时自动重置定时器，采用在主线程 post 任务的方式进行调度。
 */
@SuppressLint("StaticFieldLeak")
object InAppMessageNotification {

    /**
     * Receives the user ID and group ID saved by the latest showInternal call when a banner is
     * tapped; either may be null.
     */
    var onClickListener: ((String?, String?) -> Unit)? = null

    private const val SHOW_DURATION = 2000L      // 2秒后自动消失
    /**
     * Serves two purposes: it is the upward drag distance in pixels that dismisses a banner, and
     * four times it (-200 px) is the offset banners slide in from and out to.
     */
    private const val SWIPE_THRESHOLD = 50f       // 上滑阈值
    private const val ANIM_DURATION = 300L        // 动画时长

    // 存储待跳转的用户ID和群ID
    private var pendingUserId: String? = null
    /**
     * Overwritten on every show, so a tap on the visible banner reports the most recent target.
     */
    private var pendingGroupId: String? = null

    /**
     * Holds banners attached to a window whose exit animation has not finished; dismissView checks
     * membership here before animating.
     */
    private val activeViews = mutableListOf<View>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stores the pending timed runnable for each banner, so it can be cancelled on touch, on
     * dismissal or when a new banner is shown.
     */
    private val dismissRunnables = mutableMapOf<View, Runnable>()
    private val lock = Any()

    /**
     * 立即移除所有视图
     */
    private fun dismissAllImmediate() {
        // Timers are cancelled before detaching so that no queued runnable runs for a removed
        // view; views are removed at once, without the exit animation.
        synchronized(lock) {
            dismissRunnables.values.forEach { handler.removeCallbacks(it) }
            dismissRunnables.clear()
            val viewsToRemove = activeViews.toList()
            activeViews.clear()
            viewsToRemove.forEach { view ->
                try {
                    (view.parent as? ViewGroup)?.removeView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 实际执行移除操作
     */
    @JvmStatic
    fun onSwipeDismiss(view: View) {
        dismissView(view)
    }

    /**
     * Same path as onSwipeDismiss, so both entry points end in the animated removal.
     */
    @JvmStatic
    fun onAutoDismiss(view: View) {
        dismissView(view)
    }

    private fun dismissView(view: View) {
        // The timer lookup and the membership check run under lock, but the animation starts
        // outside it; the view stays in activeViews until its exit animation ends.
        synchronized(lock) {
            dismissRunnables[view]?.let { handler.removeCallbacks(it) }
            dismissRunnables.remove(view)
            if (!activeViews.contains(view)) return
        }

        // The animation starts from the current offset, which may already be part way up after a
        // drag, and moves to -200 px over 300 ms.
        val animatorUp =
            ObjectAnimator.ofFloat(view, "translationY", view.translationY, -SWIPE_THRESHOLD * 4)
        animatorUp.duration = ANIM_DURATION
        animatorUp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                synchronized(lock) {
                    // Tracking ends only after the slide finishes, and only then is the view
                    // detached from its parent.
                    activeViews.remove(view)
                }
                try {
                    (view.parent as? ViewGroup)?.removeView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        animatorUp.start()
    }



    /**
     * 设置触摸监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener(view: View) {
        // Gesture state is captured per view and reset on each ACTION_DOWN.
        var lastTouchY = 0f
        var lastTouchX = 0f
        var hasMoved = false
        var hasSwiped = false
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.rawY
                    lastTouchX = event.rawX
                    hasMoved = false
                    hasSwiped = false
                    // The timer is removed from the handler but kept in the map while the finger
                    // is down, so dismissView can still find it.
                    synchronized(lock) {
                        dismissRunnables[view]?.let { handler.removeCallbacks(it) }
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - lastTouchY
                    val deltaX = event.rawX - lastTouchX
                    // A vertical move of more than 10 px starts a drag; after that, every move is
                    // tracked, even if the finger returns to within 10 px.
                    if (abs(deltaY) > 10f || hasMoved) {
                        hasMoved = true
                        hasSwiped = true
                        // Upward drags follow the finger one to one, while downward drags move at
                        // 30%; for example, a 40 px downward drag shifts the banner 12 px.
                        if (deltaY < 0) {
                            v.translationY = deltaY
                        } else {
                            v.translationY = deltaY * 0.3f
                        }
                        true
                    } else {
                        true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val deltaY = event.rawY - lastTouchY

                    if (hasMoved) {
                        // Releasing 60 px above the press point dismisses the banner. Releasing 30
                        // px above it snaps the banner back over 150 ms and posts a new timer for
                        // the full 2 s.
                        if (deltaY < -SWIPE_THRESHOLD) {
                            dismissView(v)
                            true
                        } else {
                            val animator =
                                ObjectAnimator.ofFloat(v, "translationY", v.translationY, 0f)
                            animator.duration = 150
                            animator.start()
                            val runnable = InAppMessageRunnable(v, 0)
                            synchronized(lock) {
                                dismissRunnables[v] = runnable
                            }
                            handler.postDelayed(runnable, SHOW_DURATION)

                            true
                        }
                    } else if (!hasSwiped) {
                        onClickListener?.invoke(pendingUserId, pendingGroupId)
                        dismissView(v)
                        true

                    } else {
                        true
                    }
                }

                else -> false
            }
        }
    }

    /**
     * 显示通知
     */
    fun show(
        name: String?,
        avatarUrl: String?,
        content: String?,
        userId: String? = null,  // 用于跳转私聊
        groupId: String? = null,   // 用于跳转群聊
        unreadCount: Int = 0,
        data: ConversationStatus?
    ) {
        // Returns without doing anything when there is no top activity; the activity is looked up
        // on the calling thread before any posting.
        val activity = ActivityUtils.getTopActivity() ?: return
        // Off the main thread, the work is posted and its exceptions are caught; on the main
        // thread it runs directly.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                // Clearing first means a new message replaces any banner, even one still
                // animating, and the display time starts over.
                dismissAllImmediate()
                try {
                    showInternal(activity, name, avatarUrl, content, userId, groupId, unreadCount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            dismissAllImmediate()
            showInternal(activity, name, avatarUrl, content, userId, groupId, unreadCount)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showInternal(
        activity: Activity,
        name: String?,
        avatarUrl: String?,
        content: String?,
        userId: String?,
        groupId: String?,
        unreadCount: Int
    ) {
        // Skips activities that are finishing or destroyed, since a view added to their window
        // would not be seen.
        if (activity.isFinishing || activity.isDestroyed) return
        val decorView = activity.window?.decorView as? ViewGroup ?: return

// 存储跳转目标
        pendingUserId = userId
        pendingGroupId = groupId



        // Inflated without a parent; the layout params are supplied when the view is added to the
        // decor view.
        val notificationView =
            LayoutInflater.from(activity).inflate(R.layout.view_inapp_notification, null)

        val ivAvatar = notificationView.findViewById<ImageView>(R.id.ivAvatar)
        val tvName = notificationView.findViewById<TextView>(R.id.tvName)
        val tvContent = notificationView.findViewById<TextView>(R.id.tvContent)

        tvName.text = name ?: "未知用户"
        tvContent.text = content ?: ""

        if (!avatarUrl.isNullOrEmpty()) {
            GlideUtils.loadCircleImg(ivAvatar, avatarUrl)
        } else {
            ivAvatar.setImageResource(R.drawable.mt_office_icon)
        }

        val repetCountTv = notificationView.findViewById<TextView>(R.id.repetCountTv)
        // The count line appears only for two or more unread messages, for example "5" for
        // unreadCount 5.
        if (unreadCount > 1) {
            repetCountTv.visibility = View.VISIBLE
            repetCountTv.text = "（给你发送了${unreadCount}条消息）"
        } else {
            repetCountTv.visibility = View.GONE
        }

        setupTouchListener(notificationView)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Added as the last child of the decor view, so it is drawn above the activity content.
        decorView.addView(notificationView, layoutParams)


        synchronized(lock) { activeViews.add(notificationView) }

        // Set to the start offset before the animator runs, so the first frame does not show the
        // banner in its final position.
        notificationView.translationY = -SWIPE_THRESHOLD * 4
        val animator = ObjectAnimator.ofFloat(
            notificationView, "translationY", -SWIPE_THRESHOLD * 4, 0f
        )
        animator.duration = ANIM_DURATION
        animator.start()
        //使用Runnable定时器
        val runnable = InAppMessageRunnable(notificationView, 1)
        synchronized(lock) {
            dismissRunnables[notificationView] = runnable
        }
        handler.postDelayed(runnable, SHOW_DURATION)

    }



    /**
     * 手动隐藏通知
     */
    fun dismiss() {
        synchronized(lock) {
            // Acts only on the first tracked banner, using the animated dismissal.
            activeViews.firstOrNull()?.let { dismissView(it) }
        }
    }
}
