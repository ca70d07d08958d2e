// Stand-in for Tencent TUIChat (not served): a video message. The IM stand-in carries no such messages.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VideoMessageBean extends TUIMessageBean {
    /**
     * Ignores the message in this stub, unlike TUIChat's VideoMessageBean, which reads the
     * message's video element here.
     */
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
