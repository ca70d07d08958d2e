// Stand-in for Tencent TIMCommon (not served): a bottom sheet of choices; only its listener type is
// used.
package com.tencent.qcloud.tuikit.timcommon.component;

public class BottomSelectSheet {
    public interface BottomSelectSheetOnClickListener {
        void onSheetClick(int index);
    }
}
