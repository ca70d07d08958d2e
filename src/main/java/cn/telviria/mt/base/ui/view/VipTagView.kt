/*
 * Image view for a VIP badge whose starting visibility comes from the vtDefaultShow attribute,
 * which is false when absent. parseAttrs must run before initViews so that the value is read
 * before it is applied.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cn.telviria.mt.base.R

class VipTagView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    private var defaultShow = false

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }

    /**
     * 配置View
     */
    private fun initViews() {
        show(defaultShow)
    }

    /**
     * 解析自定义属性
     */
    private fun parseAttrs() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.VipTag, 0, 0).apply {
            try {
                // The finally block recycles the typed array even if reading fails.
                defaultShow = getBoolean(R.styleable.VipTag_vtDefaultShow, false)
            } finally {
                recycle()
            }
        }
    }

    fun show(isShow: Boolean) {
        visibility = if (isShow) View.VISIBLE else View.GONE
        // Hiding leaves the current image in place; only showing sets ic_super.
        if (isShow) {
            setImageResource(R.drawable.ic_super)
        }
    }

    companion object

}
