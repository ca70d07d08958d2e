/*
 * Routes the outcome of adding a jar to JarPostVm: opcode 0 passes the JarPublish to
 * jarAddSuccess, and any other opcode passes a Throwable to jarAddError. The callback's return
 * value is handed back to the caller.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.JarPublish;

import kotlin.jvm.functions.Function1;

public final class JarPostVmHandler implements Function1 {
    public final JarPostVm viewModel;
    public final int opcode;

    public JarPostVmHandler(JarPostVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return JarPostVm.jarAddSuccess(viewModel, (JarPublish)object);
        }
        return JarPostVm.jarAddError(viewModel, (Throwable)object);
    }
}
