/*
 * Turns a click into a month step for JarStateMineFragment, backward or forward depending on the
 * kind chosen at construction.
 */
package cn.telviria.mt.ui.fragment;

import android.view.View;

public final class JarStateMineClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int $kind;
    public final JarStateMineFragment fragment;

    public JarStateMineClickListener(JarStateMineFragment jarStateMineFragment, int kind) {
        this.$kind = kind;
        this.fragment = jarStateMineFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 leaves the switch and moves to the next month. Any other value, such as 1 or -1,
        // moves to the previous month.
        switch (this.$kind) {
            default: {
                JarStateMineFragment.onPrevMonthClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        JarStateMineFragment.onNextMonthClick(this.fragment, view);
    }
}
