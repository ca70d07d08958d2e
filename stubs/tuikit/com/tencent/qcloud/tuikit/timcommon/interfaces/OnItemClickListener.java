// Stand-in for Tencent TIMCommon (not served): what a chat list's host hears of taps on messages.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, TUIMessageBean messageBean) {
    }

    default void onMessageLongClick(View view, TUIMessageBean messageBean) {
    }

    default void onPhotoExchangeClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onStoryPeelAgreeClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onStoryPeelRefuseClick(View view, int position, TUIMessageBean messageBean) {
    }
}
