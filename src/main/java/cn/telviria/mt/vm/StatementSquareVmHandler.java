/*
 * Routes attitude-question results into StatementSquareVm. The handler keeps a view model and an
 * opcode, and invoke casts its argument to the type that opcode's callback expects before calling
 * it. Even opcodes 0–6 are success paths and odd opcodes 1–7 take a Throwable. The pairs do not
 * all match, though: 7 reports a delete error while 6 reports the other list.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.AttitudeQuestionItem;
import cn.telviria.mt.bean.OtherAttitudeItem;

import kotlin.jvm.functions.Function1;

public final class StatementSquareVmHandler implements Function1 {
    public final StatementSquareVm viewModel;
    public final int opcode;

    public StatementSquareVmHandler(StatementSquareVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return StatementSquareVm.onOtherQuestionItemSuccess(viewModel, (OtherAttitudeItem)object);
            case 1:
                return StatementSquareVm.onOtherQuestionItemError(viewModel, (Throwable)object);
            case 2:
                return StatementSquareVm.onRandomAttitudeQuestionSuccess(viewModel, (ItemsResponse)object);
            case 3:
                return StatementSquareVm.onRandomAttitudeQuestionError(viewModel, (Throwable)object);
            case 4:
                return StatementSquareVm.onDoAnswerSuccess(viewModel, (AttitudeQuestionItem)object);
            case 5:
                return StatementSquareVm.onDoAnswerError(viewModel, (Throwable)object);
            case 6:
                return StatementSquareVm.onOtherListSuccess(viewModel, (ItemsResponse)object);
            case 7:
                return StatementSquareVm.onDeleteAttitudeError(viewModel, (Throwable)object);
        }
        // Every opcode from 8 up, and any negative one, ends here with an ItemsResponse.
        return StatementSquareVm.onListSuccess(viewModel, (ItemsResponse)object);
    }
}
