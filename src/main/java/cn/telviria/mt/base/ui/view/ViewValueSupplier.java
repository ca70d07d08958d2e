/*
 * Defers a call to a static openUserHome method until invoked, then passes it the stored index and
 * returns its value. Only kind 0 is tested, so any other value calls the second class.
 */
package cn.telviria.mt.base.ui.view;

import kotlin.jvm.functions.Function0;

/* kind 0 → AvatarView.openUserHome, any other kind → NickNameView.openUserHome */
public final class ViewValueSupplier implements Function0 {
    public final int kind;
    public final int index;

    public ViewValueSupplier(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) return AvatarView.openUserHome(index);
        return NickNameView.openUserHome(index);
    }
}
