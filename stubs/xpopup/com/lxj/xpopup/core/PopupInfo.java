// Stand-in for XPopup's PopupInfo (the library is not served here): written from the project's calls,
// which set its fields.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** How a popup shows. The stand-in acts on the flags named below; the others are kept as set. */
public class PopupInfo {
    /** Blurred background (drawn here as a dimmed one). */
    public boolean hasBlurBg;
    /** Dimmed background. */
    public boolean hasShadowBg = true;
    /** Back press dismisses. */
    public boolean isDismissOnBackPressed = true;
    /** Open animation. */
    public PopupAnimation popupAnimation;
    /** Corner radius in px. */
    public int borderRadius;
    /** Touch outside the content dismisses. */
    public boolean isDismissOnTouchOutside = true;
    /** Told of the dismissal. */
    public SimpleCallback xPopupCallback;
    /** Where a positioned or attached popup sits. */
    public PopupPosition popupPosition;
    /** Opens the soft keyboard on show. */
    public boolean autoOpenSoftInput;
    /** Vertical offset in px. */
    public int offsetY;
    /** Destroy on dismiss. */
    public boolean isDestroyOnDismiss;
    /** Centre an attached popup on its anchor. */
    public boolean isCenterHorizontal;
    /** Dark theme. */
    public boolean isDarkTheme;
    /** View mode. */
    public boolean isViewMode;
    /** Request focus on show. */
    public boolean isRequestFocus;
    /** Move up with the keyboard. */
    public boolean isMoveUpToKeyboard;
    /** The anchor of an attached popup. */
    public View atView;
}
