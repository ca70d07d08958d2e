// Stand-in for XPopup's XPopup builder (the library is not served here): written from the project's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    private XPopup() {
    }

    /** Collects a PopupInfo and hands it to the popup given to asCustom. */
    public static class Builder {
        public final PopupInfo a = new PopupInfo();

        public Builder() {
        }

        public Builder(Context context) {
        }

        public PopupInfo getPopupInfo() {
            return a;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            a.g = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            a.c = value;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            a.h = callback;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            a.q = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            a.j = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            a.b = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            a.e = animation;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            a.l = value;
            return this;
        }

        public Builder atView(View view) {
            a.atView = view;
            return this;
        }

        public Builder offsetY(int offset) {
            a.k = offset;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            a.i = position;
            return this;
        }

        public Builder isDarkTheme(boolean value) {
            a.n = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            a.o = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = a;
            return popupView;
        }
    }
}
