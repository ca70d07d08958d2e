/*
 * Horizontal row that shows a nickname followed by a VIP tag, and builds both children again on
 * every show call.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class NameVipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }

    /**
     * 配置View
     */
    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun parseAttrs() {
    }

    fun show(id: Int, nickName: String) {
        // Clearing first stops repeated show calls, as in recycled rows, from stacking extra names
        // and tags.
        removeAllViews()
        val nameView = NickNameView(context)
        // It is built without attributes, so its default is false and it starts hidden.
        val vipView = VipTagView(context)
        addView(nameView)
        addView(vipView)
        nameView.show(id, nickName)
    }

    companion object

}
