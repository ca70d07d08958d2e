// Stand-in for Tencent TIMCommon (not served): a card that asks for one line of text; only its
// listener type is used.
package com.tencent.qcloud.tuikit.timcommon.component;

public class PopupInputCard {
    public interface OnClickListener {
        void onClick(String result);
    }
}
