/*
 * Kotlin click callback for the tag popup: the argument is cast to View and sent to the main-view
 * handler for type 0, or to the close-view handler for any other type.
 */
package cn.telviria.mt.ui.pop;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MeTagMorePopFunction implements Function1 {
    public final int type;
    public final MeTagMorePop pop;

    public MeTagMorePopFunction(MeTagMorePop meTagMorePop, int i) {
        this.type = i;
        this.pop = meTagMorePop;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // A non-View argument throws ClassCastException here.
                return MeTagMorePop.onMainViewClick(this.pop, (View) obj);
            default:
                return MeTagMorePop.onCloseViewClick(this.pop, (View) obj);
        }
    }
}
