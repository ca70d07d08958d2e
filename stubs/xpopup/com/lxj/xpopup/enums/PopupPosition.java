// Stand-in for XPopup's PopupPosition (the library is not served here): written from the project's calls.
package com.lxj.xpopup.enums;

/**
 * This stub has only Top and Bottom, unlike XPopup, which also has Left and Right.
 */
public enum PopupPosition {
    Top,
    Bottom
}
