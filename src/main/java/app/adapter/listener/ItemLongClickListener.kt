/*
 * Sends a long press to one of three handlers chosen by kind. holder and adapter are typed Any and
 * are cast inside each branch, so their runtime types must match the kind or the cast throws
 * ClassCastException.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base_view.back_nav.BackNavBarTextView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 通用三模式长按监听器。
 * [kind] 0 = BaseQuickAdapter.onItemLongClick（主条目长按）
 * [kind] 1 = BaseQuickAdapter.onItemChildLongClick（子 View 长按）
 * [kind] 其他 = 交给 BackNavBarTextView 处理长按
 */
class ItemLongClickListener(
    private val kind: Int,
    private val holder: Any,
    private val adapter: Any
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> {
                val h = holder as RecyclerView.ViewHolder
                val a = adapter as BaseQuickAdapter<*, *>
                val pos = h.bindingAdapterPosition
                // Returning false when the holder has no position leaves the press unconsumed.
                if (pos == RecyclerView.NO_POSITION) false else a.onItemLongClick(view, pos)
            }
            1 -> {
                val h = holder as RecyclerView.ViewHolder
                val a = adapter as BaseQuickAdapter<*, *>
                val pos = h.bindingAdapterPosition
                // Uses the same position guard as kind 0, but the adapter's child long-click
                // callback receives the press.
                if (pos == RecyclerView.NO_POSITION) false else a.onItemChildLongClick(view, pos)
            }
            else -> BackNavBarTextView.delegateLongClick(
                holder as View.OnLongClickListener,
                adapter as BackNavBarTextView,
                view
            )
        }
    }
}
