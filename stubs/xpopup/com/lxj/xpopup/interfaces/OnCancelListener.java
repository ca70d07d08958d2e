// Stand-in for XPopup's OnCancelListener (the library is not served here): written from the project's calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
