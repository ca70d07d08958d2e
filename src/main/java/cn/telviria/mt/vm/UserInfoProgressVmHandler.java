/*
 * Passes a user info progress outcome to UserInfoProgressVm: opcode 0 casts the value to
 * UserInfoProgressResponse for onProgressLoaded, and any other opcode casts it to Throwable for
 * onProgressError. A mismatched value throws ClassCastException.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.bean.UserInfoProgressResponse;

import kotlin.jvm.functions.Function1;

public final class UserInfoProgressVmHandler implements Function1 {
    public final UserInfoProgressVm viewModel;
    public final int opcode;

    public UserInfoProgressVmHandler(UserInfoProgressVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return UserInfoProgressVm.onProgressLoaded(viewModel, (UserInfoProgressResponse)object);
        }
        return UserInfoProgressVm.onProgressError(viewModel, (Throwable)object);
    }
}
