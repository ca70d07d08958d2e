/*
 * The three IPagerIndicator callbacks store the titles, position and offset, then invalidate.
 * onDraw works out the drawable's bounds from those stored values alone.
 */
package cn.telviria.mt.migrate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * Tab indicator drawn with a drawable under the current title, sliding with the pager.
 * mode: MODE_MATCH_EDGE and MODE_WRAP_CONTENT span the title, MODE_EXACTLY is drawableWidth
 * wide, centred on it. The drawable is drawableHeight high, yOffset above the bottom.
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = MODE_MATCH_EDGE
    var indicatorDrawable: Drawable? = null
    var drawableHeight = 0f
    var drawableWidth = 0f
    var yOffset = 0f

    private var titles: List<Rect> = emptyList()
    private var position = 0
    /**
     * Progress from titles[position] toward the next title; it is 0 after a page is selected.
     */
    private var offset = 0f

    override fun onPositionDataProvide(titleBounds: List<Rect>) {
        titles = titleBounds
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        // Nothing is drawn until the titles arrive, or while the position lies outside them.
        if (position !in titles.indices) return
        val from = titles[position]
        // The last title has no next one, so it blends with itself and stays put.
        val to = titles.getOrElse(position + 1) { from }
        // Linear blend: from.left 0, to.left 200 and offset 0.25 give left 50.
        var left = from.left + (to.left - from.left) * offset
        var right = from.right + (to.right - from.right) * offset
        if (mode == MODE_EXACTLY) {
            // Only the width changes; the centre still follows the blended span.
            val centre = (left + right) / 2
            left = centre - drawableWidth / 2
            right = centre + drawableWidth / 2
        }
        val bottom = height - yOffset
        // toInt cuts the float edges to whole pixels.
        drawable.setBounds(left.toInt(), (bottom - drawableHeight).toInt(), right.toInt(), bottom.toInt())
        drawable.draw(canvas)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
