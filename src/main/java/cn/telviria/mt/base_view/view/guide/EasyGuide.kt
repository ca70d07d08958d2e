/*
 * Adds one full-screen GuideLayer to the activity's decor view. Builder collects the holes, the
 * tip views and the tap rule, and build hands its own lists to the guide. show fills a new layer
 * from those lists; the layer's onDraw dims itself and clears a shape at each highlighted view's
 * position. dismiss detaches the layer and drops the reference.
 */
package cn.telviria.mt.base_view.view.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * A guide laid over the whole activity: the screen is dimmed but for holes around the highlighted
 * views, and the tip views sit on top.
 */
class EasyGuide private constructor(
    private val activity: Activity,
    private val highlights: List<Pair<View?, Int>>,
    private val views: List<Pair<View, RelativeLayout.LayoutParams>>,
    private val dismissAnyWhere: Boolean
) {

    private var layer: GuideLayer? = null

    /**
     * Checks attachment rather than the reference alone, so a layer removed some other way also
     * counts as not showing.
     */
    val isShowing: Boolean
        get() = layer?.parent != null

    fun show() {
        if (isShowing) return
        val guideLayer = GuideLayer(activity, highlights)
        for ((view, params) in views) {
            guideLayer.addView(view, params)
        }
        if (dismissAnyWhere) {
            // Taps on the dim area reach the layer and close the guide. So do taps on a tip view
            // that handles no clicks itself.
            guideLayer.setOnClickListener { dismiss() }
        } else {
            // Swallows taps so the screen below stays still while the guide shows.
            guideLayer.isClickable = true
        }
        (activity.window.decorView as ViewGroup).addView(
            guideLayer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        layer = guideLayer
    }

    fun dismiss() {
        // Removes the layer through its current parent, so a repeat call, or a call on a layer
        // already detached, does nothing.
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    class Builder(private val activity: Activity) {
        private val highlights = ArrayList<Pair<View?, Int>>()
        private val views = ArrayList<Pair<View, RelativeLayout.LayoutParams>>()
        private var dismissAnyWhere = true

        /**
         * A hole around view: shape 0 is a rectangle, any other a circle; a null view makes none.
         */
        fun addHightArea(view: View?, shape: Int): Builder {
            // build passes this same list to the guide, so holes added after build also show.
            highlights.add(view to shape)
            return this
        }

        /** A tip view placed at x, y over the dimmed screen. */
        fun addView(view: View, x: Int, y: Int, params: RelativeLayout.LayoutParams): Builder {
            // The given params are changed in place; the margins put the tip's top-left corner at
            // x, y in the layer.
            params.leftMargin = x
            params.topMargin = y
            views.add(view to params)
            return this
        }

        /** Whether a tap anywhere closes the guide. */
        fun dismissAnyWhere(dismiss: Boolean): Builder {
            dismissAnyWhere = dismiss
            return this
        }

        fun build(): EasyGuide = EasyGuide(activity, highlights, views, dismissAnyWhere)
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayer(context: Context, private val highlights: List<Pair<View?, Int>>) :
        RelativeLayout(context) {

        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val rect = RectF()
        private val location = IntArray(2)
        private val ownLocation = IntArray(2)

        init {
            setWillNotDraw(false)
            // The software layer gives the view its own bitmap, so CLEAR erases the dim to
            // transparent there and the screen below shows through.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            // Children are drawn after onDraw, so the tip views land on top of the dim.
            canvas.drawColor(0xB3000000.toInt())
            getLocationInWindow(ownLocation)
            for ((view, shape) in highlights) {
                view ?: continue
                view.getLocationInWindow(location)
                // Both locations are window coordinates, so their difference is the view's place
                // in this layer. For example, a view at (40, 300) minus a layer at (0, 20) gives
                // (40, 280).
                val left = (location[0] - ownLocation[0]).toFloat()
                val top = (location[1] - ownLocation[1]).toFloat()
                rect.set(left, top, left + view.width, top + view.height)
                if (shape == 0) {
                    canvas.drawRect(rect, clear)
                } else {
                    // The circle spans the longer side: a 100 by 60 view gets a radius of 50
                    // around its centre.
                    canvas.drawCircle(rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2, clear)
                }
            }
            super.onDraw(canvas)
        }
    }
}
