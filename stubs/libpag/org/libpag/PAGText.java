// Stand-in for libpag's PAGText (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

/** The text of one editable text layer. */
public class PAGText {
    public String text = "";
    public float fontSize = 24f;
    public String fontFamily;
    public String fontStyle;
    public int fillColor = 0xFFFFFFFF;
}
