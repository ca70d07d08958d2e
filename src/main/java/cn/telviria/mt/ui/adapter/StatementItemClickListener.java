/*
 * Implements two unrelated callbacks on one class: a media3 Consumer that forwards a load-started
 * event to the listener it is given, and a BaseQuickAdapter item click listener for attitude
 * answer options. The four fields are typed as Object so that either use can store its own values,
 * and the interface method called decides how they are cast.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import cn.telviria.mt.bean.AttitudeQuestionItem;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class StatementItemClickListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
    public final Object dispatcher;
    public final int trackType;
    public final Object loadInfo;
    public final Object mediaData;

    public StatementItemClickListener(Object dispatcher, Object loadInfo, Object mediaData, int trackType) {
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.trackType = trackType;
    }

    @Override
    public final void accept(Object obj) {
        // The dispatcher supplies the window index and media period id, while loadInfo, mediaData
        // and trackType pass through to onLoadStarted unchanged.
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.dispatcher;
        ((MediaSourceEventListener) obj).onLoadStarted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (LoadEventInfo) this.loadInfo, (MediaLoadData) this.mediaData, this.trackType);
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // when used as an item click listener the fields hold the answer adapter, statement adapter and question
        StatementAdapter.onAttitudeOptionClick((AttitudeAnswerAdapter) this.dispatcher, (StatementAdapter) this.loadInfo, (AttitudeQuestionItem) this.mediaData, this.trackType, baseQuickAdapter, view, position);
    }
}
