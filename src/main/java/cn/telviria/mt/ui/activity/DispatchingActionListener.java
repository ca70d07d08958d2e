/*
 * Implements seven callback interfaces from UI, media, RxJava, DataStore and transport libraries
 * in one class, and each method casts first and second to whatever its branch needs. Only the
 * confirm, critical-section, item-click and no-argument click methods consult type; accept and
 * apply ignore it. A given type value means different things in different methods, and if the
 * wrong classes were captured the ClassCastException appears only when the callback fires.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import cn.telviria.mt.base.bean.BlackListUser;
import cn.telviria.mt.base.bean.StoryPlayRoomItem;
import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.ui.adapter.JarListDayAdapter;
import cn.telviria.mt.ui.adapter.JarListMineAdapter;
import cn.telviria.mt.ui.fragment.StoryPlayMainFragment;
import cn.telviria.mt.ui.pop.SoundControlPPW;
import cn.telviria.mt.ui.pop.VoiceModeAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.aipanel.ChatAiFragment;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity;
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil;
import com.tencent.qcloud.tuikit.tuivoicetotextplugin.widget.VoiceToTextMessageLayoutProxy;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Shared callback; {@code type} selects the target and {@code first}/{@code second} hold its captured values. */
public final class DispatchingActionListener implements OnConfirmListener, BaseQuickAdapter.OnItemClickListener, ChatPopActivity.ChatPopMenuAction.OnClickListener, Function, ChatPopMenu.ChatPopMenuAction.OnClickListener, SynchronizationGuard.CriticalSection, Consumer {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchingActionListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call delivers one onDownstreamFormatChanged to the given listener, taking the window
     * index and media period id from first and the load data from second.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object listener) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
        ((MediaSourceEventListener) listener).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (MediaLoadData) this.second);
    }

    /**
     * first goes through unchanged as the leading argument of readValue, second must be a
     * Preferences.Key, and the incoming Preferences snapshot is passed along with them.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object value) {
        Preferences.Key key = (Preferences.Key) this.second;
        Preferences preferences = (Preferences) value;
        return DataStoreUtil.readValue(this.first, key, preferences);
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        // Type 1 and any value outside 0, 2 and 3 take the default branch; its position before the
        // later cases does not change which values it matches.
        switch (type) {
            case 0:
                BlacklistActivity.onConfirmRemove((BlackListUser) first, (BlacklistActivity) second);
                return;
            default:
                // Unlike the other confirm branches, the screen is first and the data item second
                // here.
                StoryPlayMainFragment.onRoomPlay((StoryPlayRoomItem) second, (StoryPlayMainFragment) first);
                return;
            case 2:
                LoginActivity.handleLoginSuccess((Result.Success) first, (LoginActivity) second);
                return;
            case 3:
                SmsActivity.handleLoginSuccess((Result.Success) first, (SmsActivity) second);
                return;
        }
    }

    /**
     * Both branches return null, so the guard's result carries no data.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Only 12 is matched; every other type records dropped events.
        switch (type) {
            default:
                ClientHealthMetricsStore store = (ClientHealthMetricsStore) first;
                // Makes one recordLogEventDropped call per map entry, passing the Integer value as
                // the count and the String key; an empty map records nothing, and a null value
                // throws on intValue().
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    store.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            case 12: {
                // Removes the given events from the store.
                Iterable events = (Iterable) second;
                EventStore eventStore = (EventStore) first;
                // iterator() is called once here and the store then receives the same iterable, so
                // it must allow repeated iteration; an empty one skips the store call.
                if (events.iterator().hasNext()) {
                    eventStore.recordSuccess(events);
                }
                return null;
            }
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Explicit cases are 1, 4, 5 and 7; any other type, 2 and 3 included, reaches the
        // ChatAiFragment branch.
        switch (type) {
            case 1:
                JarDetailActivity.onJarImageClick((JarDetailActivity) first, (ArrayList) second, baseQuickAdapter, view, position);
                return;
            default:
                ChatAiFragment.c((ChatAiFragment) first, (TextView) second, baseQuickAdapter, view, position);
                return;
            case 4:
                JarListDayAdapter.onOpenImageViewer((JarListDayAdapter) first, (ArrayList) second, baseQuickAdapter, view, position);
                return;
            case 5:
                JarListMineAdapter.onItemClick((JarListMineAdapter) first, (ArrayList) second, baseQuickAdapter, view, position);
                return;
            case 7:
                // In this branch the adapter is first and the popup second.
                SoundControlPPW.onVoiceModeItemClick((VoiceModeAdapter) first, (SoundControlPPW) second, baseQuickAdapter, view, position);
                return;
        }
    }

    /**
     * The one no-argument onClick answers both pop-menu listener interfaces; 9 takes a sound
     * message bean and every other value a TUIMessageBean.
     */
    @Override // com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity.ChatPopMenuAction.OnClickListener
    public final void onClick() {
        switch (type) {
            case 9:
                MessageRecyclerView.x((MessageRecyclerView) first, (SoundMessageBean) second);
                return;
            default:
                VoiceToTextMessageLayoutProxy.a((VoiceToTextMessageLayoutProxy) first, (TUIMessageBean) second);
                return;
        }
    }
}
