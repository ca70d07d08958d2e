/*
 * Feeds one result into JarListWrapVm, with the opcode fixed at construction choosing the static
 * callback. Opcode 0 gets a JarHomeHint, 1 a JarDetailToday, 2 that request's Throwable, and
 * anything else an ItemsResponse for onMineTmpIdLoaded.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.JarDetailToday;
import cn.telviria.mt.bean.JarHomeHint;

import kotlin.jvm.functions.Function1;

public final class JarListWrapVmHandler implements Function1 {
    public final JarListWrapVm viewModel;
    public final int opcode;

    public JarListWrapVmHandler(JarListWrapVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return JarListWrapVm.onJarHomeLoaded(viewModel, (JarHomeHint)object);
            case 1:
                return JarListWrapVm.onJarTodayLoaded(viewModel, (JarDetailToday)object);
            case 2:
                return JarListWrapVm.onJarTodayError(viewModel, (Throwable)object);
        }
        // Every opcode outside 0 to 2 lands here, so the value must be an ItemsResponse or the
        // cast throws ClassCastException.
        return JarListWrapVm.onMineTmpIdLoaded(viewModel, (ItemsResponse)object);
    }
}
