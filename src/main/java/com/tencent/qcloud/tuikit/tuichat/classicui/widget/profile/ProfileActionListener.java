/*
 * Acts as a shared adapter for three unrelated callbacks, a pop-menu action, a group-member grid
 * click and a bottom-sheet choice, each forwarded to a static method elsewhere. The four
 * constructor arguments are stored untyped and cast only when a callback fires, so their meaning
 * depends on which interface the instance is registered under, and the creator must fill them with
 * the types that callback's branch expects.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.BottomSelectSheet;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.GroupMemberGridProxy;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberGridAdapter;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;
import com.tencent.qcloud.tuikit.tuivoicetotextplugin.widget.VoiceToTextMessageLayoutProxy;

import java.io.Serializable;

public final class ProfileActionListener implements BottomSelectSheet.BottomSelectSheetOnClickListener, GroupMemberGridListener, ChatPopMenu.ChatPopMenuAction.OnClickListener {
    public final Object target;
    public final Object context;
    public final Object text;
    public final Serializable bean;

    public ProfileActionListener(Object target, Object context, Object text, Serializable bean) {
        this.target = target;
        this.context = context;
        this.text = text;
        this.bean = bean;
    }

    @Override
    public void onClick() {
        // For a pop-menu action the slots must be, in order, the voice-to-text proxy, a Fragment,
        // a String and a TUIMessageBean; any mismatch fails with ClassCastException here rather
        // than at construction.
        VoiceToTextMessageLayoutProxy.onPopMenuActionClick(
                (VoiceToTextMessageLayoutProxy) target, (Fragment) context, (String) text, (TUIMessageBean) bean);
    }

    @Override
    public void onGroupMemberClicked(GroupMemberInfo groupMemberInfo) {
        // For a member click the slots are the grid proxy, a View, the grid adapter and a
        // GroupProfileBean, followed by the member that was tapped.
        GroupMemberGridProxy.onMemberClicked(
                (GroupMemberGridProxy) target,
                (View) context,
                (GroupMemberGridAdapter) text,
                (GroupProfileBean) bean,
                groupMemberInfo);
    }

    @Override
    public void onSheetClick(int clickIndex) {
        // For a sheet choice the fourth slot must hold a String, which fits the Serializable
        // field; the tapped option's index is passed last.
        GroupInfoLayout.onBottomSheetClick(
                (GroupInfoLayout) target, (PopupInputCard) context, (String) text, (String) bean, clickIndex);
    }
}
