// Stand-in for SVGAPlayer's SVGAVideoEntity (the library is not served here): written from the project's calls.
package com.opensource.svgaplayer;

/** A parsed animation, known here by its source only. */
public class SVGAVideoEntity {
    public final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
