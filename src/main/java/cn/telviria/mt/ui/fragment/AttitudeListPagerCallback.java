/*
 * Lets AttitudeListPagerFragment pass its static handlers where a Kotlin Function1 is expected,
 * using the fragment and an action code fixed at construction.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.bean.Comment;

import kotlin.jvm.functions.Function1;

public final class AttitudeListPagerCallback implements Function1 {
    public final int action;
    public final AttitudeListPagerFragment fragment;

    public AttitudeListPagerCallback(AttitudeListPagerFragment attitudeListPagerFragment, int i) {
        this.action = i;
        this.fragment = attitudeListPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 casts the argument to ListChange for onListChanged. Every other value, not only
        // 1, casts it to Comment for onCommentSaved, so an argument of the wrong type for the
        // chosen action throws ClassCastException.
        switch (this.action) {
            case 0:
                return AttitudeListPagerFragment.onListChanged(this.fragment, (ListChange) obj);
            default:
                return AttitudeListPagerFragment.onCommentSaved(this.fragment, (Comment) obj);
        }
    }
}
