// Stand-in for GSYVideoPlayer's OrientationUtils (the library is not served here): written from the project's calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Watches the device orientation for a player; the stand-in does not rotate the screen. */
public class OrientationUtils {
    /** The sensor listener. */
    public OrientationEventListener mOrientationEventListener;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player, Object option) {
        mOrientationEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
    }
}
