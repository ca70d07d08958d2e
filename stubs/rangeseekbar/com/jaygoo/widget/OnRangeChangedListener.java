// Stand-in for RangeSeekBar's OnRangeChangedListener (the library is not served here): written from the project's calls.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** Returning false keeps the thumb from moving. */
    boolean onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
