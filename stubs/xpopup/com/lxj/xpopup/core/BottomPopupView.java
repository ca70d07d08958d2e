// Stand-in for XPopup's BottomPopupView (the library is not served here): written from the project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Content across the bottom of the window. */
public class BottomPopupView extends BasePopupView {
    protected final Container bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = addContainer(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected Container getPopupContainer() {
        return bottomPopupContainer;
    }
}
