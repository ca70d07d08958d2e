/*
 * Builds a top bar from a status-bar strip, a background image, a title box with left, title and
 * right slots, a custom view slot and a bottom shadow, all inflated in init and then configured
 * from styled attributes. Background and layout-parameter calls on the bar itself are redirected
 * to the inner title box, so the bar's own height wraps its content. After attachWindow the bar
 * moves itself into the Activity's decor view, and global-layout passes push the content view down
 * by the bar's height and toggle the status-bar strip. A centered title depends on the measured
 * widths of the side slots, so a request made before the first layout is stored and applied again
 * in onLayout.
 */
package cn.telviria.mt.base_view.back_nav

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.telviria.mt.base_view.R
import kotlin.math.max

/**
 * 标题栏
 */
@Suppress("unused", "UNUSED_PARAMETER")
class BackNavBar @JvmOverloads constructor(
    ctx: Context,
    attribute: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(ctx, attribute, defStyleAttr) {

    /**
     * Used when the title gravity attribute is absent; its type is 1, which getGravity maps back
     * to CENTER.
     */
    companion object {
        private val DEFAULT_TITLE_GRAVITY = Gravity.CENTER
    }

    /**
     * When true and the bar is attached to the window, the content view gets a top padding
     * matching the bar so nothing is drawn underneath it.
     */
    private var above = true
    private var layout_2 = false// 是否已完成布局
    /**
     * Set only by attachWindow; setVisibility changes the content padding only while this is true.
     */
    private var windowTitleBarEnable = false
    /**
     * Becomes true on the first PaddingObserver pass; before that, setVisibility does not
     * recompute a non-zero padding because the heights are not known yet.
     */
    private var initTitleBarEnable = false

    private var pendingDrawable: Drawable? = null//在初始化之前设置的背景

    private val titleBarBox: ConstraintLayout
    private val backgroundImage: ImageView
    val title: TextView// 标题
    val statusBar: ImageView
    private val shadow: BackNavBarShadowView// 底部阴影
    private val rightBox: FrameLayout
    /**
     * Cached views for the left and right slots; they are cleared whenever their slot is emptied,
     * so getBackIv and setCustomRightView inflate fresh ones.
     */
    private var backIvView: ImageView? = null
    private var rIv: ImageView? = null
    private val leftBox: FrameLayout
    private var rTv: TextView? = null
    private var backTv: TextView? = null
    private val customViewBox: FrameLayout
    /**
     * Last requested title gravity; textGravityEnable marks a center request made before the first
     * layout, which onLayout applies again once the side slots have widths.
     */
    private var textGravity: Gravity? = null
    private var textGravityEnable = false

    /**
     * Only read by the padding logic in PaddingObserver and setVisibility, so a change takes
     * effect on the next global layout or visibility change.
     */
    fun setAboveContent(aboveContent: Boolean) {
        above = aboveContent
    }

    /** 获取背景 */
    override fun getBackground(): Drawable? {
        // Reports the title box background, not this view's own, matching where the setters put
        // it.
        return titleBarBox.background
    }

    /** 设置背景 */
    @Deprecated("")
    override fun setBackground(background: Drawable?) {
        // backgroundImage is assigned in init, so a call arriving before that finds it null; the
        // drawable is then kept in pendingDrawable, which init passes back through here. Otherwise
        // the drawable goes to the title box, not to backgroundImage.
        if (backgroundImage == null) {
            pendingDrawable = background
            return
        }
        setTitleBarBackground(background)
    }

    /** 将[setBackgroundColor]定向为[setTitleBarBackgroundColor] */
    @Deprecated("")
    override fun setBackgroundColor(@ColorInt color: Int) {
        setTitleBarBackgroundColor(color)
    }

    /** 将[setBackgroundDrawable]定向为[setTitleBarBackground] */
    @Deprecated("")
    override fun setBackgroundDrawable(background: Drawable?) {
        setTitleBarBackground(background)
    }

    /** 将[setBackgroundResource]定向为[setTitleBarBackgroundResource] */
    @Deprecated("")
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        setTitleBarBackgroundResource(resId)
    }

    /** 获取布局参数 */
    @Deprecated("")
    override fun getLayoutParams(): ViewGroup.LayoutParams? {
        return super.getLayoutParams()
    }

    /** 设置布局参数 */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Routes every assignment through backNavBarLayoutParams, which moves the height onto the
        // title box.
        backNavBarLayoutParams = params
    }

    /** 获取头部View */
    fun getBackIv(): ImageView {
        // Inflates the back icon lazily into the left slot. Clearing the slot first drops any
        // custom left view or text, so after setCustomLeftView this brings back the default icon.
        if (backIvView == null) {
            leftBox.removeAllViews()
            backIvView = null
            backIvView = LayoutInflater.from(context).inflate(
                R.layout.back_nav_bar_back_image_view, leftBox, true
            ).findViewById(R.id.iv_back_nav_bar_back)
            // Single-argument setTag, so the resource id is stored as the tag value itself, not as
            // a key.
            backIvView!!.setTag(R.id.back_nav_back_image_style)
        }
        return backIvView!!
    }

    /**
     * 获取自定义View
     */
    fun getCustomV(): View? {
        // Only the first child counts, which matches setCustomView keeping at most one child.
        return if (customViewBox.childCount > 0) {
            customViewBox.getChildAt(0)
        } else {
            null
        }
    }

    fun getTitleView(): TextView {
        return title
    }

    /**
     * The child views must be found before any setter below runs, because the setters write
     * straight into them, and every attribute must be read before the styled array is recycled.
     */
    init {
        val a = ctx.obtainStyledAttributes(attribute, R.styleable.BackNavBar)

        // With attachToRoot set, the returned view is this bar itself, so the lookups below search
        // its inflated children.
        val view = LayoutInflater.from(ctx).inflate(
            R.layout.back_nav_bar, this, true
        )
        backgroundImage = view.findViewById(R.id.iv_back_nav_bar_bg)
        titleBarBox = view.findViewById(R.id.fl_back_nav_bar_container)
        statusBar = view.findViewById(R.id.iv_back_nav_bar_status_bar)
        // 标题
        val titleId = a.getResourceId(
            R.styleable.BackNavBar_back_nav_bar_title_style, R.style.back_nav_title_style
        )
        // The title is inflated into titleBarBox, then its size and margins are overwritten from
        // the style resource read just above.
        title = LayoutInflater.from(context).inflate(
            R.layout.back_nav_bar_title_view, titleBarBox, true
        ).findViewById<View>(R.id.tv_back_nav_bar_title) as TextView
        setTitleParams(title, titleId)

        customViewBox = view.findViewById(R.id.fl_custom_view)
        shadow = view.findViewById(R.id.shadow_line)
        rightBox = view.findViewById(R.id.right_box)
        leftBox = view.findViewById(R.id.left_box)

        // 点击返回关闭页面
        setOnBackViewClickListener {
            (ctx as Activity).finish()
        }

        // 背景色
        pendingDrawable?.run {
            // Re-applies a background stored by setBackground while backgroundImage was still
            // null.
            setBackground(this)
        }

        // 最小高度
        val minHeight = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_android_minHeight,
            resources.getDimensionPixelOffset(R.dimen.back_nav_minHeight)
        )
        // The bar itself keeps no minimum; the minimum height goes on the title box, so it applies
        // to the title row only.
        setMinimumHeight(0)
        titleBarBox.minHeight = minHeight

        // 顶部镂空颜色
        val statusBarColor = a.getDrawable(R.styleable.BackNavBar_back_nav_bar_status_bar_background)
        setStatusBarBackground(statusBarColor)
        // In the layout editor the strip is shown whenever a status-bar drawable is set, so the
        // preview displays it.
        if (isInEditMode) {
            statusBarColor?.run {
                statusBar.visibility = View.VISIBLE
            }
        }

        // 标题栏填充
        val backgroundWithStatusBar =
            a.getDrawable(R.styleable.BackNavBar_back_nav_bar_background_with_status_bar)
        setTitleBarBackgroundWithStatusBar(backgroundWithStatusBar)

        // 中心文字位置
        val color = a.getInt(R.styleable.BackNavBar_back_nav_bar_title_gravity, DEFAULT_TITLE_GRAVITY.type)
        // The int read here is the gravity type: 1 gives CENTER, 2 gives R, and any other value,
        // including 0, gives L.
        val gravity = Gravity.getGravity(color)
        setTitleGravity(gravity)

        // 标题
        val titleStr = a.getText(R.styleable.BackNavBar_back_nav_bar_title)
        if (titleStr != null) {
            title.text = titleStr
        }

        // 自定义View
        val customLayout = a.getResourceId(R.styleable.BackNavBar_back_nav_bar_title_layout, 0)
        if (customLayout != 0) {
            // Inflated without a parent, so the layout root's own params are dropped and
            // setCustomView adds it with the slot's default params.
            setCustomV(LayoutInflater.from(ctx).inflate(customLayout, null, false))
        }

        // 返回键
        getBackIv()

        // Every attribute lookup must come before this; the array is not touched afterwards.
        a.recycle()
    }

    /** 调整容器View */
    private fun setContainerParams(view: View, resId: Int) {
        // Applies layout attributes from a style resource to a view inside a FrameLayout slot;
        // each value falls back to the view's current params, so a style changes only what it
        // names. The cast assumes the view already sits in a FrameLayout.
        val params = view.layoutParams as FrameLayout.LayoutParams
        val a: TypedArray = context.obtainStyledAttributes(resId, R.styleable.BackNavBar_Layout)
        val width =
            a.getLayoutDimension(R.styleable.BackNavBar_Layout_android_layout_width, params.width)
        val height =
            a.getLayoutDimension(R.styleable.BackNavBar_Layout_android_layout_height, params.height)
        val gravity =
            a.getInt(R.styleable.BackNavBar_Layout_android_layout_gravity, params.gravity)

        // -1 means unset for the start, end, margin, horizontal and vertical values, so a margin
        // of exactly -1 px is treated the same as none.
        val marginStart =
            a.getDimensionPixelOffset(R.styleable.BackNavBar_Layout_android_layout_marginStart, -1)
        val marginEnd =
            a.getDimensionPixelOffset(R.styleable.BackNavBar_Layout_android_layout_marginEnd, -1)
        val marginLeft = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginLeft, params.leftMargin
        )
        val marginRight = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginRight, params.rightMargin
        )
        val marginTop = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginTop, params.topMargin
        )
        val marginBottom = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginBottom, params.bottomMargin
        )

        // layout_margin is only the fallback for the horizontal and vertical values; it reaches
        // the params through them, not directly.
        val margin = a.getDimensionPixelOffset(R.styleable.BackNavBar_Layout_android_layout_margin, -1)
        val marginHorizontal = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginHorizontal, margin
        )
        val marginVertical = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginVertical, margin
        )

        // Besides layout, the back and right image views take their src from the style, falling
        // back to the bundled back or more icon when the style has none.
        if (view is ImageView) {
            if (view.id == R.id.iv_back_nav_bar_back) {
                val backDrawable =
                    a.getDrawable(R.styleable.BackNavBar_Layout_android_src)
                if (backDrawable != null) {
                    view.setImageDrawable(backDrawable)
                } else {
                    view.setImageResource(R.drawable.ic_back_nav_back)
                }
            } else if (view.id == R.id.iv_right) {
                val drawable =
                    a.getDrawable(R.styleable.BackNavBar_Layout_android_src)
                if (drawable != null) {
                    view.setImageDrawable(drawable)
                } else {
                    view.setImageResource(R.drawable.ic_back_nav_more)
                }
            }
        } else if (view is TextView) {
            if (view.id == R.id.tv_right) {
                val textSize = a.getDimension(
                    R.styleable.BackNavBar_Layout_android_textSize,
                    resources.getDimension(R.dimen.back_nav_rightTextView_textSize)
                )
                // getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                val textColor = a.getColor(
                    R.styleable.BackNavBar_Layout_android_textColor, resources.getColor(
                        R.color.back_nav_rightTextView_textColor
                    )
                )
                view.setTextColor(textColor)
            }
        }
        a.recycle()


        params.width = width
        params.height = height
        params.gravity = gravity

        params.leftMargin = marginLeft
        params.rightMargin = marginRight
        params.topMargin = marginTop
        params.bottomMargin = marginBottom
        // Later assignments win: individual sides first, then vertical and horizontal, then start
        // and end. For a style with layout_margin 8px and layout_marginLeft 4px, left is first 4,
        // then marginHorizontal falls back to 8 and overwrites it, giving 8 on both sides.
        if (marginVertical != -1) {
            params.topMargin = marginVertical
            params.bottomMargin = marginVertical
        }
        if (marginHorizontal != -1) {
            params.leftMargin = marginHorizontal
            params.rightMargin = marginHorizontal
        }

        if (marginStart != -1) {
            params.marginStart = marginStart
        }
        if (marginEnd != -1) {
            params.marginEnd = marginEnd
        }
        view.layoutParams = params

    }

    /** 设置标题栏参数 */
    private fun setTitleParams(view: View, resId: Int) {
        // Same attribute reading and margin precedence as setContainerParams, but for the title
        // inside the ConstraintLayout, without gravity or content attributes; horizontal placement
        // comes from setTitleGravity instead.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val a: TypedArray = context.obtainStyledAttributes(resId, R.styleable.BackNavBar_Layout)
        val width =
            a.getLayoutDimension(R.styleable.BackNavBar_Layout_android_layout_width, params.width)
        val height =
            a.getLayoutDimension(R.styleable.BackNavBar_Layout_android_layout_height, params.height)

        val marginStart =
            a.getDimensionPixelOffset(R.styleable.BackNavBar_Layout_android_layout_marginStart, -1)
        val marginEnd =
            a.getDimensionPixelOffset(R.styleable.BackNavBar_Layout_android_layout_marginEnd, -1)

        val marginLeft = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginLeft, params.leftMargin
        )
        val marginRight = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginRight, params.rightMargin
        )
        val marginTop = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginTop, params.topMargin
        )
        val marginBottom = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginBottom, params.bottomMargin
        )

        val margin = a.getDimensionPixelOffset(R.styleable.BackNavBar_Layout_android_layout_margin, -1)
        val marginHorizontal = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginHorizontal, margin
        )
        val marginVertical = a.getDimensionPixelOffset(
            R.styleable.BackNavBar_Layout_android_layout_marginVertical, margin
        )
        a.recycle()

        params.width = width
        params.height = height

        params.leftMargin = marginLeft
        params.rightMargin = marginRight
        params.topMargin = marginTop
        params.bottomMargin = marginBottom
        if (marginVertical != -1) {
            params.topMargin = marginVertical
            params.bottomMargin = marginVertical
        }
        if (marginHorizontal != -1) {
            params.leftMargin = marginHorizontal
            params.rightMargin = marginHorizontal
        }

        if (marginStart != -1) {
            params.marginStart = marginStart
        }
        if (marginEnd != -1) {
            params.marginEnd = marginEnd
        }
        view.layoutParams = params

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The persistent observer reruns the padding logic on every global layout while attached,
        // so the content padding follows later size changes; onDetachedFromWindow removes it.
        viewTreeObserver.addOnGlobalLayoutListener(paddingObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(paddingObserver)
    }

    /**
     * Open so setTitlePaddings can subclass it into a one-shot listener that removes itself after
     * running.
     */
    open inner class PaddingObserver : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            // Set before the Activity check, so it turns true even on a pass that returns early.
            initTitleBarEnable = true

            val parent = parent

            // Everything below needs the Activity window and content view, so other contexts get
            // no padding handling.
            if (context !is Activity) {
                return
            }
            val act = context as Activity
            val decorView = act.window.decorView

            val titleContainer = (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            val location = IntArray(2)
            titleContainer.getLocationOnScreen(location)
            val x = location[0]

            val lastStatusBarStatus = statusBar.visibility

            // The parent is the decor view only after setView, that is, on the attachWindow path.
            if (parent === decorView) {
                val paddingTop = titleContainer.paddingTop
                // A content view at screen y 0 sits under the status bar, so the whole bar height
                // less the shadow is used; otherwise only the title box height is needed. E.g. a
                // bar 200 px tall with shadowMaxLength 8 gives 192.
                val paddingTopCurrent = if (location[1] == 0) {// 在整个屏幕中
                    height - shadow.shadowMaxLength
                } else {
                    titleBarBox.height
                }
                if (visibility != GONE) {
                    if (above) {
                        // Hidden bars skip this, and setPadding runs only when the value differs,
                        // so a pass with the same height changes nothing.
                        if (paddingTop != paddingTopCurrent) {
                            titleContainer.setPadding(0, paddingTopCurrent, 0, 0)
                        }
                    }
                }
                if (lastStatusBarStatus != VISIBLE) {
                    statusBar.visibility = VISIBLE
                }
                // Keeps the bar's slots aligned with the content horizontally. With content at x
                // 0, bar width 1080 and content width 1000, the right padding is 80; with content
                // at x 80, the left padding is 80 and the right is 0.
                setPadding(
                    x,
                    0,
                    if (x > 0) 0 else width - titleContainer.width,
                    0
                )
            } else {
                // Outside the decor view, the strip shows only when both the content view and this
                // bar start at the very top of the screen.
                val positionInDecorView = IntArray(2)
                getLocationOnScreen(positionInDecorView)
                val visibility =
                    if (location[1] == 0 && positionInDecorView[1] == 0) VISIBLE
                    else GONE
                if (lastStatusBarStatus != visibility) {
                    statusBar.visibility = visibility
                }
            }
        }
    }

    /**
     * Declared after init; it is first used when the view is attached to a window, after
     * construction has finished.
     */
    private val paddingObserver: PaddingObserver = PaddingObserver()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Each layout registers one more one-shot padding pass on top of the persistent observer.
        super.onLayout(changed, l, t, r, b)
        setTitlePaddings()

        layout_2 = true
        // Reapplies a center gravity requested before layout, now that leftBox and rightBox have
        // widths; the flag is cleared so this happens once.
        if (textGravityEnable) {
            setTitleGravity(textGravity)
            textGravityEnable = false
        }
    }

    /** 设置标题栏内边距 */
    private fun setTitlePaddings() {
        // Without an Activity there is no decor view to compare with, so nothing is scheduled.
        if (context !is Activity) {
            return
        }
        val parent = parent
        val act = context as Activity
        val decorView = act.window.decorView
        if (parent === decorView) {
            statusBar.visibility = VISIBLE
        }
        // Runs the same logic once after the next global layout, then unregisters itself so these
        // listeners do not accumulate.
        viewTreeObserver.addOnGlobalLayoutListener(object : PaddingObserver() {
            override fun onGlobalLayout() {
                super.onGlobalLayout()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * The getter reports the title box height as this view's height, writing it into the real
     * params object before returning it, so callers read back the height they set.
     */
    var backNavBarLayoutParams: ViewGroup.LayoutParams?
        get() {
            val titleParams: ViewGroup.LayoutParams? = titleBarBox.layoutParams
            val boxParams = super.getLayoutParams()
            if (boxParams != null && titleParams != null) {
                boxParams.height = titleParams.height
            }
            return boxParams
        }
        set(params) {
            if (params != null) {
                // 高度交给titleBarBox
                val titleBarBoxParams = titleBarBox.layoutParams
                // The requested height, e.g. 150 px or MATCH_PARENT, goes to the title box, and
                // the bar's own height becomes WRAP_CONTENT so it sizes to its children.
                titleBarBoxParams.height = params.height
                titleBarBox.layoutParams = titleBarBoxParams
                // 自身高度包裹内容
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Null params are passed on unchanged.
            super.setLayoutParams(params)
        }

    /** 设置状态栏背景色 */
    fun setStatusBarBackground(background: Drawable?) {
        statusBar.background = background
    }

    /** 设置底部阴影显示 */
    fun setDisplayShadow(display: Boolean) {
        shadow.visibility = if (display) {
            VISIBLE
        } else {
            GONE
        }
    }

    /** 设置左边自定义View */
    fun setCustomLeftView(view: View?, params: FrameLayout.LayoutParams?) {
        // Also removes the click listeners, including the finish-on-click set in init; call
        // setOnBackViewClickListener again to make the new view act as back.
        leftBox.setOnClickListener(null)
        leftBox.setOnLongClickListener(null)
        leftBox.removeAllViews()
        // Cleared so a later getBackIv inflates a fresh icon instead of returning a view no longer
        // in the slot.
        backIvView = null
        backTv = null
        // A null view leaves the left slot empty.
        view ?: run {
            return
        }
        params?.let {
            leftBox.addView(view, params)
        } ?: leftBox.addView(view)
    }

    /** 设置标题前置View的点击事件 */
    fun setOnBackViewClickListener(listener: OnClickListener?) {
        // Set on the whole left slot rather than the icon, so it survives getBackIv replacing the
        // slot content, but not setCustomLeftView.
        leftBox.run {
            setOnClickListener(listener)
        }
    }

    fun setCustomRightView() {
        rightBox.run {
            // Replaces whatever the right slot held and caches the inflated image view in rIv.
            removeAllViews()
            rIv = null
            rIv = LayoutInflater.from(this@BackNavBar.context
            ).inflate(
                R.layout.back_nav_bar_right_image_view, rightBox, true
            ).findViewById<ImageView>(R.id.iv_back_nav_bar_back)
        }
    }

    /**
     * As on the left, the listener sits on the container, so it covers any content placed in the
     * slot.
     */
    fun setOnRightViewClickListener(listener: OnClickListener?) {
        rightBox.run {
            setOnClickListener(listener)
        }
    }

    /** 隐藏 */
    fun hide() {
        // Goes through the overridden setVisibility, so the content padding is cleared too when
        // the bar is attached to the window.
        this.visibility = GONE
    }

    /** 展示 */
    fun show() {
        this.visibility = VISIBLE
    }

    /** 设置标题 */
    fun setTitle(str: CharSequence?) {
        this.title.text = str
    }

    /** 设置标题 */
    fun setTitle(@StringRes resId: Int) {
        this.title.setText(resId)
    }

    /**
     * 设置标题栏对象
     */
    fun setCustomV(view: View?) {
        setCustomView(view, null)
    }

    /**
     * 设置标题栏对象
     */
    fun setCustomView(view: View?, params: FrameLayout.LayoutParams?) {
        // At most one child is kept; a null view just clears the slot.
        customViewBox.removeAllViews()
        view ?: run {
            return
        }
        if (params != null) {
            customViewBox.addView(view, params)
        } else {
            customViewBox.addView(view)
        }
    }

    /** 设置标题栏中间的显示位置 */
    fun setTitleGravity(gravityIn: Gravity?) {
        this.textGravity = gravityIn
        val titleParams = title.layoutParams as ConstraintLayout.LayoutParams
        // L and R place the title between the side slots; CENTER and null both fall to the else
        // branch and center it on the whole bar.
        when (gravityIn) {
            Gravity.L -> {
                titleParams.apply {
                    startToStart = -1
                    endToEnd = -1
                    startToEnd = leftBox.id
                    endToStart = rightBox.id
                    // Constrained from the left slot's end to the right slot's start, so bias 0
                    // keeps the title against the left slot and bias 1 (R) against the right one.
                    horizontalBias = 0F
                    leftMargin = 0
                    rightMargin = 0
                }
            }
            Gravity.R -> {
                titleParams.apply {
                    startToStart = -1
                    endToEnd = -1
                    startToEnd = leftBox.id
                    endToStart = rightBox.id
                    horizontalBias = 1F
                    leftMargin = 0
                    rightMargin = 0
                }
            }
            else -> {
                // Before the first layout both slots are 0 wide, so the margins here would be 0;
                // the flag makes onLayout call this again with real widths.
                if (!layout_2) {
                    textGravityEnable = true
                }

                // Both margins use the wider slot so the title stays centered on the bar without
                // overlapping either side. With leftBox 48 px and rightBox 120 px, both margins
                // are 120.
                val s = max(leftBox.width.toDouble(), rightBox.width.toDouble()).toInt()

                titleParams.apply {
                    startToEnd = -1
                    endToStart = -1
                    horizontalBias = 0.5F
                    // 0 is ConstraintLayout's parent id and -1 is unset, so the title is anchored
                    // to both parent edges instead of to the slots.
                    startToStart = 0
                    endToEnd = 0
                    leftMargin = s
                    rightMargin = s
                }
            }
        }
        title.layoutParams = titleParams
    }

    /** 设置标题栏背景色 */
    fun setTitleBarBackground(background: Drawable?) {
        // Goes to the title box only; backgroundImage is set by the WithStatusBar setters instead.
        titleBarBox.background = background
    }

    /** 设置包含状态栏区域的背景 */
    fun setTitleBarBackgroundWithStatusBar(background: Drawable?) {
        backgroundImage.background = background
    }

    fun setTitleBarBackgroundColor(@ColorInt color: Int) {
        titleBarBox.setBackgroundColor(color)
    }

    fun setTitleBarBackgroundResource(@DrawableRes resId: Int) {
        titleBarBox.setBackgroundResource(resId)
    }

    /** 设置包含状态栏区域的背景色 */
    fun setTitleBarBackgroundColorWithStatusBar(@ColorInt color: Int) {
        backgroundImage.setBackgroundColor(color)
    }

    fun setTitleBarBackgroundResourceWithStatusBar(@DrawableRes resId: Int) {
        backgroundImage.setBackgroundResource(resId)
    }

    /** 设置状态栏高度 */
    fun setStatusBarHeight(height: Int) {
        // Reuses the strip's current params and reassigns them so the new height is requested.
        val params: ViewGroup.LayoutParams = statusBar.layoutParams
        params.height = height
        statusBar.layoutParams = params
    }

    /** 将此view附加到Window上，从而可以有背景色填充顶部状态栏 */
    fun attachWindow() {
        // Must be set for setVisibility to manage the content padding.
        windowTitleBarEnable = true
        // A LifecycleOwner context defers the move to ON_CREATE and then removes the observer so
        // it runs once; other contexts move immediately.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        setView()
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        } else {
            setView()
        }
    }

    /** 设置当前view到Activity的主view中 */
    private fun setView() {
        // Detaches from any current parent first, since a view can have only one parent.
        val parent = parent
        parent?.run {
            (this as ViewGroup).removeView(this@BackNavBar)
        }
        val act = context as Activity
        val groupParent = act.window.decorView as ViewGroup
        // Full width with a wrapped height.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        groupParent.addView(this, params)
        // Schedules a padding pass so the content is pushed down once the bar has been measured in
        // its new place.
        setTitlePaddings()
    }

    override fun setVisibility(visibility: Int) {
        // Applies only after attachWindow and while the bar is above content. GONE removes the top
        // padding so content moves up; other values restore it once a padding pass has run.
        if (windowTitleBarEnable && above) {
            val titleContainer = (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            if (visibility == GONE) {
                titleContainer.setPadding(0, 0, 0, 0)
            } else if (initTitleBarEnable) {
                val location = IntArray(2)
                titleContainer.getLocationOnScreen(location)
                // Same choice as in PaddingObserver: the full bar height less the shadow when the
                // content starts at screen y 0, else the title box height.
                val paddingTop = if (location[1] == 0) {// 在整个屏幕中
                    val shadowViewMaxLength = shadow.shadowMaxLength
                    height - shadowViewMaxLength
                } else {
                    titleBarBox.height
                }
                titleContainer.setPadding(0, if (above) {
                    paddingTop
                } else {
                    0
                }, 0, 0)
            }
        }
        // The content padding is changed before the bar's own visibility, in the same call.
        super.setVisibility(visibility)
    }

    /**
     * Maps stored ints to slot content types: 1 gives TXT, 2 gives IMAGE, and any other value
     * gives NO.
     */
    enum class LRType(val type: kotlin.Int) {
        NO(0), TXT(1), IMAGE(2);

        companion object {
            fun getType(type: kotlin.Int) = when (type) {
                TXT.type -> {
                    TXT
                }
                IMAGE.type -> {
                    IMAGE
                }
                else -> {
                    NO
                }
            }
        }
    }

    /**
     * Maps the title gravity attribute: 1 gives CENTER, 2 gives R, and any other value, including
     * 0, gives L.
     */
    enum class Gravity(val type: kotlin.Int) {
        L(0), CENTER(1), R(2);

        companion object {
            fun getGravity(type: kotlin.Int) = when (type) {
                CENTER.type -> {
                    CENTER
                }
                R.type -> {
                    R
                }
                else -> {
                    L
                }
            }
        }
    }
}
