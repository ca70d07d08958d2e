/*
 * Receives the index and row object of a chosen bottom-list item.
 */
package cn.telviria.mt.base_view.dialog.migrate

/**
 * 底部列表选中回调
 */
fun interface OnBottomSelectListener {
    fun onSelect(position: Int, item: BottomListSelectBean)
}
