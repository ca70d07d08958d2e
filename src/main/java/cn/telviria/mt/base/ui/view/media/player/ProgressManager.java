/*
 * Maps each url to its last playback position in an access-ordered map that drops the least
 * recently used url. Both methods are synchronized because such a map reorders itself even on a
 * get.
 */
package cn.telviria.mt.base.ui.view.media.player;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers where playback of each url stopped, for the last 100 urls of this process.
 */
public class ProgressManager {

    private static final int MAX = 100;

    /**
     * With the third argument true, put and get both move a url to the end, so the eldest entry is
     * the least recently touched one.
     */
    private final Map<String, Long> progress = new LinkedHashMap<String, Long>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            return size() > MAX;
        }
    };

    public synchronized void saveProgress(@Nullable String url, long position) {
        if (url != null) {
            progress.put(url, position);
        }
    }

    /**
     * 0 when nothing is saved for url.
     */
    public synchronized long getSavedProgress(@Nullable String url) {
        // A null url and a url with nothing saved both give 0, the same as a saved position of 0.
        Long position = url == null ? null : progress.get(url);
        return position == null ? 0 : position;
    }
}
