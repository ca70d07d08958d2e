/*
 * Acts as a one-argument Kotlin function for TaskDailyFragment, sending its input to one of four
 * handlers by kind and returning that handler's result.
 */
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
        // Kind 0 breaks out to the answered-question handler, which expects an
        // AttitudeQuestionItem. Kinds 1 and 2 and the default case take a Result. Any kind outside
        // 0 to 2, such as 3, runs onAttitudeQuestionResult.
        switch (this.$kind) {
            default: {
                return TaskDailyFragment.onAttitudeQuestionResult(this.fragment, (Result)object);
            }

            case 2: {
                return TaskDailyFragment.onTaskListResult(this.fragment, (Result)object);
            }

            case 1: {
                return TaskDailyFragment.onSignModelResult(this.fragment, (Result)object);
            }

            case 0: 
        }
        return TaskDailyFragment.onQuestionAnswered(this.fragment, (AttitudeQuestionItem)object);
    }
}
