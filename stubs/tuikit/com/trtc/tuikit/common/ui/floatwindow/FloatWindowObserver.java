// Stand-in for Tencent TUIKit common (not served): an observer of the floating call window.
package com.trtc.tuikit.common.ui.floatwindow;

public class FloatWindowObserver {

}
