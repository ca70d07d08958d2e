// Stand-in for Tencent TUIChat (not served): a friend's profile page (minimalist). The static members
// are the handlers that the project's dispatcher classes call; the views they served are not built
// here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

public class FriendProfileLayout extends LinearLayout {
    public FriendProfileLayout(Context context) {
        super(context);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onCheckedChangedCase0(FriendProfileLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onCheckedChangedCase1(FriendProfileLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onCheckedChangedDefault(FriendProfileLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onViewClickCase0(FriendProfileLayout layout, View view) {
    }

    public static void onViewClickCase1(FriendProfileLayout layout, View view) {
    }

    public static void onViewClickCase2(FriendProfileLayout layout, View view) {
    }

    public static void onViewClickCase3(FriendProfileLayout layout, View view) {
    }

    public static void onViewClickCase4(FriendProfileLayout layout, View view) {
    }

    public static void onViewClickCase5(FriendProfileLayout layout, View view) {
    }

    public static void onViewClickDefault(FriendProfileLayout layout, View view) {
    }

    public static void onExtensionClick(TUIExtensionInfo info, View view) {
    }

    public static void a(View view) {
    }

    public static void k(View view) {
    }

    public static void c(FriendProfileLayout layout, String text) {
    }
}
