// Stand-in for Tencent TUIChat (not served): the page that holds a ChatView. Its arguments are the
// extras the chat screens are opened with: chatId, chatType (1 one-to-one, 2 group) and chatName.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIBaseChatFragment extends Fragment {
    protected ChatView chatView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String chatId = args.getString("chatId", "");
        String chatName = args.getString("chatName");
        View view = inflateChatView(inflater, container);
        chatView.setChat(chatId, args.getInt("chatType", 1) == 2, chatName == null || chatName.isEmpty() ? chatId : chatName);
        return view;
    }

    /** Makes the page's view and sets chatView; the story group chat's page inflates its own layout. */
    protected View inflateChatView(LayoutInflater inflater, ViewGroup container) {
        chatView = new ChatView(requireContext());
        return chatView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (chatView != null) {
            chatView.onDestroy();
        }
    }

    /** A handler that the project's dispatcher classes call; what it served is not built here. */
    public static void b(TUIBaseChatFragment fragment, Object arg) {
    }
}
