/*
 * Wraps three RoomOpeningRecordFragment observers as a Kotlin Function1, chosen by the action code
 * given at construction.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class RoomOpeningRecordCallback implements Function1 {
    public final int action;
    public final RoomOpeningRecordFragment fragment;

    public RoomOpeningRecordCallback(RoomOpeningRecordFragment roomOpeningRecordFragment, int i) {
        this.action = i;
        this.fragment = roomOpeningRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects a ListChange for the record list. 1 and every other code both expect a Result:
        // 1 goes to onRoomReopened and the rest to onRoomClosed.
        switch (this.action) {
            case 0:
                return RoomOpeningRecordFragment.onRecordListChanged(this.fragment, (ListChange) obj);
            case 1:
                return RoomOpeningRecordFragment.onRoomReopened(this.fragment, (Result) obj);
            default:
                return RoomOpeningRecordFragment.onRoomClosed(this.fragment, (Result) obj);
        }
    }
}
