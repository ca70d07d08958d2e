// Stand-in for libpag's PAGFont (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

import android.content.res.AssetManager;

/** A font registered for text layers, named after its file. */
public class PAGFont {
    public final String fontFamily;
    public final String fontStyle;

    private PAGFont(String fontFamily, String fontStyle) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    /**
     * Family is the file name and style is fixed; libpag reads both from the font.
     */
    public static PAGFont RegisterFont(AssetManager manager, String fileName) {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return new PAGFont(dot > 0 ? name.substring(0, dot) : name, "Regular");
    }
}
