/*
 * One callback object stands in for many interfaces: two final fields, type and target, are set at
 * construction, and each interface method either switches on type or goes straight to a single
 * branch, casting target to the class that branch needs. It is called through whichever interface
 * it was registered under, so target's class must fit that interface's branch or the cast throws
 * ClassCastException. Player-event and persistence branches work on media and transport library
 * types; the rest forward to static handlers on dialogs, activities, layouts and holders. Three
 * constructors accept an EventTime and drop it.
 */
package cn.telviria.mt.ui.pop;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ts.SeiReader;

import cn.jeesoft.widget.pickerview.OnOptionChangedListener;
import cn.telviria.mt.base.ui.dialog.DoubleDialogCallback;
import cn.telviria.mt.util.OneLoginUtil;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.geetest.onelogin.listener.CustomInterface;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.base.Function;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.tencent.qcloud.tuikit.timcommon.component.BottomSelectSheet;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.activity.WatchSnapshotVideoActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChessMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GomokuMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputStoryView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChessMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GomokuMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.util.ChatSoftKeyBoardListener;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.AddMoreDetailActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberLayout;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.GroupMemberListProxy;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class MultiCallbackListener
        implements BaseQuickAdapter.OnItemClickListener, OnOptionChangedListener, CustomInterface,
        GSYVideoProgressListener, DoubleDialogCallback, ChessBoardDialog.OnGameStateChangedListener,
        GomokuBoardDialog.OnGameStateChangedListener, GomokuBoardView.OnStoneClickListener,
        PopupInputCard.OnClickListener, OnApplyWindowInsetsListener,
        BottomSelectSheet.BottomSelectSheetOnClickListener, GroupMemberGridListener,
        ReorderingSeiMessageQueue.SeiConsumer, Function, ListenerSet.Event, SynchronizationGuard.CriticalSection {
    /**
     * Picks the branch in methods that switch on it; single-branch methods ignore it.
     */
    public final int type;
    /**
     * The object every branch casts and works on; its class depends on which interface the
     * listener is used through.
     */
    public final Object target;

    /**
     * Keeps only the load data and fixes type 25; the event time, load info, exception and flag
     * are discarded, so invoke later copies from this load data.
     */
    public MultiCallbackListener(
            AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException iOException,
            boolean z10) {
        this.type = 25;
        this.target = mediaLoadData;
    }

    /**
     * Takes target as a SeiReader and hands the timestamp, buffer and that reader's b field to
     * CeaUtil; type is not consulted.
     */
    @Override
    public void a(long j2, ParsableByteArray parsableByteArray) {
        CeaUtil.a(j2, parsableByteArray, ((SeiReader) this.target).b);
    }

    /**
     * Returns the collector held in target whatever clock is passed.
     */
    @Override
    public Object apply(Object obj) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
        Clock clock = (Clock) obj;
        return collector;
    }

    /**
     * Delegates inset handling to the keyboard listener in target and returns the insets it gives
     * back.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ChatSoftKeyBoardListener.b((ChatSoftKeyBoardListener) this.target, view, windowInsetsCompat);
    }

    @Override
    public Object execute() {
        Object target = this.target;
        switch (this.type) {
            // Reads the dropped-event table inside a transaction; the cursor goes to
            // SQLiteEventStore.z together with a row callback built from the store, map and
            // builder.
            case 28: {
                SQLiteEventStore store = (SQLiteEventStore) (ClientHealthMetricsStore) target;
                store.getClass();
                int defaultMetrics = ClientMetrics.e;
                ClientMetrics.Builder builder = new ClientMetrics.Builder();
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.g();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) SQLiteEventStore.z(
                            database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]),
                            new com.google.android.datatransport.runtime.scheduling.persistence.b(store, map,
                                    builder, 1));
                    // Reached only after the query and mapping return; if either throws,
                    // endTransaction runs without this mark and the transaction rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    // Runs on both paths so the database is not left inside an open transaction.
                    database.endTransaction();
                }
                return metrics;
            }
            // Every type other than 28 treats target as an event store and returns its a() result.
            default:
                return ((SQLiteEventStore) (EventStore) target).a();
        }
    }

    /**
     * Ignores type: the three picker indexes always go to the city dialog in target.
     */
    @Override
    public void onOptionChanged(int i2, int i3, int i4) {
        CityBottomDialog.onOptionsChanged((CityBottomDialog) this.target, i2, i3, i4);
    }

    /**
     * Types 0, 2, 3 and 4 pick a dialog or sheet; type 1 and every other value reach the sound
     * control handler, so target must be a SoundControlPPW for them.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        switch (this.type) {
            case 0:
                AttitudeDialog.onCommentItemClick((AttitudeDialog) this.target, baseQuickAdapter, view, i2);
                return;
            case 2:
                GetTicketsBottomSheet.onTicketItemClick((GetTicketsBottomSheet) this.target, baseQuickAdapter, view, i2);
                return;
            case 3:
                JarTypeBottomSheet.onTypeItemClick((JarTypeBottomSheet) this.target, baseQuickAdapter, view, i2);
                return;
            case 4:
                PurchaseTicketsBottomDialog.onPurchaseItemClick((PurchaseTicketsBottomDialog) this.target, baseQuickAdapter, view, i2);
                return;
            default:
                SoundControlPPW.onSoundItemClick((SoundControlPPW) this.target, baseQuickAdapter, view, i2);
                return;
        }
    }

    /**
     * ListenerSet event: obj is the listener being notified and target carries the payload, so one
     * instance can be delivered to each registered listener in turn.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 19:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 20:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                return;
            case 21:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            case 22:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            // Stores the playback error on the metrics listener; only MediaMetricsListener
            // instances pass the cast.
            case 23:
                ((MediaMetricsListener) ((AnalyticsListener) obj)).o = (PlaybackException) this.target;
                return;
            // Example: counters with g = 3 and e = 5 raise y by 3 and z by 5; delivering the same
            // instance twice to one listener adds them twice.
            case 24:
                DecoderCounters decoderCounters = (DecoderCounters) this.target;
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) ((AnalyticsListener) obj);
                mediaMetricsListener.y += decoderCounters.g;
                mediaMetricsListener.z += decoderCounters.e;
                return;
            // Reached from the five-argument constructor; the load data's a field replaces w,
            // overwriting any earlier value.
            case 25:
                MediaLoadData mediaLoadData = (MediaLoadData) this.target;
                MediaMetricsListener mediaMetricsListener2 = (MediaMetricsListener) ((AnalyticsListener) obj);
                mediaMetricsListener2.getClass();
                mediaMetricsListener2.w = mediaLoadData.a;
                return;
            // Type 26 and any other value only check that the listener is non-null, since getClass
            // throws NullPointerException on null.
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    /**
     * Ignores type and forwards the context to the login helper in target.
     */
    @Override
    public void onClick(Context context) {
        OneLoginUtil.startPhoneLoginIfAgreed((OneLoginUtil) this.target, context);
    }

    /**
     * Shares its name with the gomoku overload below; Java picks by argument type, so chess and
     * gomoku callbacks each reach their own holder.
     */
    @Override
    public void onGameStateChanged(ChessMessageBean chessMessageBean) {
        ChessMessageHolder.b((ChessMessageHolder) this.target, chessMessageBean);
    }

    @Override
    public void onGameStateChanged(GomokuMessageBean gomokuMessageBean) {
        GomokuMessageHolder.b((GomokuMessageHolder) this.target, gomokuMessageBean);
    }

    /**
     * Passes the two board coordinates on as received.
     */
    @Override
    public void onStoneClick(int i2, int i3) {
        GomokuBoardDialog.handleStoneClick((GomokuBoardDialog) this.target, i2, i3);
    }

    /** The snapshot viewer's progress: the first progress above zero counts the snapshot as viewed. */
    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        WatchSnapshotVideoActivity activity = (WatchSnapshotVideoActivity) this.target;
        // A progress of 0 never fires; once firePostFlag reads true, later progress ticks skip the
        // call.
        if (progress > 0 && !activity.firePostFlag) {
            activity.fireSnapshot();
        }
    }

    /**
     * Stores type and target as given; the event time is discarded.
     */
    public MultiCallbackListener(AnalyticsListener.EventTime eventTime, Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    /**
     * Fixes type 26 whatever the long is, dropping it with the event time, so invoke takes its
     * default branch.
     */
    public MultiCallbackListener(AnalyticsListener.EventTime eventTime, Object obj, long j2) {
        this.type = 26;
        this.target = obj;
    }

    /**
     * Hands the text about to be sent to the story input view in target.
     */
    @Override
    public void onPreSend(String str) {
        InputStoryView.a((InputStoryView) this.target, str);
    }

    /**
     * Type 12 goes to the friend profile layout; every other type goes to AddMoreDetailActivity.
     */
    @Override
    public void onClick(String text) {
        switch (this.type) {
            case 12:
                FriendProfileLayout.c((FriendProfileLayout) this.target, text);
                return;
            default:
                AddMoreDetailActivity.m((AddMoreDetailActivity) this.target, text);
                return;
        }
    }

    /**
     * Ignores type; the clicked member goes to the group member proxy in target.
     */
    @Override
    public void onGroupMemberClicked(GroupMemberInfo groupMemberInfo) {
        GroupMemberListProxy.c((GroupMemberListProxy) this.target, groupMemberInfo);
    }

    /**
     * Ignores type; the selected sheet index goes to the group member layout in target.
     */
    @Override
    public void onSheetClick(int i2) {
        GroupMemberLayout.a((GroupMemberLayout) this.target, i2);
    }

    /**
     * General constructor for the non-player branches; the caller supplies the type that matches
     * target's class.
     */
    public MultiCallbackListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }
}
