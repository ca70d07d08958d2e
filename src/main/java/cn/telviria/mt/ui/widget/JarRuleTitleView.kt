/*
 * Title view that inflates view_jar_rule_title into this FrameLayout and applies the titleText,
 * titleColor and titleSize XML attributes to its TextView. Both shorter constructors delegate to
 * the three-argument one, where inflation and styling happen. setTitle and setTitleColor change
 * the text afterwards.
 */
package cn.telviria.mt.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.telviria.mt.R

/** 自定义标题
 */
class JarRuleTitleView : FrameLayout {

    private val tvTitle: TextView
    private val ivDecoration: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated children become children of this view and
        // findViewById can find them at once.
        LayoutInflater.from(context).inflate(R.layout.view_jar_rule_title, this, true)
        tvTitle = findViewById(R.id.tvTitle)
        ivDecoration = findViewById(R.id.ivDecoration)

        // When attrs is null, as with the one-argument constructor, none of this runs and the
        // layout's own text, color and size stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.JarRuleTitleView)
            val title = typedArray.getString(R.styleable.JarRuleTitleView_titleText)
            val titleColor = typedArray.getColor(
                R.styleable.JarRuleTitleView_titleColor,
                0xFFDBFF66.toInt()
            )
            val titleSize = typedArray.getDimension(
                R.styleable.JarRuleTitleView_titleSize,
                15f * resources.displayMetrics.density
            )

            title?.let { tvTitle.text = it }
            tvTitle.setTextColor(titleColor)
            // getDimension returns pixels but textSize takes sp, so the value is divided by
            // density. At density 3 the default of 45 px becomes 15.
            tvTitle.textSize = titleSize / resources.displayMetrics.density
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(color)
    }
}
