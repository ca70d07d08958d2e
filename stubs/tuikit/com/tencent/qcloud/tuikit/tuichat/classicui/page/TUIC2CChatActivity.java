// Stand-in for Tencent TUIChat (not served): the one-to-one chat screen ("TUIC2CChatActivity").
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    @Override
    protected TUIBaseChatFragment createChatFragment() {
        return new TUIC2CChatFragment();
    }
}
