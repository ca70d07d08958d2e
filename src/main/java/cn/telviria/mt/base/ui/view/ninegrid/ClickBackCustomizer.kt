/*
 * Hooks into the image viewer's page setup: onInit runs for each page holder and, when clickBack
 * is set, puts a click listener on the chosen view that dismisses the dialog hosting the viewer.
 */
package cn.telviria.mt.base.ui.view.ninegrid

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.core.ViewerCallback

/**
 * Lets a tap on an image viewer page close the viewer: on the page's view with id [viewId], or on
 * the whole page when it has none. [clickBack] false leaves the pages as they are.
 */
class ClickBackCustomizer(
    private val context: Context?,
    private val viewId: Int,
    private val clickBack: Boolean
) : ViewerCallback {

    override fun onInit(viewHolder: RecyclerView.ViewHolder) {
        if (!clickBack) return
        val page = viewHolder.itemView
        // A page with no view of viewId falls back to its root view, so any tap on the page closes
        // the viewer.
        val target = page.findViewById<View>(viewId) ?: page
        // findFragment walks up from the tapped view to the fragment that hosts it, and that
        // fragment must be a DialogFragment or the lookup fails.
        target.setOnClickListener { FragmentManager.findFragment<DialogFragment>(it).dismiss() }
    }
}
