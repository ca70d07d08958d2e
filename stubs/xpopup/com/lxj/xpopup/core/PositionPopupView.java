// Stand-in for XPopup's PositionPopupView (the library is not served here): written from the project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

/** Content at the top of the window (or the bottom when the position says so), moved by the offset. */
public class PositionPopupView extends BasePopupView {
    protected final Container positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = addContainer(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected Container getPopupContainer() {
        return positionPopupContainer;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        LayoutParams params = (LayoutParams) positionPopupContainer.getLayoutParams();
        boolean bottom = popupInfo.popupPosition == PopupPosition.Bottom;
        params.gravity = (bottom ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL;
        params.topMargin = bottom ? 0 : popupInfo.offsetY;
        params.bottomMargin = bottom ? popupInfo.offsetY : 0;
        positionPopupContainer.setLayoutParams(params);
    }
}
