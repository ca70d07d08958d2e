/*
 * Binds a flash-image chat message to a single image view and opens the matching viewer when it is
 * tapped. layoutVariableViews chooses the flag to read by message direction: sent messages use
 * send_fire and received ones use receive_fire. A value of 1 switches both the icon and the tap
 * result to the spent state. Otherwise a tap opens the photo viewer if photo_url is non-empty,
 * then the video viewer if video_url is non-empty, and shows a toast when neither is set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telviria.mt.base_view.ex.ToastExKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.SnapShotLinkMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.activity.WatchSnapshotActivity;
import com.tencent.qcloud.tuikit.tuichat.activity.WatchSnapshotVideoActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SnapShotLinkMessageBean;

public class SnapShotLinkMessageHolder extends MessageContentHolder {
    public SnapShotLinkMessageHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout has no snap_item_iv, and every later
        // bind would then fail on that null field.
        snap_item_iv = itemView.findViewById(R.id.snap_item_iv);
    }

    private ImageView snap_item_iv;

    @Override
    public int getVariableLayout() {
        return R.layout.snap_shot_message_layout1;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        //remove MessageContentLayout bg
        setMessageBubbleBackground(null);
        // This cast limits the holder to SnapShotLinkMessageBean instances; binding any other
        // message type throws ClassCastException.
        SnapShotLinkMessageBean snapShotLinkMessageBean = (SnapShotLinkMessageBean) msg;
        if (msg.isSelf()) {
            if (snapShotLinkMessageBean.getSnapShotLinkMessage().send_fire == 1) {
                snap_item_iv.setImageResource(R.drawable.icon_snap_destory_icon);//已销毁
            } else {
                snap_item_iv.setImageResource(R.drawable.icon_snap_place_icon);//没查看
            }
        } else {
            if (snapShotLinkMessageBean.getSnapShotLinkMessage().receive_fire == 1) {
                snap_item_iv.setImageResource(R.drawable.icon_snap_destory_icon);//已销毁
            } else {
                snap_item_iv.setImageResource(R.drawable.icon_snap_place_icon);//没查看
            }
        }


        // Each bind sets a new listener that replaces the previous one, so a recycled holder acts
        // on the message it currently shows.
        snap_item_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnapShotLinkMessage snapShotLinkMessage = snapShotLinkMessageBean.getSnapShotLinkMessage();
                // The flag is read again from the message at tap time, so a change made to that
                // message object after binding applies to the next tap.
                if (msg.isSelf() ? snapShotLinkMessage.send_fire == 1 : snapShotLinkMessage.receive_fire == 1) {
                    ToastExKt.toast("闪照已毁");
                } else {
                    // Photo wins when both URLs are set; the video viewer is used only when
                    // photo_url is null or empty.
                    if (!TextUtils.isEmpty(snapShotLinkMessage.photo_url)) {
                        WatchSnapshotActivity.launch(ActivityUtils.getTopActivity(), snapShotLinkMessageBean);
                    } else if (!TextUtils.isEmpty(snapShotLinkMessage.video_url)) {
                        WatchSnapshotVideoActivity.launch(ActivityUtils.getTopActivity(), snapShotLinkMessageBean);
                    } else {
                        ToastExKt.toast("闪照无内容");
                    }
                }
            }
        });
    }
}
