/*
 * Routes one result into JarEditVm. The handler stores a view model and an opcode, and invoke
 * casts its argument to the type the chosen static callback expects, then returns that callback's
 * result. Success callbacks take a Unit, JarDraftWrap or JarPublish, and error callbacks take a
 * Throwable.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.JarDraftWrap;
import cn.telviria.mt.bean.JarPublish;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JarEditVmHandler implements Function1 {
    public final JarEditVm viewModel;
    public final int opcode;

    public JarEditVmHandler(JarEditVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return JarEditVm.onPostJarDraftSuccess(viewModel, (Unit)object);
            case 1:
                return JarEditVm.onJarUpdateSuccess(viewModel, (Unit)object);
            case 2:
                return JarEditVm.onJarUpdateError(viewModel, (Throwable)object);
            case 3:
                return JarEditVm.onPostJarDraftError(viewModel, (Throwable)object);
            case 4:
                return JarEditVm.onDeleteJarDraftSuccess(viewModel, (Unit)object);
            case 5:
                return JarEditVm.onDeleteJarDraftError(viewModel, (Throwable)object);
            case 6:
                return JarEditVm.onGetDraftSuccess(viewModel, (JarDraftWrap)object);
            case 7:
                return JarEditVm.onGetDraftError(viewModel, (Throwable)object);
            case 8:
                return JarEditVm.onJarAddSuccess(viewModel, (JarPublish)object);
        }
        // Opcode 9 and every value outside 0 to 8, such as -1, land on the jar add error callback,
        // so the argument must be a Throwable.
        return JarEditVm.onJarAddError(viewModel, (Throwable)object);
    }
}
