// Stand-in for iielse imageviewer's Photo (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer.core;

/** One item of the viewer. */
public interface Photo {
    long id();

    /** 2 shows the item in a SubsamplingScaleImageView, anything else in an ImageView. */
    int itemType();

    Object extra();
}
