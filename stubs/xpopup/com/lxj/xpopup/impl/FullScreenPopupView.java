// Stand-in for XPopup's FullScreenPopupView (the library is not served here): written from the project's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

/** Content filling the whole window. */
public class FullScreenPopupView extends BasePopupView {
    protected final Container fullPopupContainer;

    public FullScreenPopupView(Context context) {
        super(context);
        fullPopupContainer = addContainer(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected Container getPopupContainer() {
        return fullPopupContainer;
    }
}
