// Stand-in for Tencent TUIKit common (not served): an observer of the call kit's live data.
package com.trtc.tuikit.common.livedata;

public interface Observer<T> {
    void onChanged(T value);
}
