/*
 * Keeps two ImageView children at their RelativeLayout positions and lets a drag that starts on
 * the first one slide both to the right while the first spins two full turns per view width.
 * Interception decides at ACTION_DOWN whether a gesture becomes a drag; after that, onTouchEvent
 * updates the shared offset and angle that dispatchDraw applies to the canvas. Passing
 * maxScrollRatio of the width completes the drag, and releasing earlier runs a reused decelerating
 * animator back to zero. The companion function converts an animator value into offset and angle.
 */
package cn.telviria.mt.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.telviria.mt.ui.pop.ViewAnimatorUpdateListener

class DragRotateGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var imageA: ImageView? = null
    private var imageB: ImageView? = null

    private var startX = 0f
    private var currentRotation = 0f
    private var currentTranslateX = 0f
    /**
     * Set to the view width in onSizeChanged; both the 720° scale and the completion threshold
     * derive from it.
     */
    private var maxDragDistance = 0f
    private var isDragging = false
    /**
     * Fraction of the width that completes the drag: with a width of 1000 px and 0.8, it completes
     * at 800 px.
     */
    var maxScrollRatio = 0.8f  // 最大滚动比例（默认80%）

    /**
     * One animator serves every rebound; startReboundAnimation cancels it before setting new
     * values.
     */
    private val reboundAnimator = ValueAnimator().apply {
        duration = 300
        interpolator = DecelerateInterpolator()
    }

    /**
     * Fires at most once per gesture: in MOVE it also clears isDragging, so the later UP is
     * declined and no rebound runs; the offset stays where it was.
     */
    var onDragComplete: (() -> Unit)? = null

    /**
     * Only A and B are drawn, and the outer translate shifts both by the same offset.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(currentTranslateX, 0f)

        imageA?.let { ivA ->
            canvas.save()
            // The pivot is A's centre in this view's coordinates, because drawChild applies A's
            // position itself.
            canvas.rotate(
                currentRotation,
                ivA.x + ivA.width / 2f,
                ivA.y + ivA.height / 2f
            )
            drawChild(canvas, ivA, drawingTime)
            canvas.restore()
        }

        imageB?.let { ivB ->
            drawChild(canvas, ivB, drawingTime)
        }
        canvas.restore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 2) {
            imageA = getChildAt(0) as? ImageView
            imageB = getChildAt(1) as? ImageView
        }
        // Fails unless the first two children are both ImageViews; any further children are never
        // drawn.
        require(imageA != null && imageB != null) {
            "必须包含两个ImageView子控件"
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x
            val y = ev.y
            // The hit test uses A's laid-out bounds, not where A appears after translation and
            // rotation.
            imageA?.let { ivA ->
                if (x >= ivA.left && x <= ivA.right &&
                    y >= ivA.top && y <= ivA.bottom
                ) {
                    startX = ev.rawX
                    isDragging = true
                    // Keeps scrolling parents from taking over the gesture once the drag has
                    // started.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Intercepting at DOWN sends this DOWN and the rest of the gesture to
                    // onTouchEvent here instead of to the children.
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxDragDistance = width.toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A DOWN that missed A, or any event after completion, is declined, so the rest of that
        // gesture is not tracked.
        if (!isDragging) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> return true

            MotionEvent.ACTION_MOVE -> {
                currentTranslateX = event.rawX - startX
                currentTranslateX = currentTranslateX.coerceAtMost(maxDragDistance)  // 允许负值
                // A width of 1000 px and a drag of 250 px give 180°.
                currentRotation = currentTranslateX / maxDragDistance * 720f
                invalidate()

                // 检测是否超过最大比例
                if (currentTranslateX >= maxDragDistance * maxScrollRatio) {
                    isDragging = false
                    onDragComplete?.invoke()
                    return true
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                val threshold = maxDragDistance * maxScrollRatio  // 动态阈值
                if (currentTranslateX >= threshold) {
                    onDragComplete?.invoke()
                } else {
                    startReboundAnimation()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun startReboundAnimation() {
        reboundAnimator.apply {
            cancel()
            // Starts from wherever the drag ended, possibly a negative offset, and ends at rest.
            setFloatValues(currentTranslateX, 0f)
            addUpdateListener(ViewAnimatorUpdateListener(this@DragRotateGroup, 2))
            start()
        }
    }

    companion object {
        @JvmStatic
        fun updateGroupRotation(view: DragRotateGroup, it: ValueAnimator): Unit = with(view) {
            // Uses the same 720° ratio as ACTION_MOVE, so the spin unwinds as the offset returns.
            currentTranslateX = it.animatedValue as Float
            currentRotation = currentTranslateX / maxDragDistance * 720f
            invalidate()
        }
    }
}
