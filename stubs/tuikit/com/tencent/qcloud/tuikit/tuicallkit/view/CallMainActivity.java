// Stand-in for Tencent TUICallKit (not served): the call screen; no call is ever placed here. The call
// kit is a device and renderer that is not rebuilt here; the static members are the handlers that the
// project's dispatcher classes call, and do nothing.
package com.tencent.qcloud.tuikit.tuicallkit.view;

import androidx.appcompat.app.AppCompatActivity;

public class CallMainActivity extends AppCompatActivity {
    public static void k(CallMainActivity activity) {
    }
}
