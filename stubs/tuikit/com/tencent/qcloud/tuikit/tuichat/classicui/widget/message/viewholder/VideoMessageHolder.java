// Stand-in for Tencent TUIChat (not served): the row of a video message; the IM stand-in carries no
// video messages, so this shows the message's display text.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

/**
 * Inherits the text row in this stub, so no video cover or play button is shown, unlike TUIChat's
 * video row.
 */
public class VideoMessageHolder extends TextMessageHolder {
    public VideoMessageHolder(View itemView) {
        super(itemView);
    }

    /** A tap on the video reaches the list's listener as a message click. */
    public static void onVideoClick(VideoMessageHolder holder, VideoMessageBean bean, View view) {
        if (holder.onItemClickListener != null) {
            holder.onItemClickListener.onMessageClick(view, bean);
        }
    }
}
