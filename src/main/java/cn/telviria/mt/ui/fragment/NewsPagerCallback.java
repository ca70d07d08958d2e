/*
 * Lets NewsPagerFragment's handlers act as a Kotlin Function1, dispatched by a fixed action code.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.base.util.ListChange;

import kotlin.jvm.functions.Function1;

public final class NewsPagerCallback implements Function1 {
    public final int action;
    public final NewsPagerFragment fragment;

    public NewsPagerCallback(NewsPagerFragment newsPagerFragment, int i) {
        this.action = i;
        this.fragment = newsPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects a ListChange. Any other code expects an Integer for onNewsDeleted.
        switch (this.action) {
            case 0:
                return NewsPagerFragment.onListChanged(this.fragment, (ListChange) obj);
            default:
                return NewsPagerFragment.onNewsDeleted(this.fragment, (Integer) obj);
        }
    }
}
