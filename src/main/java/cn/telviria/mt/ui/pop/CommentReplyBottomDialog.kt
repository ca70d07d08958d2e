/*
 * A bottom dialog for typing a comment reply. It can prefill text and enables the send button only
 * while the trimmed text is non-empty. On send it passes the text to callback and closes only when
 * callback returns true. When the dialog shows, it focuses the input field and raises the
 * keyboard. A later keyboard hide dismisses the dialog, and every dismissal hides the keyboard, so
 * the keyboard and the dialog close together.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import cn.telviria.mt.base.page.BaseBottomDialog
import cn.telviria.mt.databinding.DialogCommentReplyBinding
import cn.telviria.mt.migrate.SoftKeyBoardListener
import com.blankj.utilcode.util.KeyboardUtils
import android.view.View
import android.content.DialogInterface
import cn.telviria.mt.ui.activity.ViewClickDispatcher

/**
 * 评论回复弹窗
 */
class CommentReplyBottomDialog(
    context: Context,
    val content: String? = null,
    val btnText: String = "发送",
    val callback: (content: String) -> Boolean
) : BaseBottomDialog<DialogCommentReplyBinding>(context) {

    override fun initBinding() = DialogCommentReplyBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        content?.let {
            bd.edtComment.setText(it)
            // Puts the cursor after the prefilled text, e.g. at index 5 for a five-character
            // draft, so typing appends to it.
            bd.edtComment.setSelection(it.length)
        }
        bd.btnSend.text = btnText
        // The watcher is added after the prefill, so the setText above does not run onTextChanged;
        // the button state changes only on later edits.
        bd.edtComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            /**
             * 必须有文字，才能发送
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Elvis binds tighter than >, so a null text counts as length 0; three spaces trim
                // to length 0 and disable the button, while " a " trims to length 1 and enables
                // it.
                bd.btnSend.isEnabled = s?.trim()?.length ?: 0 > 0
            }
        })
        bd.btnSend.setOnClickListener(ViewClickDispatcher(this, 15))
        initKeyBoardListener()
        setOnDismissListener {
            KeyboardUtils.hideSoftInput(bd.edtComment)
        }
        setOnShowListener(BottomSheetShowListener(this, 0))
    }

    /**
     * 初始化键盘监听，当软键盘被再次隐藏时，关闭当前的评论窗口
     */
    private fun initKeyBoardListener() {
        // A keyboard hide seen on the window's decor view dismisses the dialog, so closing the
        // keyboard also closes the reply box; window!! requires the window to exist here.
        SoftKeyBoardListener.setListener(
            window!!.decorView,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardHide(height: Int) {
                    dismiss()
                }

                override fun keyBoardShow(height: Int) {
                }
            })
    }


    companion object {
        @JvmStatic
        fun onSendClick(f: CommentReplyBottomDialog, view: View): Unit = with(f) {
            // The untrimmed text goes to callback; a false result keeps the dialog open with the
            // typed text intact.
            if (callback(bd.edtComment.text.toString())) {
                dismiss()
            }
        }

        @JvmStatic
        fun onDialogShow(f: CommentReplyBottomDialog, dialogInterface: DialogInterface): Unit = with(f) {
            // Focusability is set before requestFocus so that the field can take focus;
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            bd.edtComment.isFocusable = true
            bd.edtComment.isFocusableInTouchMode = true
            bd.edtComment.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                bd.edtComment, InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}
