/*
 * Packs a JarVm and a case id into a Kotlin one-argument function that sends its argument, with
 * the view model, to one static handler chosen by the id.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.JarDetailToday;

import kotlin.jvm.functions.Function1;

public final class JarCallback implements Function1 {
    public final int caseId;
    public final JarVm viewModel;

    public JarCallback(JarVm jarVm, int i) {
        this.caseId = i;
        this.viewModel = jarVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 takes a JarDetailToday, 1 a Throwable, and any other id an ItemsResponse; the wrong
        // type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return JarVm.onJarTodayLoaded(this.viewModel, (JarDetailToday) obj);
            case 1:
                return JarVm.onJarTodayError(this.viewModel, (Throwable) obj);
            default:
                return JarVm.onMineTmpIdLoaded(this.viewModel, (ItemsResponse) obj);
        }
    }
}
