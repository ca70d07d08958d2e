/*
 * A popup form of the comment reply box. It can prefill text, enables send only for non-blank
 * text, and hides the keyboard when dismissed. After it shows, a focus-and-keyboard step runs 100
 * ms later on the input field. Unlike the dialog form, it has no keyboard-hide listener, and
 * onCloseClick simply dismisses it.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.platform.compat.ActionRunnable
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingBottomPop
import cn.telviria.mt.databinding.DialogCommentReplyBinding
import com.blankj.utilcode.util.KeyboardUtils
import android.view.View
import cn.telviria.mt.ui.activity.ViewClickDispatcher

/**
 * 评论回复弹窗
 */
class CommentReplyBottomPop(
    context: Context,
    val content: String? = null,
    val btnText: String = "发送",
    val callback: (content: String) -> Boolean
) : BaseBindingBottomPop<DialogCommentReplyBinding>(context) {
    override fun onCreate() {
        super.onCreate()
        content?.let {
            bd.edtComment.setText(it)
            // Places the cursor after the prefill so that further typing appends.
            bd.edtComment.setSelection(it.length)
        }
        bd.btnSend.text = btnText
        bd.edtComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            /**
             * 必须有文字，才能发送
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A value of "ok" trims to length 2 and enables sending, while whitespace alone
                // trims to 0 and disables it.
                bd.btnSend.isEnabled = s?.trim()?.length ?: 0 > 0
            }
        })
        bd.btnSend.setOnClickListener(ViewClickDispatcher(this, 16))
    }

    override fun onDismiss() {
        // Hides the keyboard from the input field before the base class finishes the dismissal.
        KeyboardUtils.hideSoftInput(bd.edtComment)
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()

        // Runs 100 ms after show on the field's own message queue rather than directly inside
        // onShow.
        bd.edtComment.postDelayed(ActionRunnable(this, 11), 100)
    }

    companion object {
        @JvmStatic
        fun onCloseClick(f: CommentReplyBottomPop, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun showKeyboard(f: CommentReplyBottomPop): Unit = with(f) {
            // The field takes focus first so the soft keyboard opens for this field.
            bd.edtComment.requestFocus()
            KeyboardUtils.showSoftInput(bd.edtComment)
        }
    }
}
