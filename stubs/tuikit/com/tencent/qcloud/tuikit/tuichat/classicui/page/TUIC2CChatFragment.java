// Stand-in for Tencent TUIChat (not served): the one-to-one chat page. Over the messages it shows the
// project's icebreaker header for the two users, fetched with UserMatchManager; until the user has
// seen it, the project's chat guide (ChatGuidePop) opens over the chat. Each message of the other
// user has ChatCheersManager check whether the chat has just turned from temporary to normal.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telviria.mt.base.manager.ChatCheersManager;
import cn.telviria.mt.base.manager.UserMatchManager;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.pop.ChatGuidePop;
import com.tencent.qcloud.tuikit.tuichat.util.ChatGuideManager;

import kotlin.Unit;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private final C2CChatEventListener cheers = new C2CChatEventListener() {
        @Override
        public void onRecvNewMessage(TUIMessageBean messageBean) {
            String chatId = requireArguments().getString("chatId", "");
            if (!messageBean.isSelf() && chatId.equals(messageBean.getV2TIMMessage().getUserID())) {
                ChatCheersManager.INSTANCE.checkCheers(Integer.parseInt(chatId));
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageRecyclerView list = chatView.getMessageLayout();
        String chatId = requireArguments().getString("chatId", "");
        UserMatchManager.INSTANCE.fetchUserMatch(chatId, match -> {
            MessageRecyclerView.showMatchHeader(list, match);
            return Unit.INSTANCE;
        });
        if (ChatGuideManager.INSTANCE.showChatMainGuide()) {
            new XPopup.Builder(requireContext()).asCustom(new ChatGuidePop(requireContext(), chatId)).show();
        }
        TUIChatService.getInstance().addC2CChatEventListener(cheers);
    }

    @Override
    public void onDestroyView() {
        TUIChatService.getInstance().removeC2CChatEventListener(cheers);
        super.onDestroyView();
    }

    /** A handler that the project's dispatcher classes call; what it served is not built here. */
    public static void h(Integer index, FrameLayout frame, View view) {
    }
}
