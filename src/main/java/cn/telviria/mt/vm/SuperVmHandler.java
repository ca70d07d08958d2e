/*
 * Routes SuperVm results by opcode: 0 and 1 are the success and error paths for a list of items,
 * and 2 and the default are the success and error paths for a UserSetting load. The argument is
 * cast to the callback's expected type and its result is returned.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.UserSetting;

import kotlin.jvm.functions.Function1;

public final class SuperVmHandler implements Function1 {
    public final SuperVm viewModel;
    public final int opcode;

    public SuperVmHandler(SuperVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return SuperVm.onItemsLoaded(viewModel, (ItemsResponse)object);
            case 1:
                return SuperVm.onLoadError(viewModel, (Throwable)object);
            case 2:
                return SuperVm.onUserSettingLoaded(viewModel, (UserSetting)object);
        }
        return SuperVm.onUserSettingError(viewModel, (Throwable)object);
    }
}
