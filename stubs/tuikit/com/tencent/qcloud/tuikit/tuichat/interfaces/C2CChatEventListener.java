// Stand-in for Tencent TUIChat (not served): what one-to-one chat parts hear of message events.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class C2CChatEventListener {
    public void onRecvNewMessage(TUIMessageBean messageBean) {
    }

    public void onRecvMessageModified(TUIMessageBean messageBean) {
    }
}
