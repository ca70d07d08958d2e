/*
 * A Runnable that, when run, hands its string to one of two handlers of the jar editing activity:
 * index 0 forwards a web result and any other index inserts an image.
 */
package cn.telviria.mt.ui.activity;

public final class JarEditTask implements Runnable {

    public final int index;

    public final JarEditActivity activity;

    /**
     * The string passed unchanged to either handler.
     */
    public final String text;


    public JarEditTask(JarEditActivity jarEditActivity, String str, int i) {
        this.index = i;
        this.activity = jarEditActivity;
        this.text = str;
    }


    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                JarEditActivity.forwardWebResult(this.activity, this.text);
                return;
            default:
                JarEditActivity.insertImage(this.activity, this.text);
                return;
        }
    }
}
