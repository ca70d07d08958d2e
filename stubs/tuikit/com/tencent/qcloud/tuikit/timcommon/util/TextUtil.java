// Stand-in for Tencent TIMCommon (not served): makes web addresses in a text view tappable.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.util.Linkify;
import android.widget.TextView;

public class TextUtil {
    public static void linkifyUrls(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }
}
