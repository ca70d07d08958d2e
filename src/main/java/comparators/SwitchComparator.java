/*
 * Provides several orderings behind one Comparator, chosen by an integer fixed at construction.
 * Each compare call casts both arguments to the type of the chosen branch. Some branches compare
 * fields directly and others delegate to static methods of list and model classes.
 */
package comparators;

import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.StoryMessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.messagepopmenu.ChatPopActivity;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    // Selects which ordering is applied
    public final int kind;

    public SwitchComparator(int i) {
        kind = i;
    }

    /**
     * Both arguments must match the element type of the branch selected by kind, or the cast
     * throws ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            // Orders cache spans by last touch time, oldest first; for example 100 against 250
            // gives -1. Equal times fall back to the spans' own compareTo. The subtraction is zero
            // only when both longs are equal, even if it wraps.
            case 0: {
                CacheSpan span1 = (CacheSpan) first;
                CacheSpan span2 = (CacheSpan) second;
                long time1 = span1.lastTouchTimestamp;
                long time2 = span2.lastTouchTimestamp;
                if (time1 - time2 == 0L) {
                    return span1.compareTo(span2);
                }
                if (time1 < time2) {
                    return -1;
                }
                return 1;
            }
            case 1: {
                WebvttCueInfo cue1 = (WebvttCueInfo) first;
                WebvttCueInfo cue2 = (WebvttCueInfo) second;
                // Ascending by start time. Equal values compare as 0, so a stable sort keeps those
                // cues in input order.
                return Long.compare(cue1.startTimeUs, cue2.startTimeUs);
            }
            // Delegates photo ordering entirely to the album model's static method.
            case 2: {
                return AlbumModel.compareNewestFirst((Photo) first, (Photo) second);
            }
            // Kinds 3 to 5 each delegate to a different message list class, with the action types
            // of the matching chat UI variant.
            case 3: {
                return MessageRecyclerView.keepGivenOrder((ChatPopMenu.ChatPopMenuAction) first, (ChatPopMenu.ChatPopMenuAction) second);
            }
            case 4: {
                return StoryMessageRecyclerView.keepGivenOrder((ChatPopMenu.ChatPopMenuAction) first, (ChatPopMenu.ChatPopMenuAction) second);
            }
            case 5: {
                return com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView.keepGivenOrder((ChatPopActivity.ChatPopMenuAction) first, (ChatPopActivity.ChatPopMenuAction) second);
            }
            // Orders base URLs by ascending priority, so priority 1 sorts before priority 2.
            case 6: {
                BaseUrl url1 = (BaseUrl) first;
                BaseUrl url2 = (BaseUrl) second;
                int priorityCompare = Integer.compare(url1.priority, url2.priority);
                // Ties on priority are broken by comparing the service location, which must be
                // non-null.
                if (priorityCompare == 0) {
                    return url1.serviceLocation.compareTo(url2.serviceLocation);
                }
                return priorityCompare;
            }
            case 7: {
                Format format1 = (Format) first;
                Format format2 = (Format) second;
                // The operands are swapped, giving descending order of bitrate: 5 against 3 yields
                // -2, so the 5 sorts first.
                return format2.bitrate - format1.bitrate;
            }
            // Any kind outside 0 to 7 lands here. A value of -1 sorts before every other value:
            // (-1, 4) gives -1, (4, -1) gives 1, and two -1 values give 0. Otherwise the result is
            // the difference, so (3, 7) gives -4.
            default: {
                Integer int1 = (Integer) first;
                Integer int2 = (Integer) second;
                int value1 = int1.intValue();
                if (value1 == -1) {
                    return int2.intValue() == -1 ? 0 : -1;
                }
                if (int2.intValue() == -1) {
                    return 1;
                }
                return value1 - int2.intValue();
            }
        }
    }
}
