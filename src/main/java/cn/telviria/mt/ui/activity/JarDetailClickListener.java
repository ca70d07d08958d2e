/*
 * Routes clicks on the jar detail screen: type 0 reaches the back handler and every other value
 * reaches the comment-entry handler, both given the bound activity and the clicked view.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class JarDetailClickListener implements View.OnClickListener {
    public final int type;
    public final JarDetailActivity activity;

    public JarDetailClickListener(JarDetailActivity jarDetailActivity, int type) {
        this.type = type;
        this.activity = jarDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                JarDetailActivity.onBackClick(this.activity, view);
                return;
            default:
                JarDetailActivity.onCommentEntryClick(this.activity, view);
                return;
        }
    }
}
