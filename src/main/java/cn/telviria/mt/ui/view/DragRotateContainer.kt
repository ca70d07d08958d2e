/*
 * Lays out two children side by side after a fixed drag zone, and lets a horizontal drag slide
 * both to the right while the first one spins in proportion to the distance. Touch events write
 * the offset and angle into shared fields, and dispatchDraw reads them to shift and rotate the
 * canvas instead of laying the children out again. Releasing at 90% of the maximum distance fires
 * onDragSuccess; otherwise a 300 ms animator runs from the offset back to zero and fires
 * onDragFailed when it ends. The companion function turns an animator value back into offset and
 * angle.
 */
package cn.telviria.mt.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import cn.telviria.mt.ui.pop.ViewAnimatorUpdateListener
import kotlin.math.max

/**
 * 可拖动并旋转子View的容器
 */
class DragRotateContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Sets both the width reserved in onMeasure and the 180° scale, in pixels: for example 520 px
     * at density 2.
     */
    private var maxDragDistance = dpToPx(260f, context) // 最大拖动距离
    /**
     * Raw screen X of the ACTION_DOWN, so offsets stay correct while the drawn content moves under
     * the finger.
     */
    private var startX = 0f
    /**
     * Horizontal offset shared by the touch, animation and draw paths; it is capped above at
     * maxDragDistance but goes negative when dragged left.
     */
    private var currentX = 0f
    private var currentRotation = 0f // 当前旋转角度
    private var isDragging = false
    private lateinit var imageA: View
    private lateinit var imageB: View
    /**
     * Invoked directly on release when the drag reaches the 90% threshold; the offset and angle
     * are not reset afterwards.
     */
    var onDragSuccess: (() -> Unit)? = null
    /**
     * Invoked only from the rebound animator's end callback, never directly on release.
     */
    var onDragFailed: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 确保恰好有两个子View
        require(childCount == 2) { "DragRotateContainer must have exactly 2 children (A and B)" }
        // The children are read once here; measure, layout and draw all rely on the order A then
        // B.
        imageA = getChildAt(0)
        imageB = getChildAt(1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 让子View自己测量
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // 计算宽度：拖动区域 + A宽度 + B宽度
        val width = maxDragDistance.toInt() + imageA.measuredWidth + imageB.measuredWidth
        // Both children are placed at the top, so the height only has to fit the taller one.
        val height = max(imageA.measuredHeight, imageB.measuredHeight)
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 布局 A（固定在左侧）
        imageA.layout(0, 0, imageA.measuredWidth, imageA.measuredHeight)
        // 布局 B（在 A 右侧，但其移动通过平移画布实现，所以这里先放在初始位置）
        val bLeft = imageA.measuredWidth
        imageB.layout(
            bLeft,
            0,
            bLeft + imageB.measuredWidth,
            imageB.measuredHeight
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 1. 平移并旋转后绘制子View A
        canvas.save()
        // Translating first makes the rotation pivot, given in A's own coordinates, move with A;
        // View.draw does not add A's left, which is zero here.
        canvas.translate(currentX, 0f) // 平移坐标系
        canvas.rotate(
            currentRotation,
            imageA.width / 2f,
            imageA.height / 2f
        ) // 旋转坐标系
        imageA.draw(canvas)
        canvas.restore()
        // 2. 绘制B（平移到A的右侧）
        canvas.save()
        // B takes the offset but not the rotation, so it stays against A's right edge, the same
        // place layout put it.
        canvas.translate(currentX + imageA.width, 0f) // 相对于A的位置平移
        imageB.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                isDragging = true
                // Claiming every DOWN is what makes the later MOVE and UP events of the gesture
                // arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // 计算移动距离（带限制）
                    currentX = event.rawX - startX
                    // Only an upper cap applies: dragging left gives a negative offset and a
                    // counter-clockwise angle.
                    currentX = currentX.coerceAtMost(maxDragDistance)
                    // A旋转角度与移动距离成比例
                    currentRotation =
                        currentX / maxDragDistance * 180f // 最大旋转180度
                    invalidate() // 触发重绘
                    return true
                }
            }

            // Example at density 2: release at 470 px passes the 468 px threshold and succeeds;
            // release at 300 px rebounds from 300 to 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    // 判断是否触发成功弹内容
                    if (currentX >= maxDragDistance * 0.9f) {
                        // 拖动到底，执行成功回调
                        onDragSuccess?.invoke()
                    } else {
                        // 未到达目标，添加回弹动画
                        startReboundAnimation()
                    }
                    return true
                }
            }
        }
        // Reached for events not handled above, such as MOVE or UP when no drag is in progress.
        return super.onTouchEvent(event)
    }

    /**
     * 启动回弹动画（未完成拖动时自动滚回初始状态）
     */
    private fun startReboundAnimation() {
        // 原拖动结束时的水平偏移量
        val startPosition = currentX
        val endPosition = 0f // 回弹的目标位置（初始状态）
        // 回弹动画时长300ms
        val duration = 300L
        // 启动属性动画：从当前位置回弹到初始位置
        val animator = ValueAnimator.ofFloat(startPosition, endPosition).apply {
            this.duration = duration
            addUpdateListener(ViewAnimatorUpdateListener(this@DragRotateContainer, 1))
            // 动画结束时执行失败回调
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    onDragFailed?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
        // 启动动画
        animator.start()
    }

    /**
     * Scaling by screen density keeps the drag range the same size in dp on every device.
     */
    private fun dpToPx(dp: Float, context: Context): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    companion object {
        @JvmStatic
        fun updateContainerRotation(view: DragRotateContainer, animator: ValueAnimator): Unit = with(view) {
            // Same formula as ACTION_MOVE, so the angle returns to 0° together with the offset;
            // 260 px of 520 gives 90°.
            currentX = animator.animatedValue as Float
            currentRotation = currentX / maxDragDistance * 180f
            invalidate()
        }
    }
}
