/*
 * Image view that shows a light circle, a grey circle or nothing, depending on the code
 * NewsStatusManager.check returns for a user id and two timestamps.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.bean.NewsStatus
import cn.telviria.mt.base.manager.NewsStatusManager

class NewsCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }

    private fun initViews() {

    }

    private fun parseAttrs() {
    }

    fun show(status: NewsStatus) {
        // A uid that is not a number hides the circle; uid "42" passes 42 along with last_time and
        // server_current_time.
        status.uid.toIntOrNull()?.let {
            show(it, status.last_time, status.server_current_time)
        } ?: run {
            visibility = View.GONE
        }
    }

    fun show(uid: Int, ts: Long, sts: Long) {
        // Code 2 shows the light drawable, 1 shows the grey one, and any other value hides the
        // view.
        when (NewsStatusManager.check(uid, ts, sts)) {
            2 -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_news_circle_light)
            }
            1 -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_news_circle_grey)
            }
            else -> {
                visibility = View.GONE
            }
        }
    }

    companion object

}
