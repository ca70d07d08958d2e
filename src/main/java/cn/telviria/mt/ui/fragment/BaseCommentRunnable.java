/*
 * Runs one of two BaseCommentFragment actions when posted, picked by the stored action code.
 */
package cn.telviria.mt.ui.fragment;

public final class BaseCommentRunnable implements Runnable {
    public final BaseCommentFragment fragment;
    public final int action;

    public BaseCommentRunnable(BaseCommentFragment baseCommentFragment, int i) {
        this.action = i;
        this.fragment = baseCommentFragment;
    }

    @Override
    public final void run() {
        // 0 runs logItemCountsLater; every other code runs scrollToTop.
        switch (this.action) {
            case 0:
                BaseCommentFragment.logItemCountsLater(this.fragment);
                return;
            default:
                BaseCommentFragment.scrollToTop(this.fragment);
                return;
        }
    }
}
