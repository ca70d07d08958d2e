package cn.telviria.mt.base.ui.view.ninegrid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.github.iielse.imageviewer.core.OverlayCustomizer

/**
 * Lays a bar with id [viewId] across the top of the image viewer; when [clickBack] is set, a tap
 * on it closes the viewer.
 */
class ClickBackCustomizer(
    private val context: Context?,
    private val viewId: Int,
    private val clickBack: Boolean
) : OverlayCustomizer {

    override fun provideView(parent: ViewGroup): View {
        val bar = View(context ?: parent.context)
        bar.id = viewId
        bar.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (BAR_HEIGHT_DP * parent.resources.displayMetrics.density).toInt()
        )
        if (clickBack) {
            bar.setOnClickListener { FragmentManager.findFragment<DialogFragment>(it).dismiss() }
        }
        return bar
    }

    private companion object {
        const val BAR_HEIGHT_DP = 56
    }
}
