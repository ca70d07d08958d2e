/*
 * Dialog fragment that appears at the top of the screen and counts a progress label from 0 to 100
 * over 1.5 s. It then shows the success text and, after another 1.5 s, posts an ActionRunnable.
 * The window is transparent, full width and cannot be closed by tapping outside. Instead the user
 * can swipe the card upward: it dismisses once the drag passes 30% of its height, or springs back
 * on release. runSuccessCallback invokes successListener and dismisses only while the fragment is
 * still added.
 */
package cn.telviria.mt.ui.pop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.platform.compat.ActionRunnable
import cn.telviria.mt.R

class TopSlideDialogFragment(
    var ingStr: String = "",
    val successStr: String = "",
    var successListener: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Raw screen Y of the last ACTION_DOWN; swipe distance is measured from here.
     */
    private var initialTouchY = 0f
    private var dismissThreshold = 0.3f // 拖动阈值，视图高度的30%

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false) // 点击外部不关闭
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setGravity(Gravity.TOP) // 顶部显示
            setDimAmount(0f) // 设置遮罩透明度
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度匹配父容器
            setWindowAnimations(R.style.TopSlideDialogAnimation) // 自定义动画
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_top_slide, container, false)
        // When the container is null, the inflated root gets no layout params, so width and height
        // are set here.
        v.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return v
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to full width and content height every time the fragment starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置文本
        val titleTextView = view.findViewById<TextView>(R.id.jar_post_hint_title)
        val bottomTextView = view.findViewById<TextView>(R.id.jar_post_hint_bottom)
        titleTextView.text = ingStr

        // 设置数字动画
        val animator = ValueAnimator.ofInt(0, 100).apply {
            // AccelerateInterpolator makes the count start slowly and speed up toward 100 over the
            // 1500 ms.
            duration = 1500
            interpolator = AccelerateInterpolator()
            addUpdateListener(ViewAnimatorUpdateListener(bottomTextView, 0))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    titleTextView.text = successStr
                    bottomTextView.text = "发布成功"
                    // After a further 1500 ms on the main looper, an ActionRunnable built with
                    // this fragment and id 15 is run.
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this@TopSlideDialogFragment, 15), 1500)
                }
            })
        }
        animator.start()

        // 设置触摸监听器
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialTouchY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // A negative deltaY means an upward drag. The card follows only upward moves;
                    // a downward move returns false and is not consumed.
                    val deltaY = event.rawY - initialTouchY
                    if (deltaY < 0) {
                        view.translationY = deltaY
                        // Example: on a 200 px card, a drag of more than 60 px upward starts the
                        // dismiss animation.
                        if (-deltaY > view.height * dismissThreshold) {
                            dismissWithAnimation(view.height)
                        }
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val deltaY = event.rawY - initialTouchY
                    // A release before the threshold animates the card from deltaY back to 0 over
                    // 200 ms. Downward drags never moved the card, so they need no reset.
                    if (deltaY < 0 && -deltaY < view.height * dismissThreshold) {
                        ObjectAnimator.ofFloat(view, "translationY", deltaY, 0f)
                            .setDuration(200)
                            .start()
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun dismissWithAnimation(height: Int) {
        // Slides from the current drag offset to one full height above. It then dismisses allowing
        // state loss, which does not throw if state has already been saved.
        ObjectAnimator.ofFloat(requireView(), "translationY", requireView().translationY, -height.toFloat())
            .apply {
                duration = 200
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        dismissAllowingStateLoss()
                    }
                })
                start()
            }
    }

    /**
     * Adds the fragment with a plain commit. If the transaction throws IllegalStateException, the
     * error is logged instead of propagated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@TopSlideDialogFragment, tag)
            }.commit()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    companion object {
        @JvmStatic
        fun updateProgressText(bottomTextView: TextView, it: ValueAnimator) {
            bottomTextView.text = "发布中${it.animatedValue}%"
        }

        @JvmStatic
        fun runSuccessCallback(f: TopSlideDialogFragment) = with(f) {
            successListener?.invoke()
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }
}
