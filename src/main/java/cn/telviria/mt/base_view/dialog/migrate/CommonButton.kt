/*
 * A text-view button that reads a style type and a disabled flag from XML attributes, then applies
 * them through setIsDisable and setBtnType. The three-argument constructor does this reading.
 * Disabling the button turns off clickability, while the style is only stored in mBtnType.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.telviria.mt.base_view.R

class CommonButton : AppCompatTextView {

    var isDisable = false

    private var mBtnType: BtnType = BtnType.MAIN1

    /**
     * Skips initAttrs and initView, so mBtnType stays MAIN1 and isDisable stays false.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView()
    }

    @SuppressLint("Recycle")
    fun initAttrs(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonButton
        )
        val i = array.getInt(R.styleable.CommonButton_btn_type, 0)
        // The attribute is used as an ordinal, not as the enum's constructor value: 8 selects
        // NORMAL1 even though NORMAL1 carries 100.
        mBtnType = BtnType.values()[i]
        isDisable = array.getBoolean(R.styleable.CommonButton_is_disable, false)
        array.recycle()

        //如果是居左的文字, 给它居中
        if (gravity == Gravity.TOP or Gravity.START) {
            gravity = Gravity.CENTER
        }
    }


    fun initView() {
        //设置可用状态
        setIsDisable(isDisable)
        //设置按钮样式
        setBtnType(mBtnType)
    }

    // 设置按钮样式
    fun setBtnType(mBtnType: BtnType) {
        this.mBtnType = mBtnType
    }


    //设置是否可用
    fun setIsDisable(isDisable: Boolean) {
        this.isDisable = isDisable
        // The style is re-applied only when enabling; disabling just blocks clicks.
        this.isClickable = !isDisable
        if (!isDisable) {
            setBtnType(mBtnType)
        }
    }


    // 枚举按钮样式类型
    enum class BtnType(value: Int) {
        MAIN1(0),
        MAIN2(1),
        MAIN3(2),
        DEPUTY1(3),
        DEPUTY2(4),
        DEPUTY3(5),
        WARN1(6),
        DEPUTY4(7),
        NORMAL1(100),
        NORMAL2(101),
        DISABLE(200),
        DISABLE2(201),
        DISABLE3(202);

    }
}
