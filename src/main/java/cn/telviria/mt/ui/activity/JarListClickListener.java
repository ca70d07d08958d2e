package cn.telviria.mt.ui.activity;

import android.view.View;

public final class JarListClickListener implements View.OnClickListener {

    public final int index;

    public final JarListWrapListFragment fragment;


    public JarListClickListener(JarListWrapListFragment jarListWrapListFragment, int i) {
        this.index = i;
        this.fragment = jarListWrapListFragment;
    }


    @Override
    public final void onClick(View view) {
        // These handlers take the view first, unlike the activity listeners. 0 is type, 1 is post,
        // and every other index is mine.
        switch (this.index) {
            case 0:
                JarListWrapListFragment.onTypeClick(view, this.fragment);
                return;
            case 1:
                JarListWrapListFragment.onPostClick(view, this.fragment);
                return;
            default:
                JarListWrapListFragment.onMineClick(view, this.fragment);
                return;
        }
    }
}
