/*
 * Draws a text range in a fixed color and adds a 2-pixel line along the line's bottom edge.
 * getSize reserves the measured width of the range, and draw paints the text and the line from x
 * across that width.
 */
package cn.telviria.mt.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class UnderlineSpanWithColor(private val color: Int) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // The incoming Paint's color is saved and put back after the text is drawn, so later
        // drawing with the same Paint keeps its own color.
        val originalColor = paint.color
        paint.color = color

        // 绘制文字
        canvas.drawText(text!!, start, end, x, y.toFloat(), paint)

        // 恢复原来的颜色
        paint.color = originalColor

        // 绘制下划线
        val underlinePaint = Paint(paint)
        // The underline uses a copy of the Paint, so its color, stroke width and style never touch
        // the Paint passed in.
        underlinePaint.color = color
        underlinePaint.strokeWidth = 2f
        underlinePaint.style = Paint.Style.STROKE
        val startX = x
        val startY = bottom.toFloat()
        val endX = x + paint.measureText(text, start, end)
        val endY = bottom.toFloat()
        canvas.drawLine(startX, startY, endX, endY, underlinePaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // The width is truncated to Int. A measured 37.8 reserves 37 pixels, while draw measures
        // again and ends the underline at the unrounded 37.8.
        return paint.measureText(text, start, end).toInt()
    }
}
