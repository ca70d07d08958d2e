/*
 * Top-positioned popup that plays a PAG animation loaded from assets. The animation's two text
 * layers are filled with the task's progress and name. When the animation ends, the popup
 * dismisses itself and runs dismissBlock once.
 */
package cn.telviria.mt.base.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.get
import cn.telviria.mt.base.R
import cn.telviria.mt.base.databinding.DialogTopTaskBinding
import cn.telviria.mt.base.event.MTTaskItemReward
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.inter_face.PAGIVSimpleListener
import com.lxj.xpopup.core.PositionPopupView
import org.libpag.PAGFile
import org.libpag.PAGImageView

class TaskTopDialog(context: Context, val bean: MTTaskItemReward?, var dismissBlock: (() -> Unit)? = null) : PositionPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_top_task

    /**
     * Fixed width of 360 dp, converted to pixels.
     */
    override fun getPopupWidth(): Int = 360.dp.toInt()

    override fun onCreate() {
        super.onCreate()
        val root = findViewById<ViewGroup>(R.id.vi_stub)
        // The binding wraps the first child of the vi_stub container, so that child must be the
        // inflated task layout.
        val binding = DialogTopTaskBinding.bind(root[0])
        val f = PAGFile.Load(context.assets, "pag/task_complete.pag")
        binding.apply {
            val t1 = f.getTextData(0)
            // Progress shows as current over total, e.g. 3 and 5 give "3/5". A null bean gives
            // "null/null".
            t1.text = "${bean?.current_progress}/${bean?.repeated_count}"
            f.replaceText(0, t1)
            val t2 = f.getTextData(1)
            t2.text = bean?.name
            f.replaceText(1, t2)
            pag.setComposition(f)
            pag.play()
            pag.addListener(object : PAGIVSimpleListener {
                override fun onAnimationEnd(pagView: PAGImageView) {
                    explicitDismiss()
                }
            })
        }

    }

    fun explicitDismiss() {
        // The block runs before dismiss. onDismiss then clears it, so a later call only dismisses.
        dismissBlock?.invoke()
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissBlock = null
    }
}
