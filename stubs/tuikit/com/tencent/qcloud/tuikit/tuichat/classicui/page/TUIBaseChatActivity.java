// Stand-in for Tencent TUIChat (not served): a chat screen, opened by name through TUICore with the
// extras chatId, chatType (1 one-to-one, 2 group) and chatName. While it is in front, the app's
// in-app notifications leave this chat out.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.telviria.mt.manager.InAppNotificationManager;

public abstract class TUIBaseChatActivity extends AppCompatActivity {
    protected String chatId;
    protected boolean isGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        chatId = extras.getString("chatId", "");
        isGroup = extras.getInt("chatType", 1) == 2;
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            TUIBaseChatFragment fragment = createChatFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }

    protected abstract TUIBaseChatFragment createChatFragment();

    @Override
    protected void onResume() {
        super.onResume();
        InAppNotificationManager.INSTANCE.enterChat(isGroup ? null : chatId, isGroup ? chatId : null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InAppNotificationManager.INSTANCE.exitChat();
    }

    /** A handler that the project's dispatcher classes call (a picked file); nothing is sent from it here. */
    public static void m(TUIBaseChatActivity activity, Uri uri) {
    }
}
