/*
 * Shows image URLs as a selectable grid, with the number of picks capped by count. Selection state
 * lives in selectedItems, keyed by the URL string. Toggling, clearing and external selection each
 * update that set and refresh the affected rows so that the ivCover overlay matches. They then
 * hand the listener a copied list and its size. onGalleryItemClick checks the cap before it calls
 * toggleSelection.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ItemStoryOfficialGalleryBinding
import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import cn.telviria.mt.base.ui.view.ViewClickListener

class OfficialGalleryListAdapter(val count: Int) :
    BaseQuickAdapter<String, OfficialGalleryListAdapter.VH>() {

    /**
     * 相册项选中/取消时回调。
     *
     * @param List<String> 当前选中项列表
     * @param Int          当前选中数量
     */
    var onItemSelectedListener: ((List<String>, Int) -> Unit)? = null

    // 已选中项集合（保持选中顺序）
    private val selectedItems = mutableSetOf<String>()


    /**
     * 获取当前选中的相册项列表。
     *
     * @return List<String> 已选中的 URL 列表
     */
    fun getSelectedItems(): List<String> = selectedItems.toList()

    /**
     * Removes a selected URL or adds an unselected one, then rebinds only that row. Two rows with
     * the same URL share one selection state.
     */
    private fun toggleSelection(position: Int, item: String) {

        if (item in selectedItems) selectedItems.remove(item) else selectedItems.add(item)
        notifyItemChanged(position)
        onItemSelectedListener?.invoke(selectedItems.toList(), selectedItems.size)
    }

    /**
     * 清除所有选中项，并通知监听回调。
     */
    fun clearSelection() {
        selectedItems.clear()
        // Every row is refreshed because any row may have been showing a selected overlay.
        notifyDataSetChanged()
        onItemSelectedListener?.invoke(emptyList(), 0)
    }

    /**
     * 外部选中传入的项目列表（追加到选集）。
     *
     * @param items 需要选中的 URL 列表
     */
    fun selectItems(items: List<String>) {
        // URLs already in the set are not added again, so the reported size counts each URL once.
        selectedItems.addAll(items)
        notifyDataSetChanged()
        onItemSelectedListener?.invoke(selectedItems.toList(), selectedItems.size)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: String?
    ) = with(holder.bd) {
        item ?: return@with
        GlideUtils.loadCornerImg(ivImage, item, 12.dp.toInt())
        ivCover.visibilityOf(selectedItems.contains(item))
        root.setOnClickListener(ViewClickListener(this@OfficialGalleryListAdapter, position, item, 2))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    class VH(
        parent: ViewGroup,
        val bd: ItemStoryOfficialGalleryBinding = ItemStoryOfficialGalleryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bd.root)


    companion object {
        @JvmStatic
        fun onGalleryItemClick(adapter: OfficialGalleryListAdapter, position: Int, item: String, view: View): Unit = with(adapter) {
            // 已达上限时只允许取消选中
            if (!selectedItems.contains(item) && count <= selectedItems.size) {
                toast("最多选择3张图片");
                return@with
            }
            toggleSelection(position, item)
        }
    }
}
