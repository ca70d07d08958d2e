package cn.telviria.mt.manager;

// Result callback for a quit call: index 0 handles success, any other index the error.
public final class TaskCallbackFunction1 implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final java.lang.Runnable task;

    public TaskCallbackFunction1(java.lang.Runnable task, int index) {
        this.index = index;
        this.task = task;
    }

    /**
     * Both branches get the same task. p1 must be a Unit for index 0 and a Throwable for any other
     * index.
     */
    @Override
    public Object invoke(Object p1) {
        switch (index) {
            case 0: return LiveManagerHelper.onQuitCallSuccess(task, (kotlin.Unit) p1);
            default: return LiveManagerHelper.onQuitCallError(task, (Throwable) p1);
        }
    }
}
