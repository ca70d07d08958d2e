// Stand-in for Tencent TUIChat (not served): the one-to-one chat page. Over the messages it shows the
// project's icebreaker header for the two users, fetched with UserMatchManager.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telviria.mt.base.manager.UserMatchManager;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

import kotlin.Unit;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageRecyclerView list = chatView.getMessageLayout();
        UserMatchManager.INSTANCE.fetchUserMatch(requireArguments().getString("chatId", ""), match -> {
            MessageRecyclerView.r(list, match);
            return Unit.INSTANCE;
        });
    }

    /** A handler that the project's dispatcher classes call; what it served is not built here. */
    public static void h(Integer index, FrameLayout frame, View view) {
    }
}
