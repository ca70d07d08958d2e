/*
 * A centred confirmation popup whose public fields are set by the caller and read once in
 * onCreate. They show or hide the title, content, one or two buttons, the warning icon, the close
 * icon and an optional text input. Every button click goes through one listener, which calls the
 * matching callback and then dismisses the popup. The confirm path calls both confirmListener and
 * editSubmitListener, passing the input text to the latter, and dismissListener is called from
 * onDismiss.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.databinding.CommonConfirmAlertBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils

/**
 * Description: 提示弹窗
 *
 */
class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    /**
     * Bound to the inflated popup content in onCreate; because it is lateinit, reading it any
     * earlier throws.
     */
    lateinit var binding: CommonConfirmAlertBinding

    var title: String? = null
    var content: CharSequence? = null


    var confirmListener: OnConfirmListener? = null
    var editSubmitListener: OnEditSubmitListener? = null
    var cancelListener: OnCancelListener? = null
    var dismissListener: OnDialogDismissListener? = null

    /**
     * These settings are only read in onCreate, so changing them after the popup is created does
     * not update the views.
     */
    var mainBtnTxt: String = "确定" //主要按钮文案
    var deputyBtnTxt: String? = null //次要按钮文案
    var isWarn = false //警告
    var isEdit = false //文本模式
    var closeEnanle = false
    var limitNum: Int = 100 //限制输入字数

    override fun getImplLayoutId(): Int {
        return R.layout.common_confirm_alert
    }


    override fun getMaxWidth(): Int {
        // Caps the width at 80% of what XPopupUtils.e returns for this context, truncated to an
        // integer.
        return (XPopupUtils.e(getContext()) * 0.8).toInt()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun onCreate() {
        super.onCreate()
        binding = CommonConfirmAlertBinding.bind(getPopupImplView())

        if (TextUtils.isEmpty(title)) {
            binding.stvTitle.visibility = GONE
        } else {
            binding.stvTitle.visibility = VISIBLE
            binding.stvTitle.text = title
        }

        if (TextUtils.isEmpty(content)) {
            binding.svContent.visibility = GONE
        } else {
            binding.svContent.visibility = VISIBLE
            binding.tvContent.text = content
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance())
            val vto = binding.tvContent.viewTreeObserver
            // Runs once, after the text has been laid out. More than three lines align top-start,
            // so 5 lines read from the top while 2 lines stay centred.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val gravity =
                        if (binding.tvContent.layout.lineCount > 3) Gravity.TOP or Gravity.START else Gravity.CENTER
                    binding.tvContent.gravity = gravity
                }
            })
        }

        //双按钮样式
        if (TextUtils.isEmpty(deputyBtnTxt)) {
            binding.cbMain.visibility = VISIBLE
            binding.cbLeft.visibility = GONE
            binding.cbRight.visibility = GONE

            binding.cbMain.text = mainBtnTxt
        } else {
            binding.cbMain.visibility = GONE
            binding.cbLeft.visibility = VISIBLE
            binding.cbRight.visibility = VISIBLE

            binding.cbLeft.text = deputyBtnTxt
            binding.cbRight.text = mainBtnTxt
        }

        // Both buttons that can confirm get the warning style, whichever layout is visible.
        if (isWarn) {
            binding.cbMain.setBtnType(CommonButton.BtnType.WARN1)
            binding.cbRight.setBtnType(CommonButton.BtnType.WARN1)

            binding.ivWarn.visibility = VISIBLE
        }

        // INVISIBLE keeps the close icon's space in the layout when the icon is hidden.
        binding.ivClose.visibility = if (closeEnanle) VISIBLE else View.INVISIBLE

        // The counter follows etContent and is capped at limitNum, which is 100 unless it is
        // changed before onCreate.
        if (isEdit) {
            binding.etContent.visibility = VISIBLE
            binding.tvLimitNum.visibility = VISIBLE
            binding.tvLimitNum.attachEditText(binding.etContent)
            binding.tvLimitNum.setMaxLength(limitNum)
        } else {
            binding.etContent.visibility = GONE
            binding.tvLimitNum.visibility = GONE
        }

        binding.cbMain.setOnClickListener(onClickListener)
        binding.cbLeft.setOnClickListener(onClickListener)
        binding.cbRight.setOnClickListener(onClickListener)
        binding.ivClose.setOnClickListener(onClickListener)
    }

    val onClickListener = object : OnNoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.cbMain,
                R.id.cbRight -> {
                    confirmListener?.onConfirm()
                    // The input text is read and passed even when isEdit is false and the box is
                    // hidden.
                    editSubmitListener?.onSubmit(binding.etContent.text.toString())
                    dismiss()
                }

                R.id.cbLeft -> {
                    cancelListener?.onCancel()
                    dismiss()
                }
                // Closing only dismisses; cancelListener is not called.
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }
    }

    init {
        addInnerContent()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissListener?.onDialogDismiss()
    }
}
