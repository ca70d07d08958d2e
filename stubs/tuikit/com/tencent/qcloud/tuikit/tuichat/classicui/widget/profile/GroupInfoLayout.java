// Stand-in for Tencent TUIChat (not served): a group's profile page. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;

/**
 * Adds no child views in this stub, so the page is blank, unlike TUIChat's, which builds the
 * group's info rows.
 */
public class GroupInfoLayout extends LinearLayout {
    public GroupInfoLayout(Context context) {
        super(context);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onBottomSheetClick(GroupInfoLayout layout, PopupInputCard card, String title, String value, int index) {
    }

    public static void onFirstInputResult(GroupInfoLayout layout, String input) {
    }

    public static void onSecondInputResult(GroupInfoLayout layout, String input) {
    }

    public static void onThirdInputResult(GroupInfoLayout layout, String input) {
    }

    public static void onFirstSelectionReturn(GroupInfoLayout layout, Object result) {
    }

    public static void onSecondSelectionReturn(GroupInfoLayout layout, Object result) {
    }

    public static void onFirstViewClick(View view) {
    }

    public static void onSecondViewClick(View view) {
    }

    public static void onThirdViewClick(View view) {
    }

    public static void onFirstItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onSecondItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onThirdItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onFourthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onFifthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onSixthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onSeventhItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onEighthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onNinthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onTenthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onEleventhItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onTwelfthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onThirteenthItemClick(GroupInfoLayout layout, View view) {
    }

    public static void onFirstSwitchChanged(GroupInfoLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onSecondSwitchChanged(GroupInfoLayout layout, CompoundButton button, boolean checked) {
    }
}
