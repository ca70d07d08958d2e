/*
 * Frame metadata listener whose only callback ignores its arguments, so each frame passes with no
 * effect.
 */
package app.video.events;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class NoOpVideoFrameMetadataListener implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
    }
}
