/*
 * Image view that loads an avatar by URL through GlideUtils and, on tap, runs a click block that
 * show builds from the user id.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base.util.GlideUtils

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }

    /**
     * 配置View
     */
    private fun initViews() {
        // clickBlock is read at tap time, so a tap before show does nothing, and each show call
        // swaps in the block for the new id.
        setOnClickListener { clickBlock?.invoke() }
    }

    private fun parseAttrs() {
    }

    fun loadAvatar(url: String?) {
        GlideUtils.loadCircleImg(this, url)
    }

    var clickBlock: (() -> Unit)? = null

    fun show(id: Int, url: String?) {
        clickBlock = ViewValueSupplier(id, 0)::invoke
        loadAvatar(url)
    }

    companion object {
        @JvmStatic
        fun openUserHome(id: Int): Any {
            NavigationRegistry.provider.userHome(id)
            return Unit
        }
    }

}
