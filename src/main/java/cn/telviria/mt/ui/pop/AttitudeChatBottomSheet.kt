/*
 * Shows a bottom sheet that sets another user's answer to a question beside the current user's
 * answer and lets the current user type a chat message. initViews fills the header and both answer
 * slots from the optional result item, using text or images depending on its type, and wires up
 * the input field, touch handling and send button. Sending passes through
 * NewCheckMsgUtil.checkMsg, keyed on the author's id. Only when that check allows chatting is the
 * text handed to saveCallback and the sheet dismissed. The dialog resizes for the keyboard and
 * opens fully expanded, and the keyboard is requested again on every resume.
 */
package cn.telviria.mt.ui.pop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import app.platform.compat.ActionRunnable
import cn.telviria.mt.base.bean.CheckMsgRequest
import cn.telviria.mt.base.bean.CheckMsgResponse
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.OtherAttitudeQuestionItem
import cn.telviria.mt.databinding.DialogBottomAttitudeChatBinding
import cn.telviria.mt.vm.StatementSquareVm
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.NewCheckMsgUtil
import kotlin.reflect.KClass
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cn.telviria.mt.ui.activity.ViewClickDispatcher

/**
 * 他人态度 -- 聊天
 */

@UnstableApi
class AttitudeChatBottomSheet(val result: OtherAttitudeQuestionItem? = null, val saveCallback: (String) -> Unit = {}) : BaseVmBottomDialogFragment<DialogBottomAttitudeChatBinding, StatementSquareVm>() {
    override val closeOnRestore = true

    // Resolved on first use, and requireContext throws if the fragment is not attached at that
    // time; both checkMsg and showKeyboard go through it.
    val imm by lazy { requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    var media: Media? = null

    override val matchPercent: Boolean
        get() = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFragment_Keyboard
    }

    override fun initViewModel(): KClass<StatementSquareVm> {
        return StatementSquareVm::class
    }

    @SuppressLint("ClickableViewAccessibility")
    @OptIn(UnstableApi::class)
    override fun initViews() {
        super.initViews()
        // With a null result, the header and both answer slots keep whatever the layout gives
        // them.
        result?.apply {
            // Only types 1, 3, 4 and 5 pick an icon; any other type leaves ivType as inflated.
            if (type == 1) {
                bd.ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_taidu)
            } else if (type == 3) {
                bd.ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_meiriyipai)
            } else if (type == 4) {
                bd.ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_shenghuofangshi)
            } else if (type == 5) {
                bd.ivType.setImageResource(cn.telviria.mt.base.R.drawable.icon_guandian)
            }

            bd.tvTitle.text = title

            GlideUtils.loadRoundImg(bd.otherImage, author?.avatar)
            GlideUtils.loadRoundImg(bd.meImage, VipManager.userInfo?.avatar)
            // Type 3 answers are images. Both text views are hidden, and each image view stays
            // visible only when its answer has media. For example, an answer whose media is null
            // hides ivOtherAnswer right after it was shown.
            if (type == 3) {
                bd.otherText.visibilityOf(false)
                bd.meText.visibilityOf(false)
                bd.ivOtherAnswer.visibilityOf(true)
                bd.ivMeAnswer.visibilityOf(true)
                if (answer != null) {
                    if (answer?.media != null) {
                        bd.ivOtherAnswer.visibilityOf(true)
                        GlideUtils.loadCornerImg(bd.ivOtherAnswer, answer?.media?.url, 8.dp.toInt())
                    } else {
                        bd.ivOtherAnswer.visibilityOf(false)
                    }
                } else {
                    bd.ivOtherAnswer.visibilityOf(false)
                }


                if (my_answer != null) {
                    if (my_answer?.media != null) {
                        bd.ivMeAnswer.visibilityOf(true)
                        GlideUtils.loadCornerImg(bd.ivMeAnswer, my_answer?.media?.url, 8.dp.toInt())
                    } else {
                        bd.ivMeAnswer.visibilityOf(false)
                    }
                } else {
                    bd.ivMeAnswer.visibilityOf(false)
                }
            } else {
                // All other types show text answers, but only types 1, 4 and 5 fill them; any
                // other type leaves the layout text in place.
                bd.otherText.visibilityOf(true)
                bd.meText.visibilityOf(true)
                bd.ivOtherAnswer.visibilityOf(false)
                bd.ivMeAnswer.visibilityOf(false)
                if (type == 1) {
                    // The radio value is an option id looked up in answer_config. If no option
                    // matches, for example because the answer is null, the text view is left
                    // unchanged; a null answer_config skips both sides.
                    answer_config?.let { conf ->
                        conf.options.find { it.id == answer?.radio }?.let {
                            bd.otherText.text = it.text
                        }

                        conf.options.find { it.id == my_answer?.radio }?.let {
                            bd.meText.text = it.text
                        }
                    }
                } else if (type == 4) { // 生活方式
                    if (answer != null) {
                        bd.otherText.text = answer?.text
                    }

                    if (my_answer != null) {
                        bd.meText.text = my_answer?.text
                    }
                } else if (type == 5) {
                    if (answer != null) {
                        // A judge of 1 gives the agree text; any other value, including null,
                        // gives the refuse text.
                        bd.otherText.text = if (answer?.judge == 1) "我同意" else "我拒绝"
                    }

                    if (my_answer != null) {
                        bd.meText.text = if (my_answer?.judge == 1) "我同意" else "我拒绝"
                    }
                }
            }
        }

        bd.edtSend.setOnTouchListener(SheetTouchListener(0))

        bd.root.setOnTouchListener(DialogTouchListener(this, 0))

        // Every edit re-evaluates whether the send button is enabled.
        bd.edtSend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateBtnEnable()
            }

        })

        bd.btnSend.setOnClickListener(ViewClickDispatcher(this, 12))

        // The 200 ms delay queues the runnable on the edit field's message queue, so it runs after
        // initViews returns.
        bd.edtSend.postDelayed(ActionRunnable(this, 10), 200)
    }

    private fun checkMsg(text: String) {
        // A missing author or author id falls back to an empty string rather than skipping the
        // check.
        val nick = result?.author?.id ?: ""
        val data = CheckMsgRequest(nick, "chat", 0)
        NewCheckMsgUtil.checkMsg(data, object :MTFetchCallback<CheckMsgResponse>{
            override fun onSuccess(result: CheckMsgResponse) {
                // The keyboard is hidden on every successful response, whether or not chatting is
                // then allowed.
                bd.edtSend.clearFocus()
                imm.hideSoftInputFromWindow(bd.edtSend.windowToken, 0)
                // saveCallback receives the text before dismiss closes the sheet.
                if (result.can_chat) {
                    saveCallback(text)
                    dismiss()
                } else {
                    // When chatting is refused, a non-empty message is toasted, and need_super ==
                    // 1 also opens the VIP dialog; both can happen on the same response.
                    if (!TextUtils.isEmpty(result.msg)){
                        toast(result.msg ?: "")
                    }
                    if (result.need_super == 1){
                        VipManager.showDialog()
                    }
                }
            }

            override fun onError(error: Throwable) {
            }

        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class does not return a BottomSheetDialog. ADJUST_RESIZE
        // shrinks the window for the keyboard so the input stays visible.
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after the app returns to the
        // foreground.
        KeyboardUtils.showSoftInput(bd.edtSend)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sheet = dialog as? BottomSheetDialog
        // skipCollapsed together with STATE_EXPANDED opens the sheet at full height, and dragging
        // it down goes straight to hidden instead of stopping at a collapsed height.
        val bottomSheetBehavior = sheet?.behavior
        bottomSheetBehavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun bool(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                bd.edtSend.hasFocus()
            }
        }
        return false
    }

    private fun updateBtnEnable() {
        // Whitespace-only text such as "   " leaves the button disabled, while "  hi " enables it.
        bd.btnSend.isEnabled = bd.edtSend.text.toString().trim().isNotEmpty()
    }

    override fun initBinding(): DialogBottomAttitudeChatBinding {
        return DialogBottomAttitudeChatBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onParentTouch(v: View, event: MotionEvent): Boolean {
            // Stops the parent from intercepting this gesture so the touched view keeps its own
            // scrolling. Masking the action ignores pointer-index bits, and the parent may
            // intercept again after ACTION_UP. Returning false lets the view still handle the
            // event.
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }

        @JvmStatic
        fun handleEditTouch(f: AttitudeChatBottomSheet, view: View, event: MotionEvent): Boolean = with(f) {
            bool(event)
        }

        @JvmStatic
        fun onSendClick(f: AttitudeChatBottomSheet, view: View): Unit = with(f) {
            // Only a fully empty string stops here. The text is sent untrimmed; the whitespace
            // rule lives in updateBtnEnable.
            val content = bd.edtSend.text.toString()
            if (content.isEmpty()) return@with

            checkMsg(content)
        }

        @JvmStatic
        fun showKeyboard(f: AttitudeChatBottomSheet): Unit = with(f) {
            // Focus is requested first because InputMethodManager only shows the keyboard for the
            // view that has focus; SHOW_IMPLICIT marks the request as not explicitly asked for by
            // the user.
            bd.edtSend.requestFocus()
            imm.showSoftInput(bd.edtSend, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
