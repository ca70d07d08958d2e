/*
 * Wraps click handlers so they run only when more than delay milliseconds have passed since the
 * last accepted click.
 */
package cn.telviria.mt.base.ext

import android.view.View
import kotlin.math.abs

/**
 * 一个带过滤重复点击的扩展类
 */
internal class OnDelayClickListener(
    val delay: Long,
    val listener1: View.OnClickListener? = null,
    val listener2: ((View) -> Unit)? = null
) : View.OnClickListener {

    /**
     * Time of the last accepted click; rejected clicks leave it unchanged.
     */
    private var clickTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Since clickTime starts at 0, the first click passes for ordinary delays.
        if (abs(currentTime - clickTime) > delay) {
            clickTime = currentTime
            listener1?.onClick(v)
            listener2?.invoke(v)
        }
    }
}
