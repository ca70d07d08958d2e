// Stand-in for Tencent TIMCommon (not served): a list-selection screen; only its listener type is
// used.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

public class SelectionActivity {
    public interface OnResultReturnListener {
        void onReturn(Object result);
    }
}
