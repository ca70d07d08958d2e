/*
 * Passes a request Result to the teen password activity: index 0 goes to the set-password handler
 * and any other index to the verify-password handler, and that handler's value is returned. A
 * non-Result argument throws ClassCastException.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class TeenPasswordResultHandler implements Function1<Object, Object> {

    public final int index;

    public final TeenPWActivity activity;


    public TeenPasswordResultHandler(TeenPWActivity teenPWActivity, int i) {
        this.index = i;
        this.activity = teenPWActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return TeenPWActivity.onSetPasswordResult(this.activity, (Result) obj);
            default:
                return TeenPWActivity.onVerifyPasswordResult(this.activity, (Result) obj);
        }
    }


}
