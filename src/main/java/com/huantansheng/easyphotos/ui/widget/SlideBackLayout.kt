/*
 * Turns a downward drag on its content into finishing the hosting Activity, but only once the
 * attached RecyclerView has stopped at its top. init must run before any touch or scroll handling:
 * it casts the context to an Activity, builds a ViewDragHelper around the inner callback and
 * installs a scroll listener that keeps atListTop current. onInterceptTouchEvent takes over
 * downward moves while atListTop holds, and onTouchEvent then feeds events to the helper. The
 * callback keeps motion vertical and non-negative, and on release settles the view back to 0 or
 * out to dragRange. computeScroll drives that settle frame by frame, and contentView reaching
 * dragRange finishes the activity.
 */
package com.huantansheng.easyphotos.ui.widget

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 下滑返回上一界面
 */
class SlideBackLayout(context: Context) : FrameLayout(context) {
    /**
     * lateinit and set only in init, so computeScroll or a touch event before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dragHelper: ViewDragHelper
    private lateinit var recyclerView: RecyclerView
    //手指放开时 判断下滑多少距离 返回上一Activity
    var settleThreshold = 0F
    //告诉对象下滑范围
    var dragRange = 0
    var parentLayout: ViewGroup? = null
    /**
     * Only a captured view equal to this one can finish the activity; while it is null, dragging
     * never finishes it.
     */
    var contentView: View? = null
    var activity: Activity? = null
    /**
     * Starts false and changes only on a scroll state change, so nothing is intercepted until the
     * list has scrolled and stopped at its top.
     */
    var atListTop: Boolean = false

    fun init(context: Context, recyclerV: RecyclerView) {
        // Throws ClassCastException when the context is not an Activity.
        this.activity = context as Activity
        this.recyclerView = recyclerV
        var callback = DragCallback()
        dragHelper = ViewDragHelper.create(this, callback)

        this.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //SCROLL_STATE_IDLE代表recyclerview处于停止状态 在这个状态下判断是否到顶部
                    // canScrollVertically(-1) 返回 true 表示还能向上滚动，即未到达顶部
                    if(recyclerView.canScrollVertically(-1)) {
                        //未到达顶部
                        atListTop = false
                    } else {
                        //到达顶部
                        atListTop = true
                    }
                } else {
                   // While the list is dragging or settling, downward moves stay with the list.
                   atListTop = false
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })
    }

    override fun computeScroll() {
        // continueSettling advances the settle animation one step; invalidating schedules the next
        // frame until it returns false.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                // The helper also gets the DOWN here, so it has the starting pointer if a later
                // move is intercepted.
                dragHelper.processTouchEvent(ev)
                return super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at y=300 and move at y=310 gives 10 > 0, so with atListTop the
                // gesture is taken from the children; zero or upward moves pass through.
                if (ev.y - downY > 0) {
                   if(atListTop) {
                       //在最顶部，并且往下滑动，下滑事件由父控件拦截
                       return true
                   }
                }
                return super.onInterceptTouchEvent(ev)
            }
            else -> {
                return super.onInterceptTouchEvent(ev)
            }
        }
    }

    var downY = 0F
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.e("jjjj", "yyy${atListTop}")
        dragHelper.processTouchEvent(event)
        // Always returns true, so this layout keeps getting the rest of the gesture.
        return true
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return dragRange
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return 0//只允许垂直上下滑动
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Example: a proposed top of -15 becomes 0, so the view never goes above its start;
            // there is no upper bound.
            return if (top >= 0) top else 0
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Settling to dragRange also lands here and finishes the activity.
            if (changedView == contentView && top >= dragRange) {
                // 用户尝试关闭界面
                activity!!.finish()
            }
        }

        override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
            // 手指抬起后缓慢移动到指定位置
            if (releasedChild.top <= settleThreshold) {
                // 如果滑动小于设定的阈值，则慢慢滑动到原位置
                dragHelper.settleCapturedViewAt(0, 0)
            } else {
                // 往下滑动时，则滑到关闭状态
                dragHelper.settleCapturedViewAt(0, dragRange)
            }
            // Starts the computeScroll loop that animates the settle.
            invalidate()
        }
    }
}
