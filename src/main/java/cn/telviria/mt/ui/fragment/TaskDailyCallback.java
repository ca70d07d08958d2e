package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.AttitudeQuestionItem;

import kotlin.jvm.functions.Function1;

public final class TaskDailyCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final TaskDailyFragment fragment;

    public TaskDailyCallback(TaskDailyFragment taskDailyFragment, int kind) {
        this.$kind = kind;
        this.fragment = taskDailyFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 expects an AttitudeQuestionItem, handled after the switch. Kinds 1, 2 and all
        // others expect a Result, and a wrong type throws ClassCastException.
        switch (this.$kind) {
            default: {
                return TaskDailyFragment.initializeData$lambda$28(this.fragment, (Result)object);
            }

            case 2: {
                return TaskDailyFragment.initializeData$lambda$17(this.fragment, (Result)object);
            }

            case 1: {
                return TaskDailyFragment.initializeData$lambda$12(this.fragment, (Result)object);
            }

            case 0: 
        }
        return TaskDailyFragment.onViewCreated$lambda$29(this.fragment, (AttitudeQuestionItem)object);
    }
}
