// Stand-in for the story group chat screen of the chat kit ("TUIStoryGroupChatActivity", opened with
// chatType 2). Its page is the project's chat_story_fragment, holding the project's StoryChatView. A
// room entered with tickets (consuming_tickets) first plays the project's ticket animation
// (ConsumingTicketsDialog).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ConsumingTicketsDialog;
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatStoryFragmentBinding;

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
        return new StoryChatFragment();
    }

    public static class StoryChatFragment extends TUIBaseChatFragment {
        @Override
        protected View inflateChatView(LayoutInflater inflater, ViewGroup container) {
            ChatStoryFragmentBinding binding = ChatStoryFragmentBinding.inflate(inflater, container, false);
            chatView = binding.chatLayout;
            return binding.getRoot();
        }
    }
}
