/*
 * Adapter item-click listener for the post-type sheet's two lists: type 0 goes to the item handler
 * and any other type to the colour handler, both receiving the adapter, clicked view and position
 * as given.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class JarPostTypeBottomSheetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final JarPostTypeBottomSheet sheet;

    public JarPostTypeBottomSheetItemClickListener(JarPostTypeBottomSheet jarPostTypeBottomSheet, int i) {
        this.type = i;
        this.sheet = jarPostTypeBottomSheet;
    }

    /**
     * The position is the adapter's index and is passed on without any bounds check here.
     */
    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 0:
                JarPostTypeBottomSheet.onItemClick(this.sheet, baseQuickAdapter, view, i);
                return;
            default:
                JarPostTypeBottomSheet.onColorClick(this.sheet, baseQuickAdapter, view, i);
                return;
        }
    }
}
