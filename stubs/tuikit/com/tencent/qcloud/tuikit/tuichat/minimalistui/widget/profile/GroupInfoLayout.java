// Stand-in for Tencent TUIChat (not served): a group's profile page (minimalist). The static members
// are the handlers that the project's dispatcher classes call; the views they served are not built
// here, so they do nothing.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResult;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

public class GroupInfoLayout extends LinearLayout {
    public GroupInfoLayout(Context context) {
        super(context);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onCheckedChangedCase0(GroupInfoLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onCheckedChangedDefault(GroupInfoLayout layout, CompoundButton button, boolean checked) {
    }

    public static void onInputCase0(GroupInfoLayout layout, String value) {
    }

    public static void onInputCase1(GroupInfoLayout layout, String value) {
    }

    public static void onInputDefault(GroupInfoLayout layout, String value) {
    }

    public static void onSelectionReturnCase3(GroupInfoLayout layout, Object data) {
    }

    public static void onSelectionReturnDefault(GroupInfoLayout layout, Object data) {
    }

    public static void onViewClickCase0(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase1(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase2(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase3(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase4(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase5(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase6(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase7(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase8(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase9(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase10(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase11(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickCase12(GroupInfoLayout layout, View view) {
    }

    public static void onViewClickDefault(GroupInfoLayout layout, View view) {
    }

    public static void onExtensionClickCase1(TUIExtensionInfo info, View view) {
    }

    public static void onExtensionClickDefault(TUIExtensionInfo info, View view) {
    }

    public static void i(View view) {
    }

    public static void n(View view) {
    }

    public static void v(View view) {
    }

    public static void p(GroupInfoLayout layout, ActivityResult result) {
    }
}
