@file:JvmName("ViewKt")

package cn.telviria.mt.base.ext

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 控件相关扩展
 */

var View.visible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        // Passing false means GONE, so the view's layout space is freed too.
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.invisible: Boolean
    get() = this.visibility == View.INVISIBLE
    set(value) {
        // The setter picks only INVISIBLE or GONE; it never makes the view visible.
        visibility = if (value) View.INVISIBLE else View.GONE
    }

var View.visiblein: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        // Passing false uses INVISIBLE, so the view keeps its layout space.
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }


/**
 * show view
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * hide view
 */
fun View.hide(gone: Boolean = true) {
    // The default, GONE, removes the view from layout; pass false to keep its space.
    this.visibility = if (gone) View.GONE else View.INVISIBLE
}

/**
 *
 * 给 ViewGroup 扩展一个填充布局的方法
 * @param layoutResId 填充 View 的布局
 * @param parent 在添加之前，为视图分配布局参数的控制
 * @param attachToRoot 是否将 View 添加到根节点中
 *
 */
fun ViewGroup.inflateLayout(
        @LayoutRes layoutResId: Int,
        parent: ViewGroup? = this,
        attachToRoot: Boolean = false
) = LayoutInflater.from(this.context).inflate(layoutResId, parent, attachToRoot)



/**
 * 【防重复点击】
 * @param delay 点击间隔，默认为 500 毫秒
 * @param listener 点击时执行的监听
 */
fun View.setOnDelayClickListener(delay: Long = 500L, listener: View.OnClickListener) =
        setOnClickListener(OnDelayClickListener(delay, listener))

/**
 * 【防重复点击】
 * @param delay 点击间隔，默认为 500 毫秒
 * @param listener 点击时执行的监听
 */
fun View.setOnDelayClickListener(delay: Long = 500L, listener: (View) -> Unit) =
        setOnClickListener(OnDelayClickListener(delay, listener2 = listener))



/**
 * 获取 view 对象截图
 * @return [Bitmap]
 */
fun View.takeScreenShot(): Bitmap = this.run {
    // The drawing cache must be enabled and built before drawingCache holds the pixels.
    isDrawingCacheEnabled = true
    buildDrawingCache(true)
    return Bitmap.createBitmap(drawingCache).also {
        isDrawingCacheEnabled = false
    }
}

/**
 * 获取根布局截图
 * @return [Bitmap]
 */
fun View.takeScreenShotOfRootView(): Bitmap = this.rootView.takeScreenShot()

/**
 * 返回具有给定规格的位图，测量引用的已布置的视图.
 * 该视图不需要附加到视图层次结构.
 * @return [Bitmap]
 */
fun View.takeScreenShotOfJustView(): Bitmap {
    // UNSPECIFIED lets the view report its preferred size without a parent constraining it.
    measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val measuredWidth = this.measuredWidth
    val measuredHeight = this.measuredHeight
    // Lays the view out at the origin so it has a size before it is drawn.
    layout(0, 0, measuredWidth, measuredHeight)

    return takeScreenShot()
}

/**
 *  获取当前 TextureView 某一帧作为 Bitmap
 */
fun TextureView.takeScreenShot(): Bitmap? = bitmap
