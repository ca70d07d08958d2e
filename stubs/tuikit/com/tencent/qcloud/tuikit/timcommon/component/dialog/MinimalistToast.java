// Stand-in for Tencent TIMCommon (not served): the minimalist toast. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

public class MinimalistToast {
    public static void a(MinimalistToast toast) {
    }
}
