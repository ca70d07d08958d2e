/*
 * Adjusts a list item's title gravity after each global layout pass, for either a room open record
 * item or a story play room item, selected by kind. The binding must match kind, because each
 * branch casts it to its own binding type.
 */
package cn.telviria.mt.ui.adapter;

import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.databinding.ItemRoomOpenRecordBinding;
import cn.telviria.mt.databinding.ItemStoryPlayRoomBinding;

public final class BindingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewBinding binding;
    public final int kind;

    public BindingLayoutListener(ViewBinding viewBinding, int kind) {
        this.kind = kind;
        this.binding = viewBinding;
    }

    @Override
    public final void onGlobalLayout() {
        // Any kind other than 0 takes the story branch, so a room record binding stored with a
        // nonzero kind fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                RoomOpenRecordListAdapter.alignTitleGravity((ItemRoomOpenRecordBinding) this.binding);
                return;
            default:
                StoryPlayRoomListAdapter.updateTitleGravity((ItemStoryPlayRoomBinding) this.binding);
                return;
        }
    }
}
