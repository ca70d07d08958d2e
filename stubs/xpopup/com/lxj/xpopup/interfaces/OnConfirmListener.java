// Stand-in for XPopup's OnConfirmListener (the library is not served here): written from the project's calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
