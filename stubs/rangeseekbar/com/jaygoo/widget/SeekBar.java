// Stand-in for RangeSeekBar's thumb SeekBar (the library is not served here): written from the project's calls.
package com.jaygoo.widget;

/** One thumb of a RangeSeekBar. */
public class SeekBar {
    float value;

    /** The thumb's current value. */
    public float getProgress() {
        return value;
    }
}
