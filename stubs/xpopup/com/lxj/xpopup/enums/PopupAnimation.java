// Stand-in for XPopup's PopupAnimation (the library is not served here): written from the project's calls.
package com.lxj.xpopup.enums;

/**
 * This stub declares only two values, unlike XPopup's enum, which also has others such as
 * TranslateFromBottom and NoAnimation.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop
}
