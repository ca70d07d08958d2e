// Stand-in for BlurView's RenderScriptBlur (the library is not served here): written from the project's calls.
package eightbitlab.com.blurview;

import android.content.Context;

/**
 * Ignores the context and blurs nothing; the library's class blurs with RenderScript.
 */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
