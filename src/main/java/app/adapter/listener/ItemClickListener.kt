/*
 * Sends a click on a RecyclerView row to its BaseQuickAdapter, as an item click when mode is 0 and
 * as a child click for any other mode.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 通用双模式点击监听器。
 * [mode] 0 = BaseQuickAdapter.onItemClick（主条目点击）
 * [mode] 其他 = BaseQuickAdapter.onItemChildClick（子 View 点击）
 */
class ItemClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: BaseQuickAdapter<*, *>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // A holder that is no longer bound reports NO_POSITION, so the click is dropped and
            // the adapter is not called.
            0 -> adapter.onItemClick(view, holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return)
            else -> adapter.onItemChildClick(view, holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return)
        }
    }
}
