/*
 * Passes a result into JarListVm: opcode 0 sends a loaded ItemsResponse to onListLoaded, and every
 * other opcode sends a Throwable to onLikeJarError.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.jvm.functions.Function1;

public final class JarListVmHandler implements Function1 {
    public final JarListVm viewModel;
    public final int opcode;

    public JarListVmHandler(JarListVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return JarListVm.onListLoaded(viewModel, (ItemsResponse)object);
        }
        // Reached for any opcode but 0, for example 1 or -3.
        return JarListVm.onLikeJarError(viewModel, (Throwable)object);
    }
}
