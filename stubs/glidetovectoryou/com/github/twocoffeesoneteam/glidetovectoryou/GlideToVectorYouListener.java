// Stand-in for GlideToVectorYou's GlideToVectorYouListener (the library is not served here): written from the project's calls.
package com.github.twocoffeesoneteam.glidetovectoryou;

public interface GlideToVectorYouListener {
    void onLoadFailed();

    void onResourceReady();
}
