package app.dispatch;

import android.text.Editable;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.C;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;

import cn.telviria.mt.base.adapter.MatchAttitudeN2Adapter;
import cn.telviria.mt.base.adapter.PayChannelAdapter;
import cn.telviria.mt.base.migrate.AlbumCallback;
import cn.telviria.mt.base.migrate.WVJavaV2ScriptInject;
import cn.telviria.mt.base.ui.view.animator.AnimationListener;
import cn.telviria.mt.ui.adapter.AttitudeCommentAdapter;
import cn.telviria.mt.ui.adapter.CommentAdapter;
import cn.telviria.mt.ui.adapter.JarCommentAdapter;
import cn.telviria.mt.ui.adapter.JarListMineAdapter;
import cn.telviria.mt.ui.adapter.RtmEventAdapter;
import cn.telviria.mt.ui.adapter.StatementAdapter;
import cn.telviria.mt.ui.adapter.StoryCardAdapter;
import cn.telviria.mt.ui.fragment.FollowPagerFragment;
import cn.telviria.mt.ui.fragment.MeFragment;
import cn.telviria.mt.ui.fragment.StoryPlayMainFragment;
import cn.telviria.mt.ui.fragment.VisitHistoryPagerFragment;
import cn.telviria.mt.ui.fragment.VisitPagerFragment;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.BlackListMinimalistActivity;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.ContactListView;

import java.util.List;

/**
 * Shared listener implementation; {@code kind} selects which handler each callback forwards to.
 */
public final class MultiTypeDispatcher implements ExtractorsFactory, TextInputLayout.LengthCounter, Function, CacheKeyFactory, BaseMultiItemAdapter.OnItemViewTypeListener, AlbumCallback, BaseQuickAdapter.OnItemClickListener, OnCancelListener, OnApplyWindowInsetsListener, AnimationListener.Stop, ContactListView.OnItemClickListener {
    /**
     * Fixed at construction. Each callback switches on it, and a value that callback does not list
     * falls to its default branch, so an unknown kind never throws there.
     */
    public final int kind;

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Only kinds 4, 5 and 7 to 12 have their own item-type resolver. Every other kind, including 0
     * and 6, uses the StoryCardAdapter resolver.
     */
    @Override
    public int onItemViewType(int position, List _list) {
        switch (kind) {
            case 4:
                return MatchAttitudeN2Adapter.resolveItemType(position, _list);
            case 5:
                return PayChannelAdapter.itemTypeAt(position, _list);
            case 7:
                return AttitudeCommentAdapter.getItemType(position, _list);
            case 8:
                return CommentAdapter.itemTypeAt(position, _list);
            case 9:
                return JarCommentAdapter.getItemType(position, _list);
            case 10:
                return JarListMineAdapter.getItemType(position, _list);
            case 11:
                return RtmEventAdapter.resolveItemType(position, _list);
            case 12:
                return StatementAdapter.resolveItemType(position, _list);
            default:
                return StoryCardAdapter.itemTypeAt(position, _list);
        }
    }

    /**
     * Maps a cue group to its start time in microseconds. An unset time becomes 0, so it compares
     * as zero rather than as the large negative sentinel C.TIME_UNSET.
     */
    @Override
    public Object apply(Object t) {
        CuesWithTiming cuesWithTiming = (CuesWithTiming) t;
        long timeUs = cuesWithTiming.startTimeUs;
        // For example, C.TIME_UNSET gives 0L and 1500000 gives 1500000L, returned boxed as a Long.
        return (long)(timeUs == C.TIME_UNSET ? 0L : timeUs);
    }

    /**
     * Counts every character; null text counts as 0.
     */
    @Override
    public int countLength(Editable text) {
        return text == null ? 0 : text.length();
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    /**
     * Does not switch on kind, so every instance forwards insets the same way. The same holds for
     * onItemClick and onSuc.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return BaseLightActivity.padBySystemBars(view, windowInsets);
    }

    /**
     * Each call builds a fresh array holding a single extractor. Kinds 0 and 25 to 28 pick a fixed
     * format, and every other kind gets a transport stream extractor.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            case 0:
                return new Extractor[]{ new OggExtractor() };
            case 25:
                return new Extractor[]{ new Ac3Extractor() };
            case 26:
                return new Extractor[]{ new Ac4Extractor() };
            case 27:
                return new Extractor[]{ new AdtsExtractor() };
            case 28:
                return new Extractor[]{ new PsExtractor() };
            default:
                // The timestamp adjuster starts at offset 0. Subtitle parsing during extraction is
                // disabled, and the payload reader factory gets an empty list of extra formats.
                return new Extractor[]{new TsExtractor(1, 1, SubtitleParser.Factory.UNSUPPORTED, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0, ImmutableList.of()), TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES)};
        }
    }

    /**
     * Only kind 15 reaches MeFragment. Every other kind runs the StoryPlayMainFragment handler.
     */
    @Override
    public void onCancel() {
        switch (kind) {
            case 15:
                MeFragment.noopBlackDialog();
                return;
            default:
                StoryPlayMainFragment.onEmptyRoomClick();
                return;
        }
    }

    /**
     * Kinds 14 and 17 have their own item handlers. Any other kind goes to VisitPagerFragment.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 14:
                FollowPagerFragment.onFollowAdapterChildClick(adapter, view, position);
                return;
            case 17:
                VisitHistoryPagerFragment.onItemClick(adapter, view, position);
                return;
            default:
                VisitPagerFragment.onItemClick(adapter, view, position);
                return;
        }
    }

    @Override
    public void onItemClick(int i, ContactItemBean bean) {
        BlackListMinimalistActivity.k(i, bean);
    }

    /**
     * Kinds 20, 21 and 22 each call a different InputView hook. Every other kind calls f().
     */
    @Override
    public void onStop() {
        switch (kind) {
            case 20:
                InputView.b();
                return;
            case 21:
                InputView.d();
                return;
            case 22:
                InputView.a();
                return;
            default:
                InputView.f();
                return;
        }
    }

    @Override
    public void onSuc(String str) {
        WVJavaV2ScriptInject.postNews(str);
    }
}
