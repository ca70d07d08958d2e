/*
 * Wraps two NotifierActivity callbacks as a Kotlin Function1: type 0 casts the value to a
 * ListChange for the list handler, and any other value casts it to an android.util.Pair for the
 * friend-request result handler.
 */
package cn.telviria.mt.ui.activity;

import android.util.Pair;

import cn.telviria.mt.base.util.ListChange;

import kotlin.jvm.functions.Function1;

public final class NotifierInvokeFunction implements Function1 {
    public final int type;
    public final NotifierActivity activity;

    public NotifierInvokeFunction(NotifierActivity notifierActivity, int type) {
        this.type = type;
        this.activity = notifierActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return this.type == 0 ? NotifierActivity.onListChanged(this.activity, (ListChange) value) : NotifierActivity.onFriendRequestResult(this.activity, (Pair) value);
    }
}
