/*
 * Shows a user avatar with a news-status circle over it, and routes taps on the avatar to a user
 * home page. The avatar is inset 5dp inside this frame. The circle is added afterwards with the
 * frame's default full-size params, so it is drawn on top, around the avatar. show binds the id,
 * image and status on each call, and onAvatarClick decides whether a tap navigates.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.telviria.mt.base.bean.NewsStatus
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base_view.ex.dp

class AvatarIMView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var avatarView: AvatarView
    lateinit var circleView: NewsCircleView

    /**
     * Set only through setAnonymous; while it is true, onAvatarClick does nothing.
     */
    private var isAnonymous: Boolean = false

    // Story mode shows no news circle, so setting it removes the circle that init added.
    var story: Boolean = false
        set(value) {
            field = value
            if (value) removeView(circleView) else if (circleView.parent == null) addView(circleView)
        }

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }

    /**
     * 配置View
     */
    private fun initViews() {
        avatarView = AvatarView(context)
        avatarView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            5.dp.toInt().run {
                setMargins(this, this, this, this)
            }
        }
        circleView = NewsCircleView(context)

        addView(avatarView)
        // story is still false here, because its initializer runs before init.
        if (!story) {
            addView(circleView)
        }
    }

    private fun parseAttrs() {
    }

    fun reset() {
        circleView.visibility = View.GONE
    }

    fun setAnonymous(isAnonymous: Boolean) {
        this.isAnonymous = isAnonymous
    }

    fun show(id: Int, url: String?, newsStatus: NewsStatus?) {
        avatarView.show(id, url)
        if (newsStatus != null) {
            circleView.show(newsStatus)
        } else {
            circleView.visibility = View.GONE
        }
        // This replaces the click listener that AvatarView set in its own init, so its clickBlock
        // no longer runs on taps.
        avatarView.setOnClickListener(ViewClickListener(this, id, newsStatus, 0))
    }

    companion object {
        @JvmStatic
        fun onAvatarClick(view: AvatarIMView, id: Int, newsStatus: NewsStatus?, clicked: View) {
            // Navigation needs a non-anonymous view and an id above 3000. With id 3000 nothing
            // happens; with 3001 the home page opens and the circle is shown again from the same
            // status.
            if (!view.isAnonymous && id > 3000) {
                NavigationRegistry.provider.userHome(id)
                if (newsStatus != null) {
                    view.circleView.show(newsStatus)
                }
            }
        }
    }

}
