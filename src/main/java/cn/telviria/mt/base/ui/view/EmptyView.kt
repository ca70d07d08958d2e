/*
 * Centred vertical placeholder that holds an image, a hint text and an optional button. Either
 * show overload can be called any time after construction, because the binding is inflated in
 * init. The four-argument form shows the button and wires it to the block; the two-argument form
 * hides it.
 */
package cn.telviria.mt.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.telviria.mt.base.databinding.ViewEmptyBinding
import cn.telviria.mt.base.ext.visibilityOf

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // 属性在前，初始化顺序不可修改
        parseAttrs()
        initViews()
    }


    fun show(ivId: Int, hint: String, btnText: String, block: () -> Unit) {
        bd.iv.setImageResource(ivId)
        bd.tv.text = hint
        bd.btn.visibilityOf(true)
        bd.btn.text = btnText
        bd.btn.setOnClickListener { block() }
    }

    fun show(ivId: Int, hint: String) {
        bd.iv.setImageResource(ivId)
        bd.tv.text = hint
        bd.btn.visibilityOf(false)
    }

    lateinit var bd: ViewEmptyBinding

    /**
     * 配置View
     */
    private fun initViews() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Passing this as the parent puts the inflated content inside this view, under the
        // orientation and gravity set above.
        bd = ViewEmptyBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun parseAttrs() {
    }

    companion object

}
