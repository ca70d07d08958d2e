// Stand-in for XPopup's AttachPopupView (the library is not served here): written from the project's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** Content placed above or below the anchor view (PopupInfo.atView), moved by the offset. */
public class AttachPopupView extends BasePopupView {
    protected final Container attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = addContainer(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected Container getPopupContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        anchor.getLocationInWindow(at);
        int x = at[0] - self[0];
        int y = at[1] - self[1];
        if (popupInfo.isCenterHorizontal) {
            x += (anchor.getWidth() - attachPopupContainer.getWidth()) / 2;
        }
        // Any position other than Top, including none, puts the content below the anchor; XPopup's
        // AttachPopupView flips it above when there is no room below.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            y -= attachPopupContainer.getHeight() + popupInfo.offsetY;
        } else {
            y += anchor.getHeight() + popupInfo.offsetY;
        }
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(y);
    }
}
