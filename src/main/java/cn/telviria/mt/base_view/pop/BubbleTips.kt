/*
 * Shows a speech-bubble popup made of a text view and an arrow image inflated from one layout.
 * setArrowPos picks the side of the text the arrow sits on by rewriting both views' RelativeLayout
 * rules and the popup gravity. It also stores the side and margin that onCreateShowAnimation later
 * reads to choose the scale pivot, so it should run before the popup is shown. The setters return
 * the bubble so calls can chain. A delayed hide is posted on the arrow view and cancelled in
 * onDestroy.
 */
package cn.telviria.mt.base_view.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.dp

import razerdp.basepopup.BasePopupWindow

import kotlin.math.abs

/**
 * Width and height go straight to BasePopupWindow, and the content view is built and attached
 * during init.
 */
class BubbleTips(context: Context, width: Int = 0, height: Int = 0) : BasePopupWindow(context, width, height) {
    /**
     * 图片锚点方向
     */
    private var arrowGravity = Gravity.CENTER_HORIZONTAL

    /**
     * 三角形箭头偏移的距离
     */
    private var arrowMargin = (1.dp * 10).toInt()

    /**
     * Both views stay null if the layout lacks these ids, and then every setter that touches them
     * does nothing.
     */
    private var tvBubbleContent: TextView? = null
    private var ivArrow: ImageView? = null

    /**
     * Runs after the property initializers above it, so arrowMargin already holds its 10dp default
     * by this point.
     */
    init {
        setContentView(onCreateContentView())
    }

    /**
     * Until setArrowPos is called, arrowGravity stays CENTER_HORIZONTAL, so no branch of the pivot
     * or layout logic applies.
     */
    private fun onCreateContentView(): View {
        val rootView = createPopupById(R.layout.ppw_bubble_tips)
        tvBubbleContent = rootView.findViewById(R.id.tvBubbleContent)
        ivArrow = rootView.findViewById(R.id.ivBubbleArrow)
        setBackgroundColor(Color.TRANSPARENT)
        // Passing false turns outside-tap and back-press dismissal off and turns outside
        // touchability on.
        setOutsideCancelable(false)
        return rootView
    }

    /**
     * Scales from nothing to full size in 200 ms around a pivot on the arrow's side, where w and h
     * are the popup size. The default pivot is the arrow's centre, or 0,0 without an arrow. For
     * TOP with w 200, h 80 and arrowMargin 30, the pivot is (130, 80), the bottom edge where the
     * arrow hangs below the text. LEFT uses (w, h/2) because the arrow is to the right of the
     * text. BOTTOM and RIGHT each keep one coordinate of the arrow's centre.
     */
    override fun onCreateShowAnimation(w: Int, h: Int): Animation {
        val iv = ivArrow
        var pivotX = iv?.run { left + width / 2f } ?: 0f
        var pivotY = iv?.run { top + height / 2f } ?: 0f
        when (arrowGravity) {
            Gravity.TOP -> {
                pivotY = h * 1f
                pivotX = w / 2f + arrowMargin
            }
            Gravity.BOTTOM -> {
                pivotX = w / 2f + arrowMargin
            }
            Gravity.LEFT -> {
                pivotX = w * 1f
                pivotY = h / 2f
            }
            Gravity.RIGHT -> {
                pivotY = h / 2f
            }
        }
        return ScaleAnimation(
            0f, 1f, 0f, 1f,
            pivotX, pivotY
        ).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Cancels a pending delayed hide so the runnable does not fire after the popup is destroyed.
     */
    override fun onDestroy() {
        ivArrow?.removeCallbacks(delayHideRunnable)
        super.onDestroy()
    }

    /**
     * 设置箭头位置
     *
     * @param gravity 图片锚点方向
     * @param arrowMargin 三角形箭头偏移的距离
     */
    fun setArrowPos(gravity: Int, arrowMargin: Int, xOffset: Int = 0): BubbleTips {
        // Stored before the checks below, so the show animation uses the new side and margin even
        // when the layout is left untouched.
        this.arrowGravity = gravity
        this.arrowMargin = arrowMargin
        val lp1 = ivArrow?.layoutParams ?: return this
        val lp2 = tvBubbleContent?.layoutParams ?: return this
        // Returns without changing the layout when either view's params are not RelativeLayout
        // params; any other gravity value falls through the when with no change.
        if (lp1 !is RelativeLayout.LayoutParams || lp2 !is RelativeLayout.LayoutParams) return this
        // Each branch places the arrow on the text's side that faces the anchor and rotates the
        // arrow image. For example, LEFT puts the popup left of the anchor, so the arrow sits
        // right of the text, turned 90 degrees.
        when (gravity) {
            Gravity.LEFT -> {
                setPopupGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                lp1.addRule(RelativeLayout.CENTER_VERTICAL)
                lp1.addRule(RelativeLayout.RIGHT_OF, R.id.tvBubbleContent)
                // The negative 4dp margin pulls the arrow into the text's edge so the two meet
                // without a gap.
                lp1.leftMargin = -(1.dp * 4).toInt()
                ivArrow?.rotation = 90f
                ivArrow?.layoutParams = lp1
                lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                tvBubbleContent?.layoutParams = lp2
            }
            Gravity.RIGHT -> {
                setPopupGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
                lp1.addRule(RelativeLayout.CENTER_VERTICAL)
                lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                ivArrow?.rotation = -90f
                ivArrow?.layoutParams = lp1
                lp2.addRule(RelativeLayout.RIGHT_OF, R.id.ivBubbleArrow)
                // Same 4dp overlap as the LEFT case, applied to the text because here the text
                // follows the arrow.
                lp2.leftMargin = -(1.dp * 4).toInt()
                tvBubbleContent?.layoutParams = lp2
            }
            Gravity.TOP -> {
                setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                tvBubbleContent?.layoutParams = lp2
                lp1.addRule(RelativeLayout.BELOW, R.id.tvBubbleContent)
                // The sign of arrowMargin picks the edge: 0 centres the arrow, -20 aligns it to
                // the text's left edge with a 20 px left margin, and 20 aligns it to the right
                // edge with a 20 px right margin.
                when {
                    arrowMargin == 0 -> lp1.addRule(RelativeLayout.CENTER_HORIZONTAL)

                    arrowMargin < 0 -> {
                        lp1.addRule(RelativeLayout.ALIGN_LEFT, R.id.tvBubbleContent)
                        lp1.leftMargin = abs(arrowMargin)
                    }

                    else -> {
                        lp1.addRule(RelativeLayout.ALIGN_RIGHT, R.id.tvBubbleContent)
                        lp1.rightMargin = abs(arrowMargin)
                    }
                }
                ivArrow?.rotation = 180f
                ivArrow?.layoutParams = lp1
                // xOffset is applied only in the TOP and BOTTOM branches.
                setOffsetX(xOffset)
            }
            // The arrow sits at the top of the layout above the text, and the popup is placed
            // below the anchor and centred on it.
            Gravity.BOTTOM -> {
                lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                lp1.leftMargin = arrowMargin
                ivArrow?.rotation = 0f
                setPopupGravity(
                    GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                )
                when {
                    arrowMargin == 0 -> lp1.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    arrowMargin < 0 -> {
                        lp1.leftMargin = abs(arrowMargin)
                        lp1.addRule(RelativeLayout.ALIGN_LEFT, R.id.tvBubbleContent)
                    }
                    else -> {
                        lp1.rightMargin = abs(arrowMargin)
                        lp1.addRule(RelativeLayout.ALIGN_RIGHT, R.id.tvBubbleContent)
                    }
                }
                ivArrow?.layoutParams = lp1
                lp2.addRule(RelativeLayout.BELOW, R.id.ivBubbleArrow)
                tvBubbleContent?.layoutParams = lp2
                setOffsetX(xOffset)
            }
        }
        // Returned for call chaining in every path.
        return this
    }

    /**
     *  设置气泡内容
     */
    fun setContent(content: CharSequence): BubbleTips {
        tvBubbleContent?.text = content
        return this
    }

    /**
     * Does nothing when the popup has no window or is no longer showing, so a late post is
     * harmless.
     */
    private val delayHideRunnable = Runnable {
        if (popupWindow == null) return@Runnable
        if (isShowing) dismiss()
    }

    /**
     * 延时消失
     *
     * @param delayMs 延时时间
     */
    fun setDelayHide(delayMs: Long): BubbleTips {
        // Posted on the arrow view so that onDestroy can cancel it there. Every call posts the
        // same runnable instance, so one removeCallbacks clears all pending posts.
        val iv = ivArrow ?: return this
        iv.postDelayed(delayHideRunnable, delayMs)
        return this
    }

    /**
     * 点击气泡内容后消失
     */
    fun setOnClickListener() {
        // Replaces any earlier click listener on the text view.
        tvBubbleContent?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 点击弹窗外部关闭弹窗
     */
    fun setOutsideCancelable(cancelable: Boolean): BubbleTips {
        // One flag turns outside-tap and back-press dismissal on or off together, and sets outside
        // touchability to the opposite value.
        setOutSideDismiss(cancelable)
        setOutSideTouchable(!cancelable)
        setBackPressEnable(cancelable)
        return this
    }
}
