// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (the library is not served here): written from the project's calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress in percent, positions in ms. */
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
