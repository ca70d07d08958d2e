// Stand-in for Tencent TUIVoiceToText plugin (not served): the voice-to-text part of voice messages;
// the IM stand-in carries no voice messages. The static members are the handlers that the project's
// dispatcher classes call; the voice messages are not built here, so they do nothing.
package com.tencent.qcloud.tuikit.tuivoicetotextplugin.widget;

import androidx.fragment.app.Fragment;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VoiceToTextMessageLayoutProxy {
    public static void a(VoiceToTextMessageLayoutProxy proxy, TUIMessageBean message) {
    }

    public static void onPopMenuActionClick(VoiceToTextMessageLayoutProxy proxy, Fragment fragment, String text, TUIMessageBean message) {
    }
}
