package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ConcatAdapter;

import cn.telviria.mt.base.bean.Story;

import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;

import java.util.Collections;

/**
 * The message list of the story group chat, under the room's story (StoryHeaderAdapter).
 */
public class StoryMessageRecyclerView extends MessageRecyclerView {
    private final StoryHeaderAdapter storyHeaderAdapter = new StoryHeaderAdapter();

    public StoryMessageRecyclerView(Context context) {
        this(context, null);
    }

    public StoryMessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ConcatAdapter) getAdapter()).addAdapter(0, storyHeaderAdapter);
    }

    /** Shows the room's story above the messages. */
    public void setStory(Story story) {
        storyHeaderAdapter.submitList(Collections.singletonList(story));
    }

    /** Keeps pop-menu actions in the order they were given. */
    public static int keepGivenOrder(ChatPopMenu.ChatPopMenuAction a, ChatPopMenu.ChatPopMenuAction b) {
        return 0;
    }
}
