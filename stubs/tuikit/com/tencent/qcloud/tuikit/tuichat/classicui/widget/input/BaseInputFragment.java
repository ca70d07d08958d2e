// Stand-in for Tencent TUIChat (not served): a panel shown below the chat input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
