// Stand-in for Tencent TUIChat (not served): the text style a host may set for chat messages; -1 is
// unset and keeps the theme's value. Nothing here sets one.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

public class TUIChatConfigClassic {
    private static int sendTextMessageColor = -1;
    private static int sendTextMessageFontSize = -1;
    private static int receiveTextMessageColor = -1;
    private static int receiveTextMessageFontSize = -1;

    public static int getSendTextMessageColor() {
        return sendTextMessageColor;
    }

    public static int getSendTextMessageFontSize() {
        return sendTextMessageFontSize;
    }

    public static int getReceiveTextMessageColor() {
        return receiveTextMessageColor;
    }

    public static int getReceiveTextMessageFontSize() {
        return receiveTextMessageFontSize;
    }
}
