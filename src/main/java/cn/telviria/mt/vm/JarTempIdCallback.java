/*
 * Binds a JarTempIdVm and a case id into a Kotlin one-argument function that routes its argument
 * and the view model to one of three static handlers.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.JarTempId;

import kotlin.jvm.functions.Function1;

public final class JarTempIdCallback implements Function1 {
    public final int caseId;
    public final JarTempIdVm viewModel;

    public JarTempIdCallback(JarTempIdVm jarTempIdVm, int i) {
        this.caseId = i;
        this.viewModel = jarTempIdVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both success branches take a JarTempId: 0 after posting a temporary id and any id past 1
        // after a random one is fetched; 1 takes the posting Throwable.
        switch (this.caseId) {
            case 0:
                return JarTempIdVm.onPostTmpIdSuccess(this.viewModel, (JarTempId) obj);
            case 1:
                return JarTempIdVm.onPostTmpIdError(this.viewModel, (Throwable) obj);
            default:
                return JarTempIdVm.onRandomTmpIdSuccess(this.viewModel, (JarTempId) obj);
        }
    }
}
