/*
 * Turns JarActivity callbacks into a Kotlin Function1: types 0 and 1 pass a Result to the mine and
 * today-detail handlers, any other value passes a JarType to the type-picked handler, and the
 * handler's return comes back unchanged.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.JarType;

import kotlin.jvm.functions.Function1;

public final class JarActivityDispatchFunction implements Function1 {
    public final int type;
    public final JarActivity activity;

    public JarActivityDispatchFunction(JarActivity jarActivity, int type) {
        this.type = type;
        this.activity = jarActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                return JarActivity.onMineTmpIdResult(this.activity, (Result) value);
            case 1:
                return JarActivity.onDetailTodayResult(this.activity, (Result) value);
            default:
                return JarActivity.onJarTypePicked(this.activity, (JarType) value);
        }
    }
}
