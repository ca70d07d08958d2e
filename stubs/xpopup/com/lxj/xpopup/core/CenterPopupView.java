// Stand-in for XPopup's CenterPopupView (the library is not served here): written from the project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Content in the middle of the window. */
public class CenterPopupView extends BasePopupView {
    protected final Container centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = addContainer(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected Container getPopupContainer() {
        return centerPopupContainer;
    }
}
