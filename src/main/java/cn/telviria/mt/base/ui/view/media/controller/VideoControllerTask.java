/*
 * Runnable that calls back into a BaseVideoController when run. Mode 0 runs runScheduledAction and
 * any other mode runs runScheduledRefresh, both given the stored controller.
 */
package cn.telviria.mt.base.ui.view.media.controller;

public final class VideoControllerTask implements Runnable {
    public final int mode;
    public final BaseVideoController controller;

    public VideoControllerTask(BaseVideoController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            BaseVideoController.runScheduledRefresh(this.controller);
        } else {
            BaseVideoController.runScheduledAction(this.controller);
        }
    }
}
