/*
 * Binds AI chat suggestion items to rows, writing each item's content into the tv_content view of
 * the item_chat_ai_suggestion_v2 layout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telviria.mt.base.bean.ChatAiSuggestItem;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class SuggestionsAdapter extends BaseQuickAdapter<ChatAiSuggestItem, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable ChatAiSuggestItem chatAiSuggestItem) {
        int tvContentId = R.id.tv_content;
        String content = chatAiSuggestItem.getContent();
        ((TextView) quickViewHolder.getView(tvContentId)).setText(content);
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The context and view-type arguments are not used, so every row, whatever its view type,
        // inflates the same layout into viewGroup.
        return new QuickViewHolder(R.layout.item_chat_ai_suggestion_v2, viewGroup);
    }
}
