/*
 * Shows a short hint popup whose text is chosen by which RedManager type typeNameStr matches, with
 * num appended. The ticket type gets the bottom background and a 12dp top margin on the text;
 * every other type gets the default background and a 7dp margin. onCreate builds the view and
 * posts a runnable on a main-thread handler for 3000 ms. onDismiss removes that runnable, so it
 * does not fire once the popup is already gone.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.manager.RedManager
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingAttachPop
import cn.telviria.mt.databinding.PopSignalHintBinding
import com.blankj.utilcode.util.SizeUtils

class SignalHintAttachPop(context: Context, val num: Int, val typeNameStr: String) :
    BaseBindingAttachPop<PopSignalHintBinding>(context) {

    private val handler = Handler(Looper.getMainLooper())
    private val autoDismissRunnable = ActionRunnable(this, 14)

    override fun onCreate() {
        super.onCreate()
        // typeStr is recomputed on each read; an unmatched typeNameStr gives an empty string and
        // the text view shows nothing.
        bd.signalHintTv.text = typeStr
        if (typeNameStr == RedManager.ticketSign) {
            (bd.signalHintTv.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.run { SizeUtils.dp2px(12.0f) }
            bd.popHintSingCl.setBackgroundResource(R.drawable.sign_hine_pop_bottom_bg)
        } else {
            bd.popHintSingCl.setBackgroundResource(R.drawable.sign_hine_pop_bg)
            (bd.signalHintTv.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.run { SizeUtils.dp2px(7.0f) }
        }


        handler.postDelayed(autoDismissRunnable, 3000)

    }

    override fun onDismiss() {
        handler.removeCallbacks(autoDismissRunnable)
        super.onDismiss()
    }

    val typeStr: String
        get() = when (typeNameStr) {
            // The two today types share one message and the two forever types share another; only
            // num changes the text, e.g. num 2 ends the string with "+2".
            RedManager.todaySign,
            RedManager.todayMatch,
                -> {
                "完成任务，今日次数+$num"
            }

            RedManager.foreverSign,
            RedManager.foreverMatch,
                -> {
                "完成任务，每日次数+$num"
            }

            RedManager.ticketSign -> {
                "完成任务，今日门票+$num"
            }

            else -> {
                ""
            }
        }

    companion object {
        @JvmStatic
        fun autoDismiss(pop: SignalHintAttachPop) {
            pop.dismiss()
        }
    }
}
