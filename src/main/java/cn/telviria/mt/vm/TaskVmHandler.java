/*
 * Feeds task results into TaskVm: opcodes 0 and 1 deliver the task list or its error, 2 delivers a
 * SignModel, and any other opcode delivers a Throwable to onSignError. The chosen callback's
 * return value becomes invoke's result.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.SignModel;

import kotlin.jvm.functions.Function1;

public final class TaskVmHandler implements Function1 {
    public final TaskVm viewModel;
    public final int opcode;

    public TaskVmHandler(TaskVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return TaskVm.onTaskListLoaded(viewModel, (ItemsResponse)object);
            case 1:
                return TaskVm.onTaskError(viewModel, (Throwable)object);
            case 2:
                return TaskVm.onSignLoaded(viewModel, (SignModel)object);
        }
        return TaskVm.onSignError(viewModel, (Throwable)object);
    }
}
