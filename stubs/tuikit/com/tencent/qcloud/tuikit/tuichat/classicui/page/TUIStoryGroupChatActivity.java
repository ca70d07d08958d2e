// Stand-in for the story group chat screen of the chat kit ("TUIStoryGroupChatActivity", opened with
// chatType 2). A room entered with tickets (consuming_tickets) first plays the project's ticket
// animation (ConsumingTicketsDialog).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ConsumingTicketsDialog;

public class TUIStoryGroupChatActivity extends TUIBaseChatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getIntent().getBooleanExtra("consuming_tickets", false)) {
            new ConsumingTicketsDialog(this).show();
        }
    }

    @Override
    protected TUIBaseChatFragment createChatFragment() {
        return new TUIBaseChatFragment();
    }
}
