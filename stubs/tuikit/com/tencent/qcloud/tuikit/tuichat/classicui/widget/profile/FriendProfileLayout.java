// Stand-in for Tencent TUIChat (not served): a friend's profile page. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

/**
 * Adds no child views in this stub, so the page is blank, unlike TUIChat's, which builds the
 * profile rows.
 */
public class FriendProfileLayout extends LinearLayout {
    public FriendProfileLayout(Context context) {
        super(context);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onFirstExtensionClick(TUIExtensionInfo info, View view) {
    }

    public static void onSecondExtensionClick(TUIExtensionInfo info, View view) {
    }

    public static void onFirstSwitchChanged(FriendProfileLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onSecondSwitchChanged(FriendProfileLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onInputResult(FriendProfileLayout layout, String input) {
    }

    public static void onFirstViewClick(View view) {
    }

    public static void onSecondViewClick(View view) {
    }

    public static void onFirstItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onSecondItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onThirdItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onFourthItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onFifthItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onSixthItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onSeventhItemClick(FriendProfileLayout layout, View view) {
    }

    public static void onEighthItemClick(FriendProfileLayout layout, View view) {
    }

    public static class ProfileMenu {
        public static void onFirstViewClick(View view) {
        }

            public static void onSecondViewClick(View view) {
        }

            public static void onFirstItemClick(ProfileMenu menu, View view) {
        }

            public static void onSecondItemClick(ProfileMenu menu, View view) {
        }
    }
}
