// Stand-in for XPopup's SimpleCallback (the library is not served here): written from the project's calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told when a popup has been dismissed. */
public class SimpleCallback {
    /**
     * This stub has only onDismiss, unlike XPopup's SimpleCallback, which also has empty hooks
     * such as onShow.
     */
    public void onDismiss(BasePopupView popupView) {
    }
}
