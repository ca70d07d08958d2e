/*
 * Routes a JarMineVm result by opcode: 0 hands an ItemsResponse to getListSuccess, and any other
 * opcode hands a Unit to deleteJarSuccess. No Throwable path is routed by this handler.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JarMineVmHandler implements Function1 {
    public final JarMineVm viewModel;
    public final int opcode;

    public JarMineVmHandler(JarMineVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return JarMineVm.getListSuccess(viewModel, (ItemsResponse)object);
        }
        return JarMineVm.deleteJarSuccess(viewModel, (Unit)object);
    }
}
