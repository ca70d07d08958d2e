/*
 * Spaces grid items so that every column gets the same total horizontal inset, and every row after
 * the first gets a top gap.
 */
package cn.telviria.mt.base.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class GridItemDecoration(val spanCount:Int=3,val spaceH:Int=SizeUtils.dp2px(8f), val spaceV:Int=spaceH) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val column = itemPosition % spanCount   // 计算这个child 处于第几列

        // With three spans and spaceH 24, the columns get left/right insets of 0/16, 8/8 and 16/0,
        // each summing to 16.
        outRect.left = column * spaceH / spanCount
        outRect.right = spaceH - (column + 1) * spaceH / spanCount

        if (itemPosition >= spanCount) {
            outRect.top = spaceV // item top
        }
    }

}
