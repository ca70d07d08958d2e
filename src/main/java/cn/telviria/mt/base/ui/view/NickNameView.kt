/*
 * Text view that shows a nickname and, on tap, runs a click block that show builds from the user
 * id, passing 1 where AvatarView passes 0.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.telviria.mt.base.manager.NavigationRegistry

class NickNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }

    /**
     * 配置View
     */
    private fun initViews() {
        // The block is looked up at tap time, so taps before show do nothing, and each show call
        // replaces the previous block.
        setOnClickListener { clickBlock?.invoke() }
    }

    private fun parseAttrs() {
    }

    var clickBlock: (() -> Unit)? = null

    fun show(id: Int, nickName: String) {
        clickBlock = ViewValueSupplier(id, 1)::invoke
        setText(nickName)
    }

    companion object {
        @JvmStatic
        fun openUserHome(id: Int): Any {
            NavigationRegistry.provider.userHome(id)
            return Unit
        }
    }

}
