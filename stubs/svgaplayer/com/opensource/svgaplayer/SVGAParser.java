// Stand-in for SVGAPlayer's SVGAParser (the library is not served here): written from the project's calls.
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/** "Parses" an animation by name: the file is not read; completion is posted to the main thread. */
public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SVGAParser shareParser() {
        return SHARED;
    }

    /**
     * Nothing is read or downloaded and onError never fires, unlike SVGAPlayer's parser.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        main.post(() -> callback.onComplete(new SVGAVideoEntity(name)));
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        main.post(() -> callback.onComplete(new SVGAVideoEntity(url.toString())));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
